/*
 * Turns a FlightDuration into parcel data and back for Android, with an IdentityCollection
 * deduplicating instances. write emits one int key per object; read consumes one int and returns
 * the object filed under it or a new FlightDuration. The class has no fields, so no data follows
 * the key, and reading must follow the same sequence of ints as writing.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for FlightDuration: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class FlightDuration$$Parcelable implements Parcelable, ParcelWrapper<FlightDuration> {

    public static final Creator<FlightDuration$$Parcelable> CREATOR = new Creator<FlightDuration$$Parcelable>() {
        @Override
        public FlightDuration$$Parcelable createFromParcel(Parcel parcel) {
            // Reads with a fresh IdentityCollection and wraps the result, which write and read
            // keep symmetric at one int.
            return new FlightDuration$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightDuration$$Parcelable[] newArray(int size) {
            return new FlightDuration$$Parcelable[size];
        }
    };
    private FlightDuration flightDuration$$0;

    /**
     * Holds the object to be written; it is not copied here.
     */
    public FlightDuration$$Parcelable(FlightDuration flightDuration) {
        this.flightDuration$$0 = flightDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own empty table, so keys begin anew for every parcel.
        write(this.flightDuration$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FlightDuration flightDuration, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(flightDuration);
        // Repeat case: only the earlier key is written, so the reader returns the instance it
        // built for that key.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(flightDuration));
        if (flightDuration == null) {
            // Nothing further is written for null, since there is no content to follow the key.
            return;
        }

    }

    public static FlightDuration read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightDuration) identityMap.get(identity);
        }
        // Reserve, build, then put: the object replaces the reservation at once because no field
        // reads happen between those steps.
        int reservation = identityMap.reserve();
        FlightDuration flightDuration = new FlightDuration();
        identityMap.put(reservation, flightDuration);

        // Registers the instance under the parcel's key so later ints with the same value map back
        // to it.
        identityMap.put(identity, flightDuration);
        return flightDuration;
    }

    @Override
    public FlightDuration getParcel() {
        return this.flightDuration$$0;
    }
}
