/*
 * Turns an OfferID into an id int followed by its content and objectKey strings, and rebuilds it
 * by reading the same three values in the same order. Field values are read and set by name
 * through InjectionUtil, bypassing the OfferID accessors. The static write and read accept the
 * caller's IdentityCollection, so OfferID instances shared within one parcel stay shared after
 * reading. CREATOR and writeToParcel start fresh tables.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for OfferID: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class OfferID$$Parcelable implements Parcelable, ParcelWrapper<OfferID> {

    public static final Creator<OfferID$$Parcelable> CREATOR = new Creator<OfferID$$Parcelable>() {
        @Override
        public OfferID$$Parcelable createFromParcel(Parcel parcel) {
            return new OfferID$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OfferID$$Parcelable[] newArray(int size) {
            return new OfferID$$Parcelable[size];
        }
    };
    private OfferID offerID$$0;

    public OfferID$$Parcelable(OfferID offerID) {
        this.offerID$$0 = offerID;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors or other special objects in the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.offerID$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OfferID offerID, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(offerID);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(offerID));
        if (offerID == null) {
            return;
        }
        // content is written before objectKey and must be read in that order. A null string is
        // written and read back as null by Parcel's string methods.
        parcel.writeString(InjectionUtil.getField(String.class, OfferID.class, offerID, "content"));
        parcel.writeString(InjectionUtil.getField(String.class, OfferID.class, offerID, "objectKey"));
    }

    public static OfferID read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already in the table returns the earlier instance without reading any strings,
        // because the writer emitted only the id for a repeat.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OfferID) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        OfferID offerID = new OfferID();
        identityMap.put(reservation, offerID);
        InjectionUtil.setField(OfferID.class, offerID, "content", parcel.readString());
        InjectionUtil.setField(OfferID.class, offerID, "objectKey", parcel.readString());
        identityMap.put(identity, offerID);
        return offerID;
    }

    @Override
    public OfferID getParcel() {
        return this.offerID$$0;
    }
}
