/*
 * Parcels a PTC, which has no fields, as a single id int. On read it returns either a new empty
 * PTC or the value already stored under that id. The static write and read use the caller's
 * IdentityCollection, so ids stay consistent when a PTC sits inside a larger parcelled object.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for PTC: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class PTC$$Parcelable implements Parcelable, ParcelWrapper<PTC> {

    public static final Creator<PTC$$Parcelable> CREATOR = new Creator<PTC$$Parcelable>() {
        @Override
        public PTC$$Parcelable createFromParcel(Parcel parcel) {
            return new PTC$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PTC$$Parcelable[] newArray(int size) {
            // newArray serves Parcelable.Creator for typed arrays, and its elements start as null.
            return new PTC$$Parcelable[size];
        }
    };
    private PTC pTC$$0;

    public PTC$$Parcelable(PTC pTC) {
        this.pTC$$0 = pTC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.pTC$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PTC pTC, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(pTC);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(pTC));
        // A null PTC and a new non-null one both leave just the id in the stream. Read tells them
        // apart only by whether that id is already in the table.
        if (pTC == null) {
            return;
        }

    }

    public static PTC read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PTC) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        PTC pTC = new PTC();
        identityMap.put(reservation, pTC);

        identityMap.put(identity, pTC);
        return pTC;
    }

    @Override
    public PTC getParcel() {
        // Returns the instance given to the constructor or produced by CREATOR, which may be null.
        return this.pTC$$0;
    }
}
