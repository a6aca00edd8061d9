package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator for the Parcelable wrapper. Each unparcel starts a fresh IdentityCollection, so shared
 * references are preserved only within one parcel.
 */
final class SoapPhoneContact$$Parcelable$1 implements Parcelable.Creator<SoapPhoneContact$$Parcelable> {
    public SoapPhoneContact$$Parcelable createFromParcel(Parcel parcel) {
        return new SoapPhoneContact$$Parcelable(SoapPhoneContact$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public SoapPhoneContact$$Parcelable[] newArray(int size) {
        return new SoapPhoneContact$$Parcelable[size];
    }
}
