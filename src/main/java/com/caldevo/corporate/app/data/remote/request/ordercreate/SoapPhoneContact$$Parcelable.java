/*
 * Lets a SoapPhoneContact travel through an Android Parcel using the Parceler library.
 * writeToParcel starts a fresh IdentityCollection and calls write, which records each contact once
 * and writes only its key when the contact repeats. read mirrors this and restores the fields by
 * reflection in the same order. CREATOR rebuilds the wrapper through ParcelCreator.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SoapPhoneContact$$Parcelable implements Parcelable, ParcelWrapper<SoapPhoneContact> {
    public static final Creator<SoapPhoneContact$$Parcelable> CREATOR = new ParcelCreator();
    private SoapPhoneContact soapPhoneContact$$0;

    public SoapPhoneContact$$Parcelable(SoapPhoneContact contact) {
        this.soapPhoneContact$$0 = contact;
    }

    public SoapPhoneContact getParcel() {
        return this.soapPhoneContact$$0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.soapPhoneContact$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SoapPhoneContact contact, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this contact was already written in this pass, so only its key
        // goes out and its fields are not repeated.
        int key = identityMap.getKey(contact);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // For a new contact, store it and write its key, then the number and the application;
            // read must consume them in exactly this order.
            parcel.writeInt(identityMap.put(contact));
            SoapNumber$$Parcelable.write(InjectionUtil.getField(SoapNumber.class, SoapPhoneContact.class, contact, "number"), parcel, flags, identityMap);
            parcel.writeString(InjectionUtil.getField(String.class, SoapPhoneContact.class, contact, "application"));
        }

    }

    public static SoapPhoneContact read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity is either still being built (reserved), which signals a loop and
        // throws, or finished, in which case the shared instance is returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (SoapPhoneContact) identityMap.get(identity);
            }
        } else {
            // Reserving a slot before the fields are read marks this contact as in progress, so a
            // nested read that loops back to it is detected.
            int reservation = identityMap.reserve();
            SoapPhoneContact contact = new SoapPhoneContact();
            identityMap.put(reservation, contact);
            InjectionUtil.setField(SoapPhoneContact.class, contact, "number", SoapNumber$$Parcelable.read(parcel, identityMap));
            InjectionUtil.setField(SoapPhoneContact.class, contact, "application", parcel.readString());
            // Registers the finished contact under the identity read from the parcel, so later
            // references to it resolve to this instance.
            identityMap.put(identity, contact);
            return contact;
        }
    }

    static final class ParcelCreator implements Parcelable.Creator<SoapPhoneContact$$Parcelable> {
        public SoapPhoneContact$$Parcelable createFromParcel(Parcel parcel) {
            return new SoapPhoneContact$$Parcelable(SoapPhoneContact$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SoapPhoneContact$$Parcelable[] newArray(int size) {
            return new SoapPhoneContact$$Parcelable[size];
        }
    }
}
