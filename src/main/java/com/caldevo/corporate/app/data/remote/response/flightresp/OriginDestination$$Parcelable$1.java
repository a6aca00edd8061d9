package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class OriginDestination$$Parcelable$1 implements Parcelable.Creator<OriginDestination$$Parcelable> {
    public OriginDestination$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh identity map is used for each top-level read, so instance sharing is matched
        // only within this parcel.
        return new OriginDestination$$Parcelable(OriginDestination$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public OriginDestination$$Parcelable[] newArray(int size) {
        return new OriginDestination$$Parcelable[size];
    }
}
