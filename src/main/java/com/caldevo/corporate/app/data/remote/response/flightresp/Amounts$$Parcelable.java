/*
 * Packs an Amounts into an Android Parcel and unpacks it. Entry points are writeToParcel and
 * CREATOR, each creating a fresh identity table before calling the static write or read; parent
 * wrappers call those statics directly with a shared table. Amounts declares no fields, so the
 * parcel carries only the identity key.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Amounts: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Amounts$$Parcelable implements Parcelable, ParcelWrapper<Amounts> {

    /**
     * Android finds this static field by reflection when it recreates the wrapper, so it has to
     * stay public, static and named CREATOR.
     */
    public static final Creator<Amounts$$Parcelable> CREATOR = new Creator<Amounts$$Parcelable>() {
        @Override
        public Amounts$$Parcelable createFromParcel(Parcel parcel) {
            return new Amounts$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Amounts$$Parcelable[] newArray(int size) {
            return new Amounts$$Parcelable[size];
        }
    };
    private Amounts amounts$$0;

    public Amounts$$Parcelable(Amounts amounts) {
        this.amounts$$0 = amounts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.amounts$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Amounts amounts, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 means this exact object was written earlier in the same pass, and
        // only its key is repeated.
        int identity = identityMap.getKey(amounts);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(amounts));
        if (amounts == null) {
            return;
        }

    }

    /**
     * Mirrors write: the key comes first, then either a lookup of an existing instance or the
     * creation of a new one.
     */
    public static Amounts read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Amounts) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Amounts amounts = new Amounts();
        identityMap.put(reservation, amounts);

        // Files the new Amounts under the written key so that any back-reference later in the
        // parcel returns this same object.
        identityMap.put(identity, amounts);
        return amounts;
    }

    @Override
    public Amounts getParcel() {
        return this.amounts$$0;
    }
}
