/*
 * Moves a FareGroup across an Android Parcel. Its only parcelled content is the listKey string.
 * write emits an identity int and, for a new non-null instance, that string. read consumes the
 * same pair, using the shared identity table to return one object for repeated references.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for FareGroup: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class FareGroup$$Parcelable implements Parcelable, ParcelWrapper<FareGroup> {

    /**
     * Android calls this to rebuild the wrapper, and each call starts a new identity table.
     */
    public static final Creator<FareGroup$$Parcelable> CREATOR = new Creator<FareGroup$$Parcelable>() {
        @Override
        public FareGroup$$Parcelable createFromParcel(Parcel parcel) {
            return new FareGroup$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FareGroup$$Parcelable[] newArray(int size) {
            return new FareGroup$$Parcelable[size];
        }
    };
    private FareGroup fareGroup$$0;

    public FareGroup$$Parcelable(FareGroup fareGroup) {
        this.fareGroup$$0 = fareGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.fareGroup$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FareGroup fareGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(fareGroup);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Registers the instance and writes its new key. A null value stops after the key.
        parcel.writeInt(identityMap.put(fareGroup));
        if (fareGroup == null) {
            return;
        }
        // A new non-null FareGroup costs one int plus one string, for example its key followed by
        // "FG1". read must take the string right after the int.
        parcel.writeString(InjectionUtil.getField(String.class, FareGroup.class, fareGroup, "listKey"));
    }

    /**
     * Reads the identity first. A known key returns the stored instance, and a key still reserved
     * throws. Otherwise the listKey string follows.
     */
    public static FareGroup read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FareGroup) identityMap.get(identity);
        }
        // The empty FareGroup is stored before its field is read, so a lookup of that slot finds
        // the object instead of a reservation.
        int reservation = identityMap.reserve();
        FareGroup fareGroup = new FareGroup();
        identityMap.put(reservation, fareGroup);
        InjectionUtil.setField(FareGroup.class, fareGroup, "listKey", parcel.readString());
        identityMap.put(identity, fareGroup);
        return fareGroup;
    }

    @Override
    public FareGroup getParcel() {
        return this.fareGroup$$0;
    }
}
