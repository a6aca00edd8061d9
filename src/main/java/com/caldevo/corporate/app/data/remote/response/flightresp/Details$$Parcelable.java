/*
 * Carries a Details through an Android Parcel as an identity key alone, and neither method copies
 * any field. write records a new key or reuses an existing one. read returns the instance already
 * stored under that key or creates an empty Details, so repeated references within one parcel come
 * back as one object.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Details: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Details$$Parcelable implements Parcelable, ParcelWrapper<Details> {

    /**
     * Android rebuilds the wrapper through this static field, and each rebuild starts a fresh
     * identity table.
     */
    public static final Creator<Details$$Parcelable> CREATOR = new Creator<Details$$Parcelable>() {
        @Override
        public Details$$Parcelable createFromParcel(Parcel parcel) {
            return new Details$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Details$$Parcelable[] newArray(int size) {
            return new Details$$Parcelable[size];
        }
    };
    private Details details$$0;

    public Details$$Parcelable(Details details) {
        this.details$$0 = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.details$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Details details, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Details is new to the parcel. Otherwise only its existing key is written.
        int identity = identityMap.getKey(details);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // This key is all that is written for a Details, null or not, so read consumes exactly one
        // int.
        parcel.writeInt(identityMap.put(details));
        if (details == null) {
            return;
        }

    }

    public static Details read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means that instance was never completed, so reaching it again is a
            // loop and reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Details) identityMap.get(identity);
        }
        // The empty instance is stored under a reservation and then under the written key, with
        // nothing read in between.
        int reservation = identityMap.reserve();
        Details details = new Details();
        identityMap.put(reservation, details);

        identityMap.put(identity, details);
        return details;
    }

    @Override
    public Details getParcel() {
        return this.details$$0;
    }
}
