/*
 * Rebuilds a FlightSegment from a parcel by reading its nine values in exactly the order
 * FlightSegment.writeToParcel wrote them. It assigns the package-private fields directly instead
 * of going through the setters.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevo.corporate.app.data.remote.response.flightresp.Arrival;
import com.caldevo.corporate.app.data.remote.response.flightresp.ClassOfService;
import com.caldevo.corporate.app.data.remote.response.flightresp.Departure;
import com.caldevo.corporate.app.data.remote.response.flightresp.Equipment;
import com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail;
import com.caldevo.corporate.app.data.remote.response.flightresp.MarketingCarrier;
import com.caldevo.corporate.app.data.remote.response.flightresp.OperatingCarrier;

import java.util.Map;

final class FlightSegmentCreator implements Parcelable.Creator<FlightSegment> {

    public final FlightSegment createFromParcel(Parcel in) {
        FlightSegment instance = new FlightSegment();
        // Each cast throws ClassCastException if the value at that position has another type. That
        // is how drift between the write order and this read order usually shows up.
        instance.segmentKey = ((String) in.readValue((String.class.getClassLoader())));
        instance.departure = ((Departure) in.readValue((Departure.class.getClassLoader())));
        instance.arrival = ((Arrival) in.readValue((Arrival.class.getClassLoader())));
        instance.marketingCarrier = ((MarketingCarrier) in.readValue((MarketingCarrier.class.getClassLoader())));
        instance.operatingCarrier = ((OperatingCarrier) in.readValue((OperatingCarrier.class.getClassLoader())));
        instance.equipment = ((Equipment) in.readValue((Equipment.class.getClassLoader())));
        instance.classOfService = ((ClassOfService) in.readValue((ClassOfService.class.getClassLoader())));
        instance.flightDetail = ((FlightDetail) in.readValue((FlightDetail.class.getClassLoader())));
        // The map comes back as a raw Map, so the types of its values are not checked here.
        instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
        return instance;
    }

    /**
     * Required by the Creator contract; every slot in the new array starts as null.
     */
    public final FlightSegment[] newArray(int size) {
        return (new FlightSegment[size]);
    }

}
