package com.caldevo.corporate.app.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator of AppVersion$$Parcelable; a new identity map is used per parcel.
 */
final class AppVersion$$Parcelable$1 implements Parcelable.Creator<AppVersion$$Parcelable> {
    public AppVersion$$Parcelable createFromParcel(Parcel parcel) {
        return new AppVersion$$Parcelable(AppVersion$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public AppVersion$$Parcelable[] newArray(int size) {
        return new AppVersion$$Parcelable[size];
    }
}
