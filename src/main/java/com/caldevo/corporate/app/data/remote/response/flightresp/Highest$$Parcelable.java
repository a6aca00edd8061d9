/*
 * Moves a Highest through an Android Parcel by writing an identity id and then its single
 * encodedCurrencyPrice field via EncodedCurrencyPrice$$Parcelable. One IdentityCollection, created
 * in writeToParcel or in HighestParcelableCreator.createFromParcel, is threaded through the nested
 * calls. Any object already written in that graph is therefore sent as its id only, and read hands
 * back the same instance for it.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Highest$$Parcelable implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.flightresp.Highest> {

    /**
     * The wrapped instance, serialized by writeToParcel and returned by getParcel.
     */
    private com.caldevo.corporate.app.data.remote.response.flightresp.Highest highest$$0;

    public Highest$$Parcelable(com.caldevo.corporate.app.data.remote.response.flightresp.Highest highest$$0) {
        this.highest$$0 = highest$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(highest$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.caldevo.corporate.app.data.remote.response.flightresp.Highest highest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(highest$$1);
        // For an instance already written in this graph, only its id is emitted and the price is
        // not written again.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The id precedes the field so read can store the object before reading the nested
            // price.
            parcel$$1.writeInt(identityMap$$0.put(highest$$1));
            // The field is read reflectively by the name "encodedCurrencyPrice", which must match
            // the declaration in Highest.
            EncodedCurrencyPrice$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.EncodedCurrencyPrice.class, com.caldevo.corporate.app.data.remote.response.flightresp.Highest.class, highest$$1, "encodedCurrencyPrice"), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public com.caldevo.corporate.app.data.remote.response.flightresp.Highest getParcel() {
        return highest$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.caldevo.corporate.app.data.remote.response.flightresp.Highest read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known id yields the finished object. An id still reserved means the stream referred
        // back to an object being built, and reading stops with an exception.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Highest) identityMap$$1.get(identity$$1);
        }
        // The empty object is reserved and stored before its field is read, so a nested
        // back-reference finds it.
        int key$$0 = identityMap$$1.reserve();
        com.caldevo.corporate.app.data.remote.response.flightresp.Highest highest$$2 = new com.caldevo.corporate.app.data.remote.response.flightresp.Highest();
        identityMap$$1.put(key$$0, highest$$2);
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.Highest.class, highest$$2, "encodedCurrencyPrice", EncodedCurrencyPrice$$Parcelable.read(parcel$$2, identityMap$$1));
        // Registering under the stream's id lets later occurrences of that id resolve to this
        // object.
        identityMap$$1.put(identity$$1, highest$$2);
        return highest$$2;
    }

    public static final Parcelable.Creator<Highest$$Parcelable> CREATOR = new HighestParcelableCreator();
}
