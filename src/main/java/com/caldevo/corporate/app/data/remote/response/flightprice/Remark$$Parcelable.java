/*
 * Lets a Remark travel inside an Android Parcel or Bundle. The static write and read are the
 * shared entry points: writeToParcel and CREATOR call them with a new identity table, while
 * enclosing wrappers pass their own. Remark has no fields, so a record is just the identity key.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Remark: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Remark$$Parcelable implements Parcelable, ParcelWrapper<Remark> {

    public static final Creator<Remark$$Parcelable> CREATOR = new Creator<Remark$$Parcelable>() {
        @Override
        public Remark$$Parcelable createFromParcel(Parcel parcel) {
            return new Remark$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Remark$$Parcelable[] newArray(int size) {
            return new Remark$$Parcelable[size];
        }
    };
    private Remark remark$$0;

    public Remark$$Parcelable(Remark remark) {
        this.remark$$0 = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.remark$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Remark remark, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A known instance (key other than -1) is written as its key alone, so a repeated
        // reference costs one int and reads back as the same object.
        int identity = identityMap.getKey(remark);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(remark));
        if (remark == null) {
            return;
        }

    }

    public static Remark read(Parcel parcel, IdentityCollection identityMap) {
        // Every record starts with the identity key, whether it is a back-reference or a new
        // instance.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key still marked reserved names an object whose read has not finished, so the read
            // aborts with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Remark) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Remark remark = new Remark();
        identityMap.put(reservation, remark);

        identityMap.put(identity, remark);
        return remark;
    }

    @Override
    public Remark getParcel() {
        return this.remark$$0;
    }
}
