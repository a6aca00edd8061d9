/*
 * Copies an EquivalentIDMetadata into an Android Parcel and back: first its metadataKey string,
 * then its equivID list as a length followed by each EquivID. Each element goes through
 * EquivID$$Parcelable.write and read with the same IdentityCollection, so elements shared within
 * the list or elsewhere in the parcel are sent once and restored as shared instances. Android
 * enters through writeToParcel and CREATOR, and EquivalentIDMetadatas$$Parcelable calls the static
 * write and read directly.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class EquivalentIDMetadata$$Parcelable
    implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata>
{

    private com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata equivalentIDMetadata$$0;

    public EquivalentIDMetadata$$Parcelable(com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata equivalentIDMetadata$$2) {
        equivalentIDMetadata$$0 = equivalentIDMetadata$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(equivalentIDMetadata$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata equivalentIDMetadata$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // A key other than -1 means this object is already in the parcel, so only that key is
        // written.
        int identity = identityCollection$$0.getKey(equivalentIDMetadata$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
            return;
        }
        // The new key is written first, because read takes it before anything else and compares it
        // with keys already seen.
        parcel$$1.writeInt(identityCollection$$0.put(equivalentIDMetadata$$1));
        parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata.class, equivalentIDMetadata$$1, "metadataKey"));
        // A null list is sent as the size -1 with no elements, an empty list as 0, and a list of
        // two EquivIDs as 2 followed by both.
        if ((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.caldevo.corporate.app.data.remote.response.flightresp.EquivID>>(), com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata.class, equivalentIDMetadata$$1, "equivID")) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.caldevo.corporate.app.data.remote.response.flightresp.EquivID>>(), com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata.class, equivalentIDMetadata$$1, "equivID")).size());
            // Elements are written in list order and read back into an ArrayList in that same
            // order.
            for (com.caldevo.corporate.app.data.remote.response.flightresp.EquivID equivID$$2 : (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.caldevo.corporate.app.data.remote.response.flightresp.EquivID>>(), com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata.class, equivalentIDMetadata$$1, "equivID"))) {
                // An element already written elsewhere in this parcel appears only as its key.
                EquivID$$Parcelable.write(equivID$$2, parcel$$1, flags$$0, identityCollection$$0);
            }
        }
    }

    @Override
    public com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata getParcel() {
        return equivalentIDMetadata$$0;
    }

    public static com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata equivalentIDMetadata$$4;
        int identity$$0 = parcel$$3.readInt();
        if (identityCollection$$1.containsKey(identity$$0)) {
            // A reserved key has been claimed by an object whose read has not finished, meaning
            // the data refers back into it, so reading aborts.
            if (identityCollection$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata)identityCollection$$1.get(identity$$0));
        } else {
            int reservation = identityCollection$$1.reserve();
            equivalentIDMetadata$$4 = new com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata();
            // The object is filed under the reserved key first, and under the parcel key only
            // after the list is filled.
            identityCollection$$1.put(reservation, equivalentIDMetadata$$4);
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata.class, equivalentIDMetadata$$4, "metadataKey", parcel$$3.readString());
            int size$$0 = parcel$$3.readInt();
            java.util.List<com.caldevo.corporate.app.data.remote.response.flightresp.EquivID> equivID$$3;
            // A negative size restores null, so a list that was null before parceling stays null
            // and is kept distinct from an empty list.
            if (size$$0 < 0) {
                equivID$$3 = null;
            } else {
                // Capacity is taken from the count, so the ArrayList does not grow while it is
                // filled.
                equivID$$3 = new java.util.ArrayList<com.caldevo.corporate.app.data.remote.response.flightresp.EquivID>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    equivID$$3.add(EquivID$$Parcelable.read(parcel$$3, identityCollection$$1));
                }
            }
            // The list is set only after all its elements are read, so the field is never assigned
            // a partly filled list.
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata.class, equivalentIDMetadata$$4, "equivID", equivID$$3);
            identityCollection$$1.put(identity$$0, equivalentIDMetadata$$4);
            return equivalentIDMetadata$$4;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata$$Parcelable>() {


        @Override
        public com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata$$Parcelable[] newArray(int size) {
            return new com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata$$Parcelable[size];
        }

        @Override
        public com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each createFromParcel starts a new IdentityCollection.
            return new com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };
}
