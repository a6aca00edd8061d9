/*
 * Android's entry point for rebuilding a FlightDetail$$Parcelable. createFromParcel reads the
 * graph with a new IdentityCollection, mirroring the fresh one writeToParcel uses, and newArray
 * only allocates an empty array of the requested size.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FlightDetailParcelableCreator implements Parcelable.Creator<FlightDetail$$Parcelable> {

    @Override
    public final FlightDetail$$Parcelable createFromParcel(final Parcel in) {
        return new FlightDetail$$Parcelable(FlightDetail$$Parcelable.read(in, new IdentityCollection()));
    }

    @Override
    public final FlightDetail$$Parcelable[] newArray(final int size) {
        return new FlightDetail$$Parcelable[size];
    }

}
