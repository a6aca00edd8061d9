/*
 * Rebuilds a FlightDetail by reading the duration and then the extra-properties map, matching
 * FlightDetail.writeToParcel. FlightDuration's class loader is passed so Parcel can find that
 * class.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class FlightDetailCreator implements Parcelable.Creator<FlightDetail> {
    @Override
    public final FlightDetail createFromParcel(Parcel parcel) {
        final FlightDetail object = new FlightDetail();
        object.flightDuration = (FlightDuration) parcel.readValue(FlightDuration.class.getClassLoader());
        object.additionalProperties = (Map) parcel.readValue(Map.class.getClassLoader());
        return object;
    }

    @Override
    public final FlightDetail[] newArray(int size) {
        return new FlightDetail[size];
    }
}
