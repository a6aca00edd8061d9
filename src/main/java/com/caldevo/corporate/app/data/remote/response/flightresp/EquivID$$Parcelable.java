/*
 * Copies an EquivID into an Android Parcel and back as four strings: owner, metadataKey,
 * equivalentIDKey and iDValue. Android calls writeToParcel and CREATOR, while the static write and
 * read do the work. EquivalentIDMetadata$$Parcelable also calls write and read once per list
 * element with its own IdentityCollection, so an EquivID listed twice is written once and read
 * back as one instance. Fields are read and set by name through InjectionUtil, so these strings
 * must match the field names in EquivID.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class EquivID$$Parcelable
    implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.flightresp.EquivID>
{

    private com.caldevo.corporate.app.data.remote.response.flightresp.EquivID equivID$$0;

    public EquivID$$Parcelable(com.caldevo.corporate.app.data.remote.response.flightresp.EquivID equivID$$2) {
        equivID$$0 = equivID$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(equivID$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.caldevo.corporate.app.data.remote.response.flightresp.EquivID equivID$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // -1 means this EquivID has not been written into this parcel yet; a known key is written
        // alone and the fields are skipped.
        int identity = identityCollection$$0.getKey(equivID$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
            return;
        }
        parcel$$1.writeInt(identityCollection$$0.put(equivID$$1));
        // The four strings go out in a fixed order that read repeats exactly, so adding a field
        // means changing both places at the same position.
        parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.flightresp.EquivID.class, equivID$$1, "owner"));
        parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.flightresp.EquivID.class, equivID$$1, "metadataKey"));
        parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.flightresp.EquivID.class, equivID$$1, "equivalentIDKey"));
        // Spelled iDValue as in EquivID; the name is a plain string, so a mismatch shows up only
        // at runtime, not at compile time.
        parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.flightresp.EquivID.class, equivID$$1, "iDValue"));
    }

    @Override
    public com.caldevo.corporate.app.data.remote.response.flightresp.EquivID getParcel() {
        return equivID$$0;
    }

    public static com.caldevo.corporate.app.data.remote.response.flightresp.EquivID read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        com.caldevo.corporate.app.data.remote.response.flightresp.EquivID equivID$$4;
        int identity$$0 = parcel$$3.readInt();
        // A key already seen returns the existing instance; a key that is still reserved means its
        // object is unfinished, and an exception is thrown.
        if (identityCollection$$1.containsKey(identity$$0)) {
            if (identityCollection$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.caldevo.corporate.app.data.remote.response.flightresp.EquivID)identityCollection$$1.get(identity$$0));
        } else {
            int reservation = identityCollection$$1.reserve();
            equivID$$4 = new com.caldevo.corporate.app.data.remote.response.flightresp.EquivID();
            // The EquivID is registered before its fields are set, then again under the parcel key
            // at the end of this branch.
            identityCollection$$1.put(reservation, equivID$$4);
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.EquivID.class, equivID$$4, "owner", parcel$$3.readString());
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.EquivID.class, equivID$$4, "metadataKey", parcel$$3.readString());
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.EquivID.class, equivID$$4, "equivalentIDKey", parcel$$3.readString());
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.EquivID.class, equivID$$4, "iDValue", parcel$$3.readString());
            // From here on, a repeated key in this parcel returns this same object.
            identityCollection$$1.put(identity$$0, equivID$$4);
            return equivID$$4;
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android the contents hold no file descriptors.
        return 0;
    }

    public static final android.os.Parcelable.Creator<com.caldevo.corporate.app.data.remote.response.flightresp.EquivID$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.caldevo.corporate.app.data.remote.response.flightresp.EquivID$$Parcelable>() {


        @Override
        public com.caldevo.corporate.app.data.remote.response.flightresp.EquivID$$Parcelable[] newArray(int size) {
            return new com.caldevo.corporate.app.data.remote.response.flightresp.EquivID$$Parcelable[size];
        }

        @Override
        public com.caldevo.corporate.app.data.remote.response.flightresp.EquivID$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // A fresh IdentityCollection per createFromParcel keeps keys from other parcels apart.
            return new com.caldevo.corporate.app.data.remote.response.flightresp.EquivID$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };
}
