/*
 * Android's entry point for rebuilding a Flight$$Parcelable. createFromParcel reads with a new
 * IdentityCollection, matching the fresh one used when writing, and newArray allocates an empty
 * array.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FlightParcelableCreator implements Parcelable.Creator<Flight$$Parcelable> {

    @Override
    public final Flight$$Parcelable createFromParcel(final Parcel in) {
        return new Flight$$Parcelable(Flight$$Parcelable.read(in, new IdentityCollection()));
    }

    @Override
    public final Flight$$Parcelable[] newArray(final int size) {
        return new Flight$$Parcelable[size];
    }

}
