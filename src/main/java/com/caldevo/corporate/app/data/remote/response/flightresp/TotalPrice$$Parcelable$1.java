package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Each unparcel creates its own IdentityCollection, so identities are resolved only within a
 * single parcel.
 */
final class TotalPrice$$Parcelable$1 implements Parcelable.Creator<TotalPrice$$Parcelable> {
    @Override
    public TotalPrice$$Parcelable createFromParcel(Parcel parcel) {
        return new TotalPrice$$Parcelable(TotalPrice$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public TotalPrice$$Parcelable[] newArray(int size) {
        return new TotalPrice$$Parcelable[size];
    }
}
