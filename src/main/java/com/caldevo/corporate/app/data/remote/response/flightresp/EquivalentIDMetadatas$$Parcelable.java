/*
 * Copies an EquivalentIDMetadatas into an Android Parcel and back. Its single field, an
 * EquivalentIDMetadata, is handed to EquivalentIDMetadata$$Parcelable, which in turn hands each
 * EquivID to its own wrapper. All three levels use one IdentityCollection for the parcel, so an
 * object reached twice anywhere in the tree is written once, and read must walk the tree in the
 * same order write did. Android enters through writeToParcel and CREATOR.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class EquivalentIDMetadatas$$Parcelable
    implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas>
{

    private com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas equivalentIDMetadatas$$0;

    public EquivalentIDMetadatas$$Parcelable(com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas equivalentIDMetadatas$$2) {
        equivalentIDMetadatas$$0 = equivalentIDMetadatas$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(equivalentIDMetadatas$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas equivalentIDMetadatas$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // -1 means this object has not been written yet; otherwise only the existing key goes out.
        int identity = identityCollection$$0.getKey(equivalentIDMetadatas$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
            return;
        }
        // The key must come before the nested object, because read takes it before building
        // anything.
        parcel$$1.writeInt(identityCollection$$0.put(equivalentIDMetadatas$$1));
        // The nested write may itself emit only a key if that EquivalentIDMetadata was already
        // written in this parcel.
        EquivalentIDMetadata$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata.class, com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas.class, equivalentIDMetadatas$$1, "equivalentIDMetadata"), parcel$$1, flags$$0, identityCollection$$0);
    }

    @Override
    public com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas getParcel() {
        // Returns the wrapped object as it was passed to the constructor.
        return equivalentIDMetadatas$$0;
    }

    public static com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas equivalentIDMetadatas$$4;
        int identity$$0 = parcel$$3.readInt();
        if (identityCollection$$1.containsKey(identity$$0)) {
            // A reserved key belongs to an object still being read, so hitting it here means the
            // data loops back and reading aborts.
            if (identityCollection$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas)identityCollection$$1.get(identity$$0));
        } else {
            // The shell object is registered under a reserved key before the nested read runs, and
            // filed under the parcel key after it returns.
            int reservation = identityCollection$$1.reserve();
            equivalentIDMetadatas$$4 = new com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas();
            identityCollection$$1.put(reservation, equivalentIDMetadatas$$4);
            // Reads the whole nested tree, metadataKey and then the equivID list, using the same
            // collection.
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas.class, equivalentIDMetadatas$$4, "equivalentIDMetadata", EquivalentIDMetadata$$Parcelable.read(parcel$$3, identityCollection$$1));
            identityCollection$$1.put(identity$$0, equivalentIDMetadatas$$4);
            return equivalentIDMetadatas$$4;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas$$Parcelable>() {


        @Override
        public com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas$$Parcelable[] newArray(int size) {
            return new com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas$$Parcelable[size];
        }

        @Override
        public com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // A new IdentityCollection per createFromParcel keeps keys local to one parcel.
            return new com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadatas$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };
}
