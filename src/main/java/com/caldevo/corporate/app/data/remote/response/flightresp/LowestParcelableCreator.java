/*
 * Android's entry point for rebuilding a Lowest$$Parcelable. createFromParcel reads with a new
 * IdentityCollection, mirroring writeToParcel, and newArray allocates an empty array of the given
 * size.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class LowestParcelableCreator implements Parcelable.Creator<Lowest$$Parcelable> {

    @Override
    public final Lowest$$Parcelable createFromParcel(final Parcel in) {
        return new Lowest$$Parcelable(Lowest$$Parcelable.read(in, new IdentityCollection()));
    }

    @Override
    public final Lowest$$Parcelable[] newArray(final int size) {
        return new Lowest$$Parcelable[size];
    }

}
