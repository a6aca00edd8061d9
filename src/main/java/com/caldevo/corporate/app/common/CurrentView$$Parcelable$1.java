package com.caldevo.corporate.app.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class CurrentView$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new CurrentView$$Parcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each top-level read starts a fresh identity collection, so references are never shared
        // across parcels.
        return new CurrentView$$Parcelable(CurrentView$$Parcelable.read(parcel, new IdentityCollection()));
    }

    CurrentView$$Parcelable$1() {
    }
}
