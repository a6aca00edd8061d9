/*
 * Rebuilds a FlightList by reading the flights into a new ArrayList and then the extra-properties
 * map, in the order FlightList.writeToParcel wrote them.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

final class FlightListCreator implements Parcelable.Creator<FlightList> {
    @Override
    public final FlightList createFromParcel(Parcel parcel) {
        final FlightList object = new FlightList();
        // readList fills the given list, so it must exist first
        object.flight = new ArrayList<>();
        // Flight's class loader lets Parcel find Flight.CREATOR for each element.
        parcel.readList(object.flight, Flight.class.getClassLoader());
        object.additionalProperties = (java.util.Map) parcel.readValue(Map.class.getClassLoader());
        return object;
    }

    @Override
    public final FlightList[] newArray(int size) {
        return new FlightList[size];
    }
}
