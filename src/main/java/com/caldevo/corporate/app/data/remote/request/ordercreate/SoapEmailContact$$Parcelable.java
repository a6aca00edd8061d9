/*
 * Moves a SoapEmailContact across an Android Parcel. writeToParcel and CREATOR each open a fresh
 * IdentityCollection and call the static write and read, which must consume the same items in the
 * same order: an identity key, then the address string. The field is reached by name through
 * InjectionUtil, so renaming address in SoapEmailContact or changing its type breaks both sides.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for SoapEmailContact: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class SoapEmailContact$$Parcelable implements Parcelable, ParcelWrapper<SoapEmailContact> {

    public static final Creator<SoapEmailContact$$Parcelable> CREATOR = new Creator<SoapEmailContact$$Parcelable>() {
        @Override
        public SoapEmailContact$$Parcelable createFromParcel(Parcel parcel) {
            return new SoapEmailContact$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SoapEmailContact$$Parcelable[] newArray(int size) {
            return new SoapEmailContact$$Parcelable[size];
        }
    };
    private SoapEmailContact soapEmailContact$$0;

    public SoapEmailContact$$Parcelable(SoapEmailContact soapEmailContact) {
        this.soapEmailContact$$0 = soapEmailContact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.soapEmailContact$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writing one contact twice with the same collection writes key k and the address the first
     * time, and only k the second; read then returns the same object for both.
     */
    public static void write(SoapEmailContact soapEmailContact, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(soapEmailContact);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(soapEmailContact));
        if (soapEmailContact == null) {
            return;
        }
        // Written only for a non-null contact; read takes it back right after the key, so the two
        // sides must stay in this order.
        parcel.writeString(InjectionUtil.getField(String.class, SoapEmailContact.class, soapEmailContact, "address"));
    }

    public static SoapEmailContact read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SoapEmailContact) identityMap.get(identity);
        }
        // Reserving first marks the contact as under construction; if its own key came back before
        // it is finished, read would throw instead of looping.
        int reservation = identityMap.reserve();
        SoapEmailContact soapEmailContact = new SoapEmailContact();
        identityMap.put(reservation, soapEmailContact);
        InjectionUtil.setField(SoapEmailContact.class, soapEmailContact, "address", parcel.readString());
        // Registering under the writer's key lets later references to that key resolve to this
        // same object.
        identityMap.put(identity, soapEmailContact);
        return soapEmailContact;
    }

    @Override
    public SoapEmailContact getParcel() {
        return this.soapEmailContact$$0;
    }
}
