package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Each top-level read gets a fresh IdentityCollection, so shared instances are matched only within
 * one parcel. Slots from newArray start out null.
 */
final class HotelDetails$$Parcelable$1
        implements Parcelable.Creator<HotelDetails$$Parcelable> {
    @Override
    public final HotelDetails$$Parcelable createFromParcel(Parcel parcel) {
        return new HotelDetails$$Parcelable(HotelDetails$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final HotelDetails$$Parcelable[] newArray(int size) {
        return new HotelDetails$$Parcelable[size];
    }
}
