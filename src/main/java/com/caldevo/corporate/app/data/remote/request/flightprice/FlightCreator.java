/*
 * Reverses Flight.writeToParcel, reading the four fields and then the map in the order they were
 * written. Moving one read shifts every later value onto the wrong field.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class FlightCreator implements Parcelable.Creator<Flight> {
    @Override
    public final Flight createFromParcel(Parcel parcel) {
        final Flight object = new Flight();
        object.flightKey = (java.lang.String) parcel.readValue(String.class.getClassLoader());
        object.refs = (java.lang.String) parcel.readValue(String.class.getClassLoader());
        object.journey = (com.caldevo.corporate.app.data.remote.response.flightresp.Journey) parcel.readValue(com.caldevo.corporate.app.data.remote.response.flightresp.Journey.class.getClassLoader());
        object.segmentReferences = (java.lang.String) parcel.readValue(String.class.getClassLoader());
        // The map read from the parcel replaces the empty one the constructor made, and its values
        // come back as whatever types Parcel stored.
        object.additionalProperties = (java.util.Map) parcel.readValue(Map.class.getClassLoader());
        return object;
    }

    @Override
    public final Flight[] newArray(int size) {
        return new Flight[size];
    }
}
