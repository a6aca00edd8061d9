/*
 * Moves a FlightSegment across an Android Parcel. write emits the segment's identity, then
 * segmentKey, then the marketing carrier, departure, arrival and flight detail through their own
 * wrappers, passing one identity table along. read consumes those parts in the same order, so
 * objects shared between segments or parents come back as single instances. Write and read must
 * keep matching orders.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for FlightSegment: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class FlightSegment$$Parcelable implements Parcelable, ParcelWrapper<FlightSegment> {

    /**
     * Android calls this to rebuild the wrapper. Each call starts a new identity table, so sharing
     * is matched only inside one parcel.
     */
    public static final Creator<FlightSegment$$Parcelable> CREATOR = new Creator<FlightSegment$$Parcelable>() {
        @Override
        public FlightSegment$$Parcelable createFromParcel(Parcel parcel) {
            return new FlightSegment$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightSegment$$Parcelable[] newArray(int size) {
            return new FlightSegment$$Parcelable[size];
        }
    };
    private FlightSegment flightSegment$$0;

    public FlightSegment$$Parcelable(FlightSegment flightSegment) {
        this.flightSegment$$0 = flightSegment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.flightSegment$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in the table is written as its key alone. A new one is registered, and
     * its key is written before its fields.
     */
    public static void write(FlightSegment flightSegment, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(flightSegment);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(flightSegment));
        // A null segment is written as its key alone, with no fields after it.
        if (flightSegment == null) {
            return;
        }
        // The string comes first, then four nested objects. Each one starts with its own identity
        // int, and a null nested value is only that int.
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegment.class, flightSegment, "segmentKey"));
        // The nested wrappers get this same table, so one carrier object used by two segments is
        // fully written once and only referenced by key after that.
        MarketingCarrier$$Parcelable.write(InjectionUtil.getField(MarketingCarrier.class, FlightSegment.class, flightSegment, "marketingCarrier"), parcel, flags, identityMap);
        Departure$$Parcelable.write(InjectionUtil.getField(Departure.class, FlightSegment.class, flightSegment, "departure"), parcel, flags, identityMap);
        Arrival$$Parcelable.write(InjectionUtil.getField(Arrival.class, FlightSegment.class, flightSegment, "arrival"), parcel, flags, identityMap);
        FlightDetail$$Parcelable.write(InjectionUtil.getField(FlightDetail.class, FlightSegment.class, flightSegment, "flightDetail"), parcel, flags, identityMap);
    }

    /**
     * Reads the identity first. A known key returns the stored instance, and a key still reserved
     * throws.
     */
    public static FlightSegment read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightSegment) identityMap.get(identity);
        }
        // The segment is stored before its nested parts are read, so a part that refers back to
        // this segment's slot finds the object and does not throw.
        int reservation = identityMap.reserve();
        FlightSegment flightSegment = new FlightSegment();
        identityMap.put(reservation, flightSegment);
        // These reads must match the write order exactly: segmentKey, carrier, departure, arrival,
        // flight detail. Swapping any two would hand one wrapper another wrapper's bytes.
        InjectionUtil.setField(FlightSegment.class, flightSegment, "segmentKey", parcel.readString());
        InjectionUtil.setField(FlightSegment.class, flightSegment, "marketingCarrier", MarketingCarrier$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(FlightSegment.class, flightSegment, "departure", Departure$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(FlightSegment.class, flightSegment, "arrival", Arrival$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(FlightSegment.class, flightSegment, "flightDetail", FlightDetail$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, flightSegment);
        return flightSegment;
    }

    @Override
    public FlightSegment getParcel() {
        return this.flightSegment$$0;
    }
}
