package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Each unparcel starts a new IdentityCollection, so shared references are kept only within one
 * parcel.
 */
final class RequestedDate$$Parcelable$1 implements Parcelable.Creator<RequestedDate$$Parcelable> {
    @Override
    public RequestedDate$$Parcelable createFromParcel(Parcel parcel) {
        return new RequestedDate$$Parcelable(RequestedDate$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public RequestedDate$$Parcelable[] newArray(int size) {
        return new RequestedDate$$Parcelable[size];
    }
}
