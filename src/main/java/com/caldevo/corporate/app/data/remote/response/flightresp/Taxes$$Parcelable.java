/*
 * Parcels a Taxes, which declares no fields, so each one costs only an id int. It reads back as an
 * empty instance or as the value already stored for that id. CREATOR and writeToParcel create a
 * new IdentityCollection per parcel, while the static write and read reuse the caller's so nested
 * and repeated references share ids.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Taxes: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Taxes$$Parcelable implements Parcelable, ParcelWrapper<Taxes> {

    public static final Creator<Taxes$$Parcelable> CREATOR = new Creator<Taxes$$Parcelable>() {
        @Override
        public Taxes$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read begins with an empty table, so ids resolve only within the
            // parcel being read.
            return new Taxes$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Taxes$$Parcelable[] newArray(int size) {
            return new Taxes$$Parcelable[size];
        }
    };
    private Taxes taxes$$0;

    public Taxes$$Parcelable(Taxes taxes) {
        this.taxes$$0 = taxes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.taxes$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Taxes taxes, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(taxes);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // identityMap.put both records the instance and returns the id to write. A second write of
        // the same Taxes in this parcel therefore takes the earlier branch.
        parcel.writeInt(identityMap.put(taxes));
        if (taxes == null) {
            return;
        }

    }

    public static Taxes read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // Hitting a reserved id throws, since returning it would hand back an object whose
            // read is still in progress.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Taxes) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Taxes taxes = new Taxes();
        identityMap.put(reservation, taxes);

        identityMap.put(identity, taxes);
        return taxes;
    }

    @Override
    public Taxes getParcel() {
        return this.taxes$$0;
    }
}
