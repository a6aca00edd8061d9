/*
 * Lets OfferID, a plain class marked with Parceler's @Parcel, travel in an Android parcel by
 * wrapping it. write stores an identity key followed by the owner, objectKey and text fields. read
 * takes them back in that order, setting the private fields by reflection. An IdentityCollection
 * shared across one pass makes an instance that was already seen appear as its key only.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OfferID$$Parcelable implements Parcelable, ParcelWrapper<OfferID> {

    private OfferID offerID;

    public OfferID$$Parcelable(OfferID offerID) {
        this.offerID = offerID;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Starts from a fresh, empty collection, so the wrapped OfferID is written in full with
        // all three strings.
        write(offerID, parcel, flags, new IdentityCollection());
    }

    public static void write(OfferID offerID, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An instance already written is stored only as its identity key
        int key = identityMap.getKey(offerID);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put returns the key assigned to the new instance. That key is what read later uses
            // to register the rebuilt object.
            parcel.writeInt(identityMap.put(offerID));
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, OfferID.class, offerID, "owner"));
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, OfferID.class, offerID, "objectKey"));
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, OfferID.class, offerID, "text"));
        }
    }

    public OfferID getParcel() {
        return offerID;
    }

    /**
     * The key comes first. If the collection already holds that key, the instance built earlier is
     * returned, so shared references stay shared.
     */
    public static OfferID read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key means its object is still being built, so reaching it again would be
            // a cycle, and the method stops with an exception.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OfferID) identityMap.get(key);
        } else {
            // The new instance is registered before its fields are read and is then also stored
            // under the parcel's key, so a later record carrying the same key resolves to this
            // object.
            int id = identityMap.reserve();
            OfferID offerID = new OfferID();
            identityMap.put(id, offerID);
            InjectionUtil.setField(OfferID.class, offerID, "owner", parcel.readString());
            InjectionUtil.setField(OfferID.class, offerID, "objectKey", parcel.readString());
            InjectionUtil.setField(OfferID.class, offerID, "text", parcel.readString());
            identityMap.put(key, offerID);
            return offerID;
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OfferID$$Parcelable> CREATOR = new OfferIDParcelableCreator();

}
