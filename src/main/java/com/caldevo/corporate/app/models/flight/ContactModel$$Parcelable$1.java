package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class ContactModel$$Parcelable$1 implements Parcelable.Creator<ContactModel$$Parcelable> {
    ContactModel$$Parcelable$1() {
    }

    @Override // android.os.Parcelable.Creator
    public ContactModel$$Parcelable createFromParcel(Parcel in) {
        // Each parcel read starts a fresh IdentityCollection, so shared references are restored
        // only within that one parcel.
        return new ContactModel$$Parcelable(ContactModel$$Parcelable.read(in, new IdentityCollection()));
    }

    @Override // android.os.Parcelable.Creator
    public ContactModel$$Parcelable[] newArray(int size) {
        return new ContactModel$$Parcelable[size];
    }
}
