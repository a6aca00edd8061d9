/*
 * Rebuilds a DataLists object from a Parcel by reading the fare, flight segment, flight and
 * origin-destination lists and then the extra-property map, in the order DataLists.writeToParcel
 * wrote them, assigning the package-private fields directly.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class DataListsCreator implements Parcelable.Creator<DataLists> {


    @Override
    public DataLists createFromParcel(Parcel in) {
        DataLists acc = new DataLists();

        acc.fareList = ((FareList) in.readValue(FareList.class.getClassLoader()));
        acc.flightSegmentList = ((FlightSegmentList) in.readValue(FlightSegmentList.class.getClassLoader()));
        acc.flightList = ((FlightList) in.readValue(FlightList.class.getClassLoader()));
        // Uses the response-package class, to match the declared field type; each nested read
        // passes that class's loader so readValue can resolve the class.
        acc.originDestinationList = ((com.caldevo.corporate.app.data.remote.response.flightresp.OriginDestinationList) in.readValue(com.caldevo.corporate.app.data.remote.response.flightresp.OriginDestinationList.class.getClassLoader()));
        // The map is read last because it was written last; reading it earlier would try to cast a
        // list object to a Map.
        acc.additionalProperties = ((Map<String,Object>) in.readValue(Map.class.getClassLoader()));
        return acc;
    }

    @Override
    public DataLists[] newArray(int size) {
        return (new DataLists[size]);
    }
}
