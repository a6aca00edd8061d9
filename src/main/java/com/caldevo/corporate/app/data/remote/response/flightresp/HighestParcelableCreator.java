/*
 * Android's entry point for rebuilding a Highest$$Parcelable. createFromParcel reads with a new
 * IdentityCollection, mirroring writeToParcel, and newArray allocates an empty array of the given
 * size.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class HighestParcelableCreator implements Parcelable.Creator<Highest$$Parcelable> {

    @Override
    public final Highest$$Parcelable createFromParcel(final Parcel in) {
        return new Highest$$Parcelable(Highest$$Parcelable.read(in, new IdentityCollection()));
    }

    @Override
    public final Highest$$Parcelable[] newArray(final int size) {
        return new Highest$$Parcelable[size];
    }

}
