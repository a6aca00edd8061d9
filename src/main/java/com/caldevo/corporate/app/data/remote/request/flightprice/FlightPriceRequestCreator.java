/*
 * Rebuilds a FlightPriceRequest by reading the FlightPriceRQ and then the extra-properties map,
 * the order writeToParcel used. FlightPriceRQ's class loader lets Parcel find its CREATOR.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class FlightPriceRequestCreator implements Parcelable.Creator<FlightPriceRequest> {
    @Override
    public final FlightPriceRequest createFromParcel(Parcel parcel) {
        final FlightPriceRequest object = new FlightPriceRequest();
        object.flightPriceRQ = (FlightPriceRQ) parcel.readValue(FlightPriceRQ.class.getClassLoader());
        object.additionalProperties = (Map) parcel.readValue(Map.class.getClassLoader());
        return object;
    }

    @Override
    public final FlightPriceRequest[] newArray(int size) {
        return new FlightPriceRequest[size];
    }
}
