/*
 * Moves a FareCode across an Android Parcel. FareCode declares no fields, so write emits only the
 * identity int and read rebuilds an empty instance from it. The identity table still lets a
 * FareCode shared by two parents come back as one object.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for FareCode: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class FareCode$$Parcelable implements Parcelable, ParcelWrapper<FareCode> {

    /**
     * Each rebuild starts a new identity table, so sharing is matched only inside one parcel.
     */
    public static final Creator<FareCode$$Parcelable> CREATOR = new Creator<FareCode$$Parcelable>() {
        @Override
        public FareCode$$Parcelable createFromParcel(Parcel parcel) {
            return new FareCode$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FareCode$$Parcelable[] newArray(int size) {
            return new FareCode$$Parcelable[size];
        }
    };
    private FareCode fareCode$$0;

    public FareCode$$Parcelable(FareCode fareCode) {
        this.fareCode$$0 = fareCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.fareCode$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A new instance and a repeated one each produce exactly one int with nothing after it, so a
     * reader must consume exactly one int per FareCode.
     */
    public static void write(FareCode fareCode, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(fareCode);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(fareCode));
        // A null value is written as its key alone, with no fields after it.
        if (fareCode == null) {
            return;
        }

    }

    /**
     * Reads one int. A known key returns the stored instance, and a key still reserved throws.
     * Otherwise a fresh empty FareCode is registered under the reservation and under the read key.
     */
    public static FareCode read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FareCode) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        FareCode fareCode = new FareCode();
        // The object is stored before the final put, so a lookup of the reserved slot finds it
        // rather than a reservation.
        identityMap.put(reservation, fareCode);

        identityMap.put(identity, fareCode);
        return fareCode;
    }

    @Override
    public FareCode getParcel() {
        return this.fareCode$$0;
    }
}
