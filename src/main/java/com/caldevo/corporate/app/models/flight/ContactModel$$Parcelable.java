/*
 * Flattens a ContactModel into an Android Parcel and rebuilds it, reading and setting the model's
 * private fields by name through Parceler's InjectionUtil. The static write and read methods visit
 * the same fields in one fixed order. They hand the nested passenger document, contact and PTC
 * objects to those types' own write and read, passing the shared IdentityCollection along. That
 * collection gives each object an integer, so an instance reached a second time is written as its
 * number only. writeToParcel and the nested creator each start a new collection for every
 * top-level object.
 */
package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevo.corporate.app.common.adapters.TravelerType;
import com.caldevo.corporate.app.data.remote.request.flight.PTC;
import com.caldevo.corporate.app.data.remote.request.flight.PTC$$Parcelable;
import com.caldevo.corporate.app.data.remote.request.ordercreate.PassengerDocument;
import com.caldevo.corporate.app.data.remote.request.ordercreate.PassengerDocument$$Parcelable;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapContact;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapContact$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one ContactModel so Android can parcel it; getParcel returns the wrapped instance as it
 * is.
 */
public class ContactModel$$Parcelable implements Parcelable, ParcelWrapper<ContactModel> {
    public static final Parcelable.Creator<ContactModel$$Parcelable> CREATOR = new ParcelCreator();
    private ContactModel contactModel$$0;

    public ContactModel$$Parcelable(ContactModel contactModel2) {
        this.contactModel$$0 = contactModel2;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.contactModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes an integer identity first: if this model was already written in the current pass,
     * getKey returns its number and only that number is emitted, so a shared reference or a cycle
     * does not recurse again.
     */
    public static void write(ContactModel contactModel2, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(contactModel2);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // A new model is registered and its fresh key written before any field, so a nested write
        // that reaches this model again takes the branch above.
        parcel.writeInt(identityMap.put(contactModel2));
        // The order of these writes is the parcel format: read consumes values in exactly this
        // sequence, so a field added, removed or moved on one side shifts every later value on the
        // other. Fields are looked up by name, so renaming a ContactModel field fails at runtime,
        // not at compile time.
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "lastName"));
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "issuingCode"));
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "idType"));
        PassengerDocument$$Parcelable.write(InjectionUtil.getField(PassengerDocument.class, ContactModel.class, contactModel2, "passengerDocument"), parcel, flags, identityMap);
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "title"));
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "frequentFlyerNum"));
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "birthDate"));
        // Booleans travel as int 1 or 0, and read treats only 1 as true.
        parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, ContactModel.class, contactModel2, "empty").booleanValue() ? 1 : 0);
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "firstName"));
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "frequentFlyer"));
        TravelerType travelerType = (TravelerType) InjectionUtil.getField(TravelerType.class, ContactModel.class, contactModel2, "travelerType");
        // The enum is stored by its constant name, and a null enum is stored as a null string.
        parcel.writeString(travelerType == null ? null : travelerType.name());
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "nationality"));
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "paxKey"));
        SoapContact$$Parcelable.write(InjectionUtil.getField(SoapContact.class, ContactModel.class, contactModel2, "contact"), parcel, flags, identityMap);
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "middleName"));
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "residenceCode"));
        parcel.writeString(InjectionUtil.getField(String.class, ContactModel.class, contactModel2, "frequentFlyerCode"));
        // position is a primitive int, so it is written with no null marker.
        parcel.writeInt(InjectionUtil.getField(Integer.TYPE, ContactModel.class, contactModel2, "position").intValue());
        parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, ContactModel.class, contactModel2, "complete").booleanValue() ? 1 : 0);
        PTC$$Parcelable.write(InjectionUtil.getField(PTC.class, ContactModel.class, contactModel2, "ptc"), parcel, flags, identityMap);
    }

    @Override // org.parceler.ParcelWrapper
    public ContactModel getParcel() {
        return this.contactModel$$0;
    }

    /**
     * Mirror of write: if the leading identity is already in the map, the earlier-built instance
     * is returned without reading fields, so a reference written as a bare number comes back as
     * the same object.
     */
    public static ContactModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContactModel) identityMap.get(identity);
        }
        // The slot is reserved and the empty model stored in it before any field is read, so the
        // model is already recorded in the map while the nested reads below run.
        int index = identityMap.reserve();
        ContactModel contactModel2 = new ContactModel();
        identityMap.put(index, contactModel2);
        InjectionUtil.setField(ContactModel.class, contactModel2, "lastName", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "issuingCode", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "idType", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "passengerDocument", PassengerDocument$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(ContactModel.class, contactModel2, "title", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "frequentFlyerNum", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "birthDate", parcel.readString());
        // z starts true and is cleared below when the stored complete flag is not 1, so a stored 0
        // gives false and a stored 1 gives true.
        boolean z = true;
        InjectionUtil.setField(ContactModel.class, contactModel2, "empty", Boolean.valueOf(parcel.readInt() == 1));
        InjectionUtil.setField(ContactModel.class, contactModel2, "firstName", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "frequentFlyer", parcel.readString());
        String name = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the stored name matches no TravelerType
        // constant, for example when a constant was renamed between writing and reading.
        InjectionUtil.setField(ContactModel.class, contactModel2, "travelerType", name == null ? null : (TravelerType) Enum.valueOf(TravelerType.class, name));
        InjectionUtil.setField(ContactModel.class, contactModel2, "nationality", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "paxKey", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "contact", SoapContact$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(ContactModel.class, contactModel2, "middleName", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "residenceCode", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "frequentFlyerCode", parcel.readString());
        InjectionUtil.setField(ContactModel.class, contactModel2, "position", Integer.valueOf(parcel.readInt()));
        if (parcel.readInt() != 1) {
            z = false;
        }
        InjectionUtil.setField(ContactModel.class, contactModel2, "complete", Boolean.valueOf(z));
        InjectionUtil.setField(ContactModel.class, contactModel2, "ptc", PTC$$Parcelable.read(parcel, identityMap));
        // Records the finished model under the identity read from the parcel, so later references
        // in the same parcel resolve to this instance.
        identityMap.put(identity, contactModel2);
        return contactModel2;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

 static final class ParcelCreator implements Parcelable.Creator<ContactModel$$Parcelable> {
     ParcelCreator() {
     }

     @Override // android.os.Parcelable.Creator
     public ContactModel$$Parcelable createFromParcel(Parcel in) {
         // Each top-level read starts with an empty IdentityCollection, matching the new
         // collection created in writeToParcel.
         return new ContactModel$$Parcelable(ContactModel$$Parcelable.read(in, new IdentityCollection()));
     }

     @Override // android.os.Parcelable.Creator
     public ContactModel$$Parcelable[] newArray(int size) {
         // Only allocates the array; its elements stay null.
         return new ContactModel$$Parcelable[size];
     }
 }
}
