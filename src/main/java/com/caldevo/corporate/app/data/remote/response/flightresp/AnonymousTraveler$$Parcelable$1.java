package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Android creator for AnonymousTraveler$$Parcelable. Each createFromParcel uses a new
 * IdentityCollection, so identities never carry over between parcels.
 */
final class AnonymousTraveler$$Parcelable$1
        implements Parcelable.Creator<AnonymousTraveler$$Parcelable> {
    @Override
    public final AnonymousTraveler$$Parcelable createFromParcel(Parcel parcel) {
        return new AnonymousTraveler$$Parcelable(AnonymousTraveler$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final AnonymousTraveler$$Parcelable[] newArray(int size) {
        return new AnonymousTraveler$$Parcelable[size];
    }
}
