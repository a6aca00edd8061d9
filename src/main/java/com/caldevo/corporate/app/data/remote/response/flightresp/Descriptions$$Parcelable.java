/*
 * Carries a Descriptions through an Android Parcel as nothing but an identity key, because
 * Descriptions declares no fields. write records the key. read either returns the instance already
 * rebuilt under that key or creates a fresh empty Descriptions, so the number of distinct
 * instances and their sharing survive the round trip even though no data is carried.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Descriptions: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Descriptions$$Parcelable implements Parcelable, ParcelWrapper<Descriptions> {

    /**
     * Each rebuild starts a fresh identity table, so sharing is tracked only within one parcel.
     */
    public static final Creator<Descriptions$$Parcelable> CREATOR = new Creator<Descriptions$$Parcelable>() {
        @Override
        public Descriptions$$Parcelable createFromParcel(Parcel parcel) {
            return new Descriptions$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Descriptions$$Parcelable[] newArray(int size) {
            return new Descriptions$$Parcelable[size];
        }
    };
    private Descriptions descriptions$$0;

    public Descriptions$$Parcelable(Descriptions descriptions) {
        this.descriptions$$0 = descriptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.descriptions$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Descriptions descriptions, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance is new to the parcel. Otherwise only its existing key is written.
        int identity = identityMap.getKey(descriptions);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key is the whole record, with no field values after it, so read must consume only
        // this one int.
        parcel.writeInt(identityMap.put(descriptions));
        if (descriptions == null) {
            return;
        }

    }

    public static Descriptions read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means that instance was never completed, so reading it again is
            // treated as a loop and stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Descriptions) identityMap.get(identity);
        }
        // The empty instance is stored under a reservation and then under the written key, as in
        // the wrappers that have fields, though nothing is read in between.
        int reservation = identityMap.reserve();
        Descriptions descriptions = new Descriptions();
        identityMap.put(reservation, descriptions);

        identityMap.put(identity, descriptions);
        return descriptions;
    }

    @Override
    public Descriptions getParcel() {
        return this.descriptions$$0;
    }
}
