/*
 * Moves a Lowest through an Android Parcel by writing an identity id and then its single
 * encodedCurrencyPrice field via EncodedCurrencyPrice$$Parcelable. One IdentityCollection, created
 * in writeToParcel or in LowestParcelableCreator.createFromParcel, is passed to every nested call.
 * An object already written in that graph is sent as its id alone, and read maps that id back to
 * the instance it built earlier.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Lowest$$Parcelable implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.flightresp.Lowest> {

    /**
     * The wrapped instance, serialized by writeToParcel and returned by getParcel.
     */
    private com.caldevo.corporate.app.data.remote.response.flightresp.Lowest lowest$$0;

    public Lowest$$Parcelable(com.caldevo.corporate.app.data.remote.response.flightresp.Lowest lowest$$0) {
        this.lowest$$0 = lowest$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(lowest$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.caldevo.corporate.app.data.remote.response.flightresp.Lowest lowest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(lowest$$1);
        // An instance already written in this graph is emitted as its id only; the price is not
        // repeated.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // Writing the id first lets read register the object before reading the nested price.
            parcel$$1.writeInt(identityMap$$0.put(lowest$$1));
            // The reflective lookup uses the name "encodedCurrencyPrice", which must match the
            // field in Lowest.
            EncodedCurrencyPrice$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.EncodedCurrencyPrice.class, com.caldevo.corporate.app.data.remote.response.flightresp.Lowest.class, lowest$$1, "encodedCurrencyPrice"), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public com.caldevo.corporate.app.data.remote.response.flightresp.Lowest getParcel() {
        return lowest$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.caldevo.corporate.app.data.remote.response.flightresp.Lowest read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known id returns the finished object. A reserved one means a reference back into an
        // object still under construction, which aborts reading.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Lowest) identityMap$$1.get(identity$$1);
        }
        // The empty object is reserved and stored before its field is read, so a nested
        // back-reference resolves to it.
        int key$$0 = identityMap$$1.reserve();
        com.caldevo.corporate.app.data.remote.response.flightresp.Lowest lowest$$2 = new com.caldevo.corporate.app.data.remote.response.flightresp.Lowest();
        identityMap$$1.put(key$$0, lowest$$2);
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.Lowest.class, lowest$$2, "encodedCurrencyPrice", EncodedCurrencyPrice$$Parcelable.read(parcel$$2, identityMap$$1));
        // Registering under the stream's id lets later occurrences of that id return this
        // instance.
        identityMap$$1.put(identity$$1, lowest$$2);
        return lowest$$2;
    }

    public static final Parcelable.Creator<Lowest$$Parcelable> CREATOR = new LowestParcelableCreator();
}
