/*
 * Writes a CancelPolicy into an Android Parcel as an identity key followed by its three strings.
 * It reads one back by creating an empty CancelPolicy and setting fromDate, toDate and amount
 * through reflection. The static write and read accept an IdentityCollection from the caller. When
 * an enclosing wrapper writes a list of policies, a policy repeated in the list is therefore
 * stored once and restored as one shared object.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CancelPolicy, used inside Hotel$$Parcelable.
 * The parcel holds no field names, so write and read list the fields in the same order.
 */
public class CancelPolicy$$Parcelable implements Parcelable, ParcelWrapper<CancelPolicy> {

    /**
     * The wrapped policy, returned as the same reference by getParcel.
     */
    private CancelPolicy cancelPolicy$$0;

    public CancelPolicy$$Parcelable(CancelPolicy cancelPolicy) {
        cancelPolicy$$0 = cancelPolicy;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cancelPolicy$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already written goes out as its key alone; the first time, its fields follow.
     */
    public static void write(CancelPolicy cancelPolicy, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(cancelPolicy);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key goes first so read can tell a fresh record from a repeat; the three
            // strings follow only in this branch.
            parcel.writeInt(identityCollection.put(cancelPolicy));
            // Each string is written as it is, null included, and readString gives null back for
            // it.
            parcel.writeString(InjectionUtil.getField(String.class, CancelPolicy.class, cancelPolicy, "fromDate"));
            parcel.writeString(InjectionUtil.getField(String.class, CancelPolicy.class, cancelPolicy, "toDate"));
            parcel.writeString(InjectionUtil.getField(String.class, CancelPolicy.class, cancelPolicy, "amount"));
        }
    }

    @Override
    public CancelPolicy getParcel() {
        return cancelPolicy$$0;
    }

    public static final Parcelable.Creator<CancelPolicy$$Parcelable> CREATOR = new Parcelable.Creator<CancelPolicy$$Parcelable>() {
        @Override
        public CancelPolicy$$Parcelable createFromParcel(Parcel parcel) {
            return new CancelPolicy$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CancelPolicy$$Parcelable[] newArray(int size) {
            return new CancelPolicy$$Parcelable[size];
        }
    };

    /**
     * Mirrors write step by step.
     */
    public static CancelPolicy read(Parcel parcel, IdentityCollection identityCollection) {
        // This int is either a key seen earlier in the pass, which returns the stored policy at
        // once, or a fresh one whose three strings come next.
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CancelPolicy) identityCollection.get(key);
        }
        // The empty object is reserved and registered first, then filled, then stored again under
        // the key from the parcel.
        int reservedKey = identityCollection.reserve();
        CancelPolicy cancelPolicy = new CancelPolicy();
        identityCollection.put(reservedKey, cancelPolicy);
        InjectionUtil.setField(CancelPolicy.class, cancelPolicy, "fromDate", parcel.readString());
        InjectionUtil.setField(CancelPolicy.class, cancelPolicy, "toDate", parcel.readString());
        InjectionUtil.setField(CancelPolicy.class, cancelPolicy, "amount", parcel.readString());
        identityCollection.put(key, cancelPolicy);
        return cancelPolicy;
    }

    @Override
    public int describeContents() {
        // 0 means there are no file descriptors or other special contents in the parcel.
        return 0;
    }
}
