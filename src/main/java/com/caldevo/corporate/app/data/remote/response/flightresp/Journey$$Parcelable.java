/*
 * Parcels a Journey, which declares no fields, so each instance is carried as a single int id. The
 * static write and read share the caller's IdentityCollection, so a Journey nested in a larger
 * object keeps ids consistent with its siblings. CREATOR and writeToParcel start a fresh table for
 * a top-level parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Journey: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Journey$$Parcelable implements Parcelable, ParcelWrapper<Journey> {

    public static final Creator<Journey$$Parcelable> CREATOR = new Creator<Journey$$Parcelable>() {
        @Override
        public Journey$$Parcelable createFromParcel(Parcel parcel) {
            return new Journey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Journey$$Parcelable[] newArray(int size) {
            return new Journey$$Parcelable[size];
        }
    };
    private Journey journey$$0;

    public Journey$$Parcelable(Journey journey) {
        this.journey$$0 = journey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.journey$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Journey journey, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(journey);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Nothing follows the id, whether the instance is new or null. If fields are added to
        // Journey, matching writes here and reads in read must be added in the same order.
        parcel.writeInt(identityMap.put(journey));
        if (journey == null) {
            return;
        }

    }

    public static Journey read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id means the stream points at an object whose read has not finished, so
            // the exception stops deserialization instead of returning a placeholder.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Journey) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Journey journey = new Journey();
        identityMap.put(reservation, journey);

        identityMap.put(identity, journey);
        return journey;
    }

    @Override
    public Journey getParcel() {
        return this.journey$$0;
    }
}
