package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class OfferPrice$$Parcelable$1 implements Parcelable.Creator<OfferPrice$$Parcelable> {
    public OfferPrice$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh identity map is used per top-level read, so shared nested objects are matched
        // only within this parcel.
        return new OfferPrice$$Parcelable(OfferPrice$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public OfferPrice$$Parcelable[] newArray(int size) {
        return new OfferPrice$$Parcelable[size];
    }
}
