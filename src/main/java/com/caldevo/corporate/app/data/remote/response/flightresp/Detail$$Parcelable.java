/*
 * Moves a Detail through an Android Parcel by writing its amounts and type fields, then rebuilding
 * a new Detail from the same byte order. Android calls CREATOR and writeToParcel, and both hand
 * off to the static write and read; other wrappers can also call those directly with a shared
 * IdentityCollection. That collection gives each object an integer key, so an instance met twice
 * is written once and afterwards only by key, and read returns the same instance for that key.
 * Fields are reached by name through InjectionUtil, so the strings must match the field names in
 * Detail.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class Detail$$Parcelable
    implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.flightresp.Detail>
{

    /**
     * The wrapped Detail, stored as passed in and returned by getParcel.
     */
    private com.caldevo.corporate.app.data.remote.response.flightresp.Detail detail$$0;

    public Detail$$Parcelable(com.caldevo.corporate.app.data.remote.response.flightresp.Detail detail$$2) {
        detail$$0 = detail$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per top-level write means keys start over for each parcel.
        write(detail$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.caldevo.corporate.app.data.remote.response.flightresp.Detail detail$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for an object not yet written; any other value means it was already
        // written into this parcel, so only its key is emitted.
        int identity = identityCollection$$0.getKey(detail$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
            return;
        }
        // put registers the object and returns its new key, which is written first so read can
        // match it against keys it has seen.
        parcel$$1.writeInt(identityCollection$$0.put(detail$$1));
        // Amounts goes before type; read must take them in the same order or the following bytes
        // are misread.
        Amounts$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.Amounts.class, com.caldevo.corporate.app.data.remote.response.flightresp.Detail.class, detail$$1, "amounts"), parcel$$1, flags$$0, identityCollection$$0);
        parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.flightresp.Detail.class, detail$$1, "type"));
    }

    @Override
    public com.caldevo.corporate.app.data.remote.response.flightresp.Detail getParcel() {
        return detail$$0;
    }

    public static com.caldevo.corporate.app.data.remote.response.flightresp.Detail read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        com.caldevo.corporate.app.data.remote.response.flightresp.Detail detail$$4;
        int identity$$0 = parcel$$3.readInt();
        if (identityCollection$$1.containsKey(identity$$0)) {
            if (identityCollection$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.caldevo.corporate.app.data.remote.response.flightresp.Detail)identityCollection$$1.get(identity$$0));
        } else {
            int reservation = identityCollection$$1.reserve();
            // Detail needs a no-argument constructor, because the fields are filled afterwards by
            // name rather than passed in.
            detail$$4 = new com.caldevo.corporate.app.data.remote.response.flightresp.Detail();
            identityCollection$$1.put(reservation, detail$$4);
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.Detail.class, detail$$4, "amounts", Amounts$$Parcelable.read(parcel$$3, identityCollection$$1));
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.Detail.class, detail$$4, "type", parcel$$3.readString());
            identityCollection$$1.put(identity$$0, detail$$4);
            return detail$$4;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<com.caldevo.corporate.app.data.remote.response.flightresp.Detail$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.caldevo.corporate.app.data.remote.response.flightresp.Detail$$Parcelable>() {


        @Override
        public com.caldevo.corporate.app.data.remote.response.flightresp.Detail$$Parcelable[] newArray(int size) {
            return new com.caldevo.corporate.app.data.remote.response.flightresp.Detail$$Parcelable[size];
        }

        @Override
        public com.caldevo.corporate.app.data.remote.response.flightresp.Detail$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.caldevo.corporate.app.data.remote.response.flightresp.Detail$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };
}
