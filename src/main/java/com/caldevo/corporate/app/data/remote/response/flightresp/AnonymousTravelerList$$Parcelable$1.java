package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Android creator for AnonymousTravelerList$$Parcelable. A fresh IdentityCollection per parcel
 * keeps identities local to that parcel.
 */
final class AnonymousTravelerList$$Parcelable$1
        implements Parcelable.Creator<AnonymousTravelerList$$Parcelable> {
    @Override
    public final AnonymousTravelerList$$Parcelable createFromParcel(Parcel parcel) {
        return new AnonymousTravelerList$$Parcelable(AnonymousTravelerList$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final AnonymousTravelerList$$Parcelable[] newArray(int size) {
        return new AnonymousTravelerList$$Parcelable[size];
    }
}
