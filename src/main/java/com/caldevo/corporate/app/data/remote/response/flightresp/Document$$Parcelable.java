/*
 * Writes a Document into an Android Parcel and rebuilds it, covering its nullable Double
 * referenceVersion and its name string. Android calls writeToParcel and CREATOR, which start a
 * fresh IdentityCollection and go through the static write and read. The collection keys each
 * object, so a repeated reference is sent once and restored as the same instance. The Double is
 * sent as a marker int plus a value, because writeDouble takes a primitive and cannot carry null.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class Document$$Parcelable
    implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.flightresp.Document>
{

    private com.caldevo.corporate.app.data.remote.response.flightresp.Document document$$0;

    public Document$$Parcelable(com.caldevo.corporate.app.data.remote.response.flightresp.Document document$$2) {
        document$$0 = document$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(document$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.caldevo.corporate.app.data.remote.response.flightresp.Document document$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity = identityCollection$$0.getKey(document$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
            return;
        }
        parcel$$1.writeInt(identityCollection$$0.put(document$$1));
        // A null value is written as the marker -1 with nothing after it; otherwise the marker 1
        // and the double follow, so 2.5 becomes 1 then 2.5.
        if ((InjectionUtil.getField(java.lang.Double.class, com.caldevo.corporate.app.data.remote.response.flightresp.Document.class, document$$1, "referenceVersion")) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble((InjectionUtil.getField(java.lang.Double.class, com.caldevo.corporate.app.data.remote.response.flightresp.Document.class, document$$1, "referenceVersion")).doubleValue());
        }
        // name follows the number; writeString also accepts a null String.
        parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.flightresp.Document.class, document$$1, "name"));
    }

    @Override
    public com.caldevo.corporate.app.data.remote.response.flightresp.Document getParcel() {
        return document$$0;
    }

    public static com.caldevo.corporate.app.data.remote.response.flightresp.Document read(android.os.Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        com.caldevo.corporate.app.data.remote.response.flightresp.Document document$$4;
        int identity$$0 = parcel$$3.readInt();
        if (identityCollection$$1.containsKey(identity$$0)) {
            // A key that is still reserved belongs to a Document whose reading has not finished,
            // so the data loops back on itself and reading stops.
            if (identityCollection$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.caldevo.corporate.app.data.remote.response.flightresp.Document)identityCollection$$1.get(identity$$0));
        } else {
            // The empty Document is registered under a reserved key before its fields are read,
            // then filed under the key from the parcel once it is complete.
            int reservation = identityCollection$$1.reserve();
            document$$4 = new com.caldevo.corporate.app.data.remote.response.flightresp.Document();
            identityCollection$$1.put(reservation, document$$4);
            java.lang.Double referenceVersion$$2;
            // Any negative marker means null; write only ever emits -1 for that case, and a marker
            // of 1 is followed by the double.
            if ((parcel$$3.readInt()) < 0) {
                referenceVersion$$2 = null;
            } else {
                referenceVersion$$2 = (java.lang.Double)parcel$$3.readDouble();
            }
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.Document.class, document$$4, "referenceVersion", referenceVersion$$2);
            InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.Document.class, document$$4, "name", parcel$$3.readString());
            identityCollection$$1.put(identity$$0, document$$4);
            return document$$4;
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android the contents hold no file descriptors.
        return 0;
    }

    public static final android.os.Parcelable.Creator<com.caldevo.corporate.app.data.remote.response.flightresp.Document$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.caldevo.corporate.app.data.remote.response.flightresp.Document$$Parcelable>() {


        @Override
        public com.caldevo.corporate.app.data.remote.response.flightresp.Document$$Parcelable[] newArray(int size) {
            return new com.caldevo.corporate.app.data.remote.response.flightresp.Document$$Parcelable[size];
        }

        @Override
        public com.caldevo.corporate.app.data.remote.response.flightresp.Document$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each top-level read starts its own IdentityCollection, so keys from another parcel
            // never match.
            return new com.caldevo.corporate.app.data.remote.response.flightresp.Document$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };
}
