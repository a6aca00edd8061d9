/*
 * Rebuilds a FlightPriceRQ by reading its eleven values back in the order
 * FlightPriceRQ.writeToParcel wrote them, casting each to its field type. Each field type's class
 * loader lets Parcel find the classes of nested Parcelables. If the two orders differ, a value is
 * cast to the wrong type and fails with a ClassCastException, or every later read is shifted.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevo.corporate.app.data.remote.response.flightresp.Metadata;

import java.util.Map;

final class FlightPriceRQCreator implements Parcelable.Creator<FlightPriceRQ> {
    @Override
    public final FlightPriceRQ createFromParcel(Parcel parcel) {
        final FlightPriceRQ object = new FlightPriceRQ();
        object.pointOfSale = (PointOfSale) parcel.readValue(PointOfSale.class.getClassLoader());
        object.document = (com.caldevo.corporate.app.data.remote.request.flight.Document) parcel.readValue(com.caldevo.corporate.app.data.remote.request.flight.Document.class.getClassLoader());
        object.party = (Party) parcel.readValue(Party.class.getClassLoader());
        object.parameters = (Parameters) parcel.readValue(Parameters.class.getClassLoader());
        object.travelers = (com.caldevo.corporate.app.data.remote.request.flight.Travelers) parcel.readValue(com.caldevo.corporate.app.data.remote.request.flight.Travelers.class.getClassLoader());
        object.query = (Query) parcel.readValue(Query.class.getClassLoader());
        object.dataLists = (DataLists) parcel.readValue(DataLists.class.getClassLoader());
        object.metadata = (Metadata) parcel.readValue(Metadata.class.getClassLoader());
        object.qualifier = (Qualifier) parcel.readValue(Qualifier.class.getClassLoader());
        // The extra-properties map comes before the echo token, as on the write side.
        object.additionalProperties = (Map) parcel.readValue(Map.class.getClassLoader());
        object.echoToken = (String) parcel.readValue(String.class.getClassLoader());
        return object;
    }

    @Override
    public final FlightPriceRQ[] newArray(int size) {
        return new FlightPriceRQ[size];
    }
}
