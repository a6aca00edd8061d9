/*
 * Restores a FlightSegmentList by reading the segment list and then the extra-property map,
 * mirroring the write order.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class FlightSegmentListCreator implements Parcelable.Creator<FlightSegmentList> {

    public final FlightSegmentList createFromParcel(Parcel in) {
        // The segment list is read with FlightSegment's class loader, which lets the parcel find
        // FlightSegment.CREATOR for each element.
        FlightSegmentList instance = new FlightSegmentList();
        // A list written as null is read back as null
        instance.flightSegment = in.readArrayList((FlightSegment.class.getClassLoader()));
        instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
        return instance;
    }

    public final FlightSegmentList[] newArray(int size) {
        return (new FlightSegmentList[size]);
    }

}
