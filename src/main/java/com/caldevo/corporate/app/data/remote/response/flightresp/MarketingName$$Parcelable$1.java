package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class MarketingName$$Parcelable$1 implements Parcelable.Creator<MarketingName$$Parcelable> {
    public MarketingName$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level read starts with a fresh identity map, so shared instances are only
        // matched within this one parcel.
        return new MarketingName$$Parcelable(MarketingName$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public MarketingName$$Parcelable[] newArray(int size) {
        return new MarketingName$$Parcelable[size];
    }
}
