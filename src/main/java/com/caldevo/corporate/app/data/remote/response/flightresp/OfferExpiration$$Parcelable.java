/*
 * Parcels an OfferExpiration, a type with no fields, as just its int id. A round trip yields
 * either a new empty instance or whatever the table already holds for that id. The static write
 * and read share an IdentityCollection with the caller, while CREATOR and writeToParcel each start
 * their own for a standalone parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for OfferExpiration: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class OfferExpiration$$Parcelable implements Parcelable, ParcelWrapper<OfferExpiration> {

    public static final Creator<OfferExpiration$$Parcelable> CREATOR = new Creator<OfferExpiration$$Parcelable>() {
        @Override
        public OfferExpiration$$Parcelable createFromParcel(Parcel parcel) {
            return new OfferExpiration$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OfferExpiration$$Parcelable[] newArray(int size) {
            return new OfferExpiration$$Parcelable[size];
        }
    };
    private OfferExpiration offerExpiration$$0;

    public OfferExpiration$$Parcelable(OfferExpiration offerExpiration) {
        this.offerExpiration$$0 = offerExpiration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.offerExpiration$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OfferExpiration offerExpiration, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(offerExpiration);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The id is written before the null check, so null and non-null values alike take exactly
        // one int in the stream.
        parcel.writeInt(identityMap.put(offerExpiration));
        if (offerExpiration == null) {
            return;
        }

    }

    public static OfferExpiration read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OfferExpiration) identityMap.get(identity);
        }
        // The reserved slot is filled immediately. With no fields, no nested read can meet the
        // slot while it still holds a placeholder.
        int reservation = identityMap.reserve();
        OfferExpiration offerExpiration = new OfferExpiration();
        identityMap.put(reservation, offerExpiration);

        // Storing the object under the parcel's id lets a repeated reference in the same parcel
        // return this same instance at the containsKey branch.
        identityMap.put(identity, offerExpiration);
        return offerExpiration;
    }

    @Override
    public OfferExpiration getParcel() {
        return this.offerExpiration$$0;
    }
}
