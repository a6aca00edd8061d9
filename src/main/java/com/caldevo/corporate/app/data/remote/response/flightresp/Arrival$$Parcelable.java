/*
 * Moves an Arrival across an Android Parcel. write emits the identity key and then four strings:
 * airportCode, airportName, time and date. read consumes the key and the same four strings in the
 * same order, setting the private fields by name. A repeated Arrival within one pass is written as
 * its key only and read back as the shared instance.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Arrival: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Arrival$$Parcelable implements Parcelable, ParcelWrapper<Arrival> {

    public static final Creator<Arrival$$Parcelable> CREATOR = new Creator<Arrival$$Parcelable>() {
        @Override
        public Arrival$$Parcelable createFromParcel(Parcel parcel) {
            return new Arrival$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Arrival$$Parcelable[] newArray(int size) {
            return new Arrival$$Parcelable[size];
        }
    };
    private Arrival arrival$$0;

    public Arrival$$Parcelable(Arrival arrival) {
        this.arrival$$0 = arrival;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.arrival$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Arrival arrival, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(arrival);
        // For an object seen before, the record is only its key and none of the strings are
        // written, which read handles by returning the cached instance.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(arrival));
        if (arrival == null) {
            return;
        }
        // Field order here must equal the setField order in read; swapping two lines would quietly
        // put, for example, the time into the date field, since all four are strings.
        parcel.writeString(InjectionUtil.getField(String.class, Arrival.class, arrival, "airportCode"));
        parcel.writeString(InjectionUtil.getField(String.class, Arrival.class, arrival, "airportName"));
        parcel.writeString(InjectionUtil.getField(String.class, Arrival.class, arrival, "time"));
        parcel.writeString(InjectionUtil.getField(String.class, Arrival.class, arrival, "date"));
    }

    public static Arrival read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Arrival) identityMap.get(identity);
        }
        // The instance is placed in a reserved slot first, then filled from the next four strings
        // in the parcel.
        int reservation = identityMap.reserve();
        Arrival arrival = new Arrival();
        identityMap.put(reservation, arrival);
        // readString restores null where writeString was given null, so missing fields stay null
        // after the round trip.
        InjectionUtil.setField(Arrival.class, arrival, "airportCode", parcel.readString());
        InjectionUtil.setField(Arrival.class, arrival, "airportName", parcel.readString());
        InjectionUtil.setField(Arrival.class, arrival, "time", parcel.readString());
        InjectionUtil.setField(Arrival.class, arrival, "date", parcel.readString());
        identityMap.put(identity, arrival);
        return arrival;
    }

    @Override
    public Arrival getParcel() {
        return this.arrival$$0;
    }
}
