package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Each top-level read gets a fresh IdentityCollection, so shared instances are matched only within
 * one parcel. Slots from newArray start out null.
 */
final class Flight$$Parcelable$1
        implements Parcelable.Creator<Flight$$Parcelable> {
    @Override
    public final Flight$$Parcelable createFromParcel(Parcel parcel) {
        return new Flight$$Parcelable(Flight$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Flight$$Parcelable[] newArray(int size) {
        return new Flight$$Parcelable[size];
    }
}
