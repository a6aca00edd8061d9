/*
 * Wraps a FlightRequest so Android can pass it through a Parcel, using Parceler's InjectionUtil to
 * get and set its fields by name. write and read must handle the fields in exactly the same
 * sequence, because a Parcel is a flat stream with no keys. Booleans go as 0/1 ints, the TripType
 * enum by name, lists as a size followed by elements, and calendars as Serializable. An
 * IdentityCollection gives each object an integer id, so an object met twice is written in full
 * once and then referenced by id; MultiCityData entries share that map.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.models.flight.MultiCityData;
import com.caldevo.corporate.app.models.flight.MultiCityData$$Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlightRequest$$Parcelable implements Parcelable, ParcelWrapper<FlightRequest> {

    /**
     * Android finds the creator through this public static field named CREATOR when it unparcels
     * the wrapper.
     */
    public final static Parcelable.Creator<FlightRequest$$Parcelable> CREATOR = new FlightRequestParcelableCreator();
    private FlightRequest flightRequest;

    public FlightRequest$$Parcelable(FlightRequest flightRequest) {
        super();
        this.flightRequest = flightRequest;
    }

    @Override()
    public int describeContents() {
        // Zero means the flattened contents carry no file descriptors.
        return 0;
    }

    @Override()
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each top-level write keeps ids local to this one parcel.
        write(flightRequest, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes an id before anything else; a request already in identityMap (getKey not -1) is
     * written as that id alone, so a second occurrence of the same request adds no fields.
     */
    public static void write(final FlightRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(request);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The request is registered before its fields are written, so a reference back to it met
        // while writing its multi-city entries resolves to this id.
        identity = identityMap.put(request);
        parcel.writeInt(identity);
        parcel.writeString(InjectionUtil.getField(String.class, FlightRequest.class, request, "destinationExpand"));
        // Booleans become 1 or 0, and read treats only 1 as true.
        parcel.writeInt(InjectionUtil.getField(boolean.class, FlightRequest.class, request, "nonStop").booleanValue() ? 1 : 0);
        TripType tripType = InjectionUtil.getField(TripType.class, FlightRequest.class, request, "requestType");
        // The enum is written by name, and a null TripType as a null string, so read can restore
        // null.
        parcel.writeString(tripType == null ? null : tripType.name());
        parcel.writeInt(InjectionUtil.getField(int.class, FlightRequest.class, request, "numAdults").intValue());
        parcel.writeString(InjectionUtil.getField(String.class, FlightRequest.class, request, "destination"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightRequest.class, request, "prefClass"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightRequest.class, request, "source"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightRequest.class, request, "sourceExpand"));
        parcel.writeInt(InjectionUtil.getField(boolean.class, FlightRequest.class, request, "nearBy").booleanValue() ? 1 : 0);
        parcel.writeString(InjectionUtil.getField(String.class, FlightRequest.class, request, "prefAirline"));
        // A null list is marked by size -1, kept apart from an empty list of size 0; for example,
        // a list of "A" and "B" writes 2, "A", "B", while null writes only -1.
        if (InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), FlightRequest.class, request, "originDestination") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), FlightRequest.class, request, "originDestination").size());
            Iterator<String> originIterator = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), FlightRequest.class, request, "originDestination").iterator();

            while (originIterator.hasNext()) {
                parcel.writeString(originIterator.next());
            }
        }

        parcel.writeString(InjectionUtil.getField(String.class, FlightRequest.class, request, "travelType"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightRequest.class, request, "returnDate"));
        parcel.writeSerializable(InjectionUtil.getField(Calendar.class, FlightRequest.class, request, "departCal"));
        parcel.writeInt(InjectionUtil.getField(boolean.class, FlightRequest.class, request, "refundable").booleanValue() ? 1 : 0);
        parcel.writeString(InjectionUtil.getField(String.class, FlightRequest.class, request, "departureDate"));
        parcel.writeInt(InjectionUtil.getField(int.class, FlightRequest.class, request, "numInfants").intValue());
        // Each MultiCityData goes through its own wrapper with the same identityMap and flags, so
        // objects shared across the graph keep a single id.
        if (InjectionUtil.getField(new InjectionUtil.GenericType<List<MultiCityData>>(), FlightRequest.class, request, "multiCityDataList") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<MultiCityData>>(), FlightRequest.class, request, "multiCityDataList").size());
            Iterator<MultiCityData> multiCityIterator = InjectionUtil.getField(new InjectionUtil.GenericType<List<MultiCityData>>(), FlightRequest.class, request, "multiCityDataList").iterator();

            while (multiCityIterator.hasNext()) {
                MultiCityData$$Parcelable.write(multiCityIterator.next(), parcel, flags, identityMap);
            }
        }

        parcel.writeInt(InjectionUtil.getField(int.class, FlightRequest.class, request, "numChildrens").intValue());
        parcel.writeSerializable(InjectionUtil.getField(Calendar.class, FlightRequest.class, request, "returnCal"));
    }

    @Override()
    public FlightRequest getParcel() {
        return flightRequest;
    }

    /**
     * Reads the id first: a known id returns the object already built, while a reserved id is
     * treated as an instance loop and aborts with ParcelerRuntimeException.
     */
    public static FlightRequest read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (FlightRequest) identityMap.get(identity);
        }

        // The empty request is stored under the reserved key before any field is read, so nested
        // reads that refer to it can find it.
        int reservation = identityMap.reserve();
        FlightRequest request = new FlightRequest();
        identityMap.put(reservation, request);
        InjectionUtil.setField(FlightRequest.class, request, "destinationExpand", parcel.readString());
        InjectionUtil.setField(FlightRequest.class, request, "nonStop", parcel.readInt() == 1);
        String tripTypeName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the name matches no TripType constant.
        TripType tripType = tripTypeName == null ? null : Enum.valueOf(TripType.class, tripTypeName);
        InjectionUtil.setField(FlightRequest.class, request, "requestType", tripType);
        InjectionUtil.setField(FlightRequest.class, request, "numAdults", parcel.readInt());
        InjectionUtil.setField(FlightRequest.class, request, "destination", parcel.readString());
        InjectionUtil.setField(FlightRequest.class, request, "prefClass", parcel.readString());
        InjectionUtil.setField(FlightRequest.class, request, "source", parcel.readString());
        InjectionUtil.setField(FlightRequest.class, request, "sourceExpand", parcel.readString());
        InjectionUtil.setField(FlightRequest.class, request, "nearBy", parcel.readInt() == 1);
        InjectionUtil.setField(FlightRequest.class, request, "prefAirline", parcel.readString());
        int originSize = parcel.readInt();
        List<String> originDestination;
        // A negative size restores null; any other size n reads exactly n strings.
        if (originSize < 0) {
            originDestination = null;
        } else {
            originDestination = new ArrayList<>(originSize);
            for (int index = 0; index < originSize; index++) {
                originDestination.add(parcel.readString());
            }
        }

        InjectionUtil.setField(FlightRequest.class, request, "originDestination", originDestination);
        InjectionUtil.setField(FlightRequest.class, request, "travelType", parcel.readString());
        InjectionUtil.setField(FlightRequest.class, request, "returnDate", parcel.readString());
        // readSerializable returns Object, so this cast relies on write having stored a Calendar
        // or null in this slot.
        InjectionUtil.setField(FlightRequest.class, request, "departCal", (Calendar) parcel.readSerializable());
        InjectionUtil.setField(FlightRequest.class, request, "refundable", parcel.readInt() == 1);
        InjectionUtil.setField(FlightRequest.class, request, "departureDate", parcel.readString());
        InjectionUtil.setField(FlightRequest.class, request, "numInfants", parcel.readInt());
        int multiCitySize = parcel.readInt();
        List<MultiCityData> multiCityDataList = null;
        if (multiCitySize >= 0) {
            multiCityDataList = new ArrayList<>(multiCitySize);
            for (int index = 0; index < multiCitySize; index++) {
                multiCityDataList.add(MultiCityData$$Parcelable.read(parcel, identityMap));
            }
        }

        InjectionUtil.setField(FlightRequest.class, request, "multiCityDataList", multiCityDataList);
        InjectionUtil.setField(FlightRequest.class, request, "numChildrens", parcel.readInt());
        InjectionUtil.setField(FlightRequest.class, request, "returnCal", (Calendar) parcel.readSerializable());
        // The finished request is also stored under the id read from the parcel, which is the key
        // later occurrences carry.
        identityMap.put(identity, request);
        return request;
    }
}
