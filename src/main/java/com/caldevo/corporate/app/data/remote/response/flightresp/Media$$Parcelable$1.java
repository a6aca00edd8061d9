package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class Media$$Parcelable$1 implements Parcelable.Creator<Media$$Parcelable> {
    public Media$$Parcelable createFromParcel(Parcel parcel) {
        // A new identity map is used per parcel, so instance sharing is tracked only inside this
        // single read.
        return new Media$$Parcelable(Media$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Media$$Parcelable[] newArray(int size) {
        return new Media$$Parcelable[size];
    }
}
