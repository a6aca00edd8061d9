/*
 * Converts a Total to and from an Android Parcel. writeToParcel and CREATOR wrap the static write
 * and read, each with a fresh identity table; the statics take a table argument so a parent
 * wrapper can share one across nested objects. With no fields in Total, the parcel holds only the
 * identity int.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Total: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Total$$Parcelable implements Parcelable, ParcelWrapper<Total> {

    public static final Creator<Total$$Parcelable> CREATOR = new Creator<Total$$Parcelable>() {
        @Override
        public Total$$Parcelable createFromParcel(Parcel parcel) {
            // Android calls this through CREATOR when unparcelling; the rebuilt Total is wrapped
            // again so getParcel can hand it out.
            return new Total$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Total$$Parcelable[] newArray(int size) {
            return new Total$$Parcelable[size];
        }
    };
    private Total total$$0;

    public Total$$Parcelable(Total total) {
        this.total$$0 = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.total$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Total total, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(total);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(total));
        if (total == null) {
            return;
        }

    }

    public static Total read(Parcel parcel, IdentityCollection identityMap) {
        // An already-seen key returns the existing Total instead of allocating another, preserving
        // shared references across the read.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Total) identityMap.get(identity);
        }
        // A slot is reserved and filled with the new instance before the written key is recorded;
        // with nothing to read in between, both steps happen back to back.
        int reservation = identityMap.reserve();
        Total total = new Total();
        identityMap.put(reservation, total);

        identityMap.put(identity, total);
        return total;
    }

    @Override
    public Total getParcel() {
        return this.total$$0;
    }
}
