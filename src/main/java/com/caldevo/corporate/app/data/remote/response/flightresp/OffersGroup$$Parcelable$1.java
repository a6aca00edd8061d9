package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class OffersGroup$$Parcelable$1 implements Parcelable.Creator<OffersGroup$$Parcelable> {
    public OffersGroup$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level read gets its own identity map, so airline offers are shared only inside
        // this parcel.
        return new OffersGroup$$Parcelable(OffersGroup$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public OffersGroup$$Parcelable[] newArray(int size) {
        return new OffersGroup$$Parcelable[size];
    }
}
