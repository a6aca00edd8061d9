package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Android creator for Amount$$Parcelable. Each top-level read starts a fresh IdentityCollection,
 * so shared references resolve only within one parcel.
 */
final class Amount$$Parcelable$1
        implements Parcelable.Creator<Amount$$Parcelable> {
    @Override
    public final Amount$$Parcelable createFromParcel(Parcel parcel) {
        return new Amount$$Parcelable(Amount$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Amount$$Parcelable[] newArray(int size) {
        return new Amount$$Parcelable[size];
    }
}
