package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Each unparcel creates its own IdentityCollection, so identities are resolved only within a
 * single parcel.
 */
final class TotalAmount$$Parcelable$1 implements Parcelable.Creator<TotalAmount$$Parcelable> {
    @Override
    public TotalAmount$$Parcelable createFromParcel(Parcel parcel) {
        return new TotalAmount$$Parcelable(TotalAmount$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public TotalAmount$$Parcelable[] newArray(int size) {
        return new TotalAmount$$Parcelable[size];
    }
}
