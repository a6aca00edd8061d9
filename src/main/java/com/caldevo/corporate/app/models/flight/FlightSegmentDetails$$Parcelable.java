/*
 * Turns a FlightSegmentDetails into Parcel data and back, so the model can travel in an Intent or
 * Bundle. writeToParcel and the CREATOR each start a fresh IdentityCollection and delegate to the
 * static write and read, which are public so a caller holding a shared table can reuse them. write
 * emits an identity int and then the eighteen String fields, fetched by reflection through
 * InjectionUtil. read consumes them in the same order and sets the fields by name. The order in
 * write and read must stay identical, and each name must match a private field of
 * FlightSegmentDetails.
 */
package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for FlightSegmentDetails: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class FlightSegmentDetails$$Parcelable implements Parcelable, ParcelWrapper<FlightSegmentDetails> {

    /**
     * Android finds this static CREATOR by name to rebuild the wrapper; it reads with a new table,
     * so identities are resolved only within one parcel read.
     */
    public static final Creator<FlightSegmentDetails$$Parcelable> CREATOR = new Creator<FlightSegmentDetails$$Parcelable>() {
        @Override
        public FlightSegmentDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new FlightSegmentDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightSegmentDetails$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed arrays.
            return new FlightSegmentDetails$$Parcelable[size];
        }
    };
    /**
     * The wrapped model: the object written by writeToParcel and returned by getParcel; it may be
     * null.
     */
    private FlightSegmentDetails flightSegmentDetails$$0;

    public FlightSegmentDetails$$Parcelable(FlightSegmentDetails flightSegmentDetails) {
        this.flightSegmentDetails$$0 = flightSegmentDetails;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity table per call means instances are recognised as repeats only within this
        // one write.
        write(this.flightSegmentDetails$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FlightSegmentDetails flightSegmentDetails, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when the object has not been written yet with this table; any other
        // value is the identity already assigned to it.
        int identity = identityMap.getKey(flightSegmentDetails);
        if (identity != -1) {
            // A repeated instance is written only as its identity int, so read can return the
            // object it already built instead of a second copy.
            parcel.writeInt(identity);
            return;
        }
        // First sighting: put assigns the next identity and records the object, and that identity
        // goes out before any field, even when the model is null.
        parcel.writeInt(identityMap.put(flightSegmentDetails));
        if (flightSegmentDetails == null) {
            // For a null model only the identity int is written and no fields follow.
            return;
        }
        // Fields are read by name, bypassing the getters; writeString accepts null, so absent
        // values come back as null after the round trip.
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "depCode"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "depTime"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "depDate"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "arriveCode"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "arriveTime"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "arriveDate"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "flightName"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "duration"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "flightId"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "flighNumber"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "layoverTime"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "layoverAirport"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "flighIcon"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "departureName"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "departureCity"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "arriveName"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "arrivalCity"));
        // segmentReference is the last value; a field added to the model must be written here and
        // read back at the matching position in read.
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentDetails.class, flightSegmentDetails, "segmentReference"));
    }

    public static FlightSegmentDetails read(Parcel parcel, IdentityCollection identityMap) {
        // The identity int written by write comes first and decides between returning a known
        // instance and building a new one.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity has been claimed but not yet filled with a finished instance;
            // reaching it means a loop, so read stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Known identity: the instance already rebuilt in this read is returned, so shared
            // references stay shared.
            return (FlightSegmentDetails) identityMap.get(identity);
        }
        // A reservation is taken and the empty instance placed under it before any field is read.
        int reservation = identityMap.reserve();
        // Uses the no-argument constructor, so FlightSegmentDetails must keep one.
        FlightSegmentDetails flightSegmentDetails = new FlightSegmentDetails();
        identityMap.put(reservation, flightSegmentDetails);
        // Each readString must mirror the writeString in write at the same position; swapping two
        // would put values in the wrong fields without any error.
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "depCode", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "depTime", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "depDate", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "arriveCode", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "arriveTime", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "arriveDate", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "flightName", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "duration", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "flightId", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "flighNumber", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "layoverTime", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "layoverAirport", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "flighIcon", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "departureName", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "departureCity", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "arriveName", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "arrivalCity", parcel.readString());
        InjectionUtil.setField(FlightSegmentDetails.class, flightSegmentDetails, "segmentReference", parcel.readString());
        // Only once every field is set is the instance recorded under the identity from the
        // stream, the key a later repeat in this parcel will carry.
        identityMap.put(identity, flightSegmentDetails);
        return flightSegmentDetails;
    }

    @Override
    public FlightSegmentDetails getParcel() {
        // Returns the wrapped model itself, not a copy; after CREATOR runs this is the instance
        // built by read.
        return this.flightSegmentDetails$$0;
    }
}
