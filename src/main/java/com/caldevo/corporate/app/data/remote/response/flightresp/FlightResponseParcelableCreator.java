/*
 * Android's entry point for rebuilding a FlightResponse$$Parcelable. createFromParcel reads the
 * whole graph with a new IdentityCollection, matching the fresh one writeToParcel starts with, and
 * newArray allocates an empty array.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FlightResponseParcelableCreator implements Parcelable.Creator<FlightResponse$$Parcelable> {

    @Override
    public final FlightResponse$$Parcelable createFromParcel(final Parcel in) {
        return new FlightResponse$$Parcelable(FlightResponse$$Parcelable.read(in, new IdentityCollection()));
    }

    @Override
    public final FlightResponse$$Parcelable[] newArray(final int size) {
        return new FlightResponse$$Parcelable[size];
    }

}
