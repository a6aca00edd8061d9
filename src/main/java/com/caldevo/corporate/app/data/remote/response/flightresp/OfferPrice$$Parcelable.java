/*
 * Copies an OfferPrice, with its nested FareDetail and RequestedDate, into and out of an Android
 * Parcel. write and read recurse into the FareDetail and RequestedDate wrappers and pass down the
 * same IdentityCollection. Because of this, an object shared anywhere in the tree is written once
 * and rebuilt as a single instance. The field order fareDetail, offerItemID, requestedDate is the
 * wire layout, and write and read must keep it in step.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OfferPrice$$Parcelable
        implements Parcelable, ParcelWrapper<OfferPrice> {

    private OfferPrice offerPrice$$0;

    public OfferPrice$$Parcelable(OfferPrice offerPrice$$2) {
        offerPrice$$0 = offerPrice$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(offerPrice$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * An already-seen OfferPrice costs one int. A new one writes its identity, then the nested
     * FareDetail record, the item id string, and the nested RequestedDate record, all in the same
     * stream.
     */
    public static void write(OfferPrice offerPrice$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(offerPrice$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(offerPrice$$1));
            FareDetail$$Parcelable.write(InjectionUtil.getField(FareDetail.class, OfferPrice.class, offerPrice$$1, "fareDetail"), parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(InjectionUtil.getField(String.class, OfferPrice.class, offerPrice$$1, "offerItemID"));
            RequestedDate$$Parcelable.write(InjectionUtil.getField(RequestedDate.class, OfferPrice.class, offerPrice$$1, "requestedDate"), parcel$$3, flags, identityMap$$1);
        }
    }

    public OfferPrice getParcel() {
        return offerPrice$$0;
    }

    public static final Parcelable.Creator<OfferPrice$$Parcelable> CREATOR = new ParcelCreator();

    /**
     * Reading mirrors write exactly. Each nested read pulls its own identity and fields from the
     * current parcel position, so a change in order on either side shifts every later value.
     */
    public static OfferPrice read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OfferPrice) identityMap$$2.get(identity$$3);
        }

        // The parent is registered under a reserved key before its nested objects are read. A
        // nested object that points back to this same OfferPrice identity then finds it reserved
        // and triggers the loop exception instead of recursing forever.
        int identity$$2 = identityMap$$2.reserve();
        OfferPrice offerPrice$$3 = new OfferPrice();
        identityMap$$2.put(identity$$2, offerPrice$$3);
        InjectionUtil.setField(OfferPrice.class, offerPrice$$3, "fareDetail", FareDetail$$Parcelable.read(parcel$$4, identityMap$$2));
        InjectionUtil.setField(OfferPrice.class, offerPrice$$3, "offerItemID", parcel$$4.readString());
        InjectionUtil.setField(OfferPrice.class, offerPrice$$3, "requestedDate", RequestedDate$$Parcelable.read(parcel$$4, identityMap$$2));
        // Only now is the parent filed under its parcel identity, so later references to it
        // resolve to this completed instance.
        identityMap$$2.put(identity$$3, offerPrice$$3);
        return offerPrice$$3;
    }

    public int describeContents() {
        return 0;
    }

        /**
         * A fresh IdentityCollection per record keeps identities from one parcel from leaking into
         * another.
         */
        static final class ParcelCreator implements Parcelable.Creator<OfferPrice$$Parcelable> {
            public OfferPrice$$Parcelable createFromParcel(Parcel parcel) {
                return new OfferPrice$$Parcelable(OfferPrice$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public OfferPrice$$Parcelable[] newArray(int size) {
                return new OfferPrice$$Parcelable[size];
            }
        }
}
