package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator for the wrapper. Each unparcel starts with an empty identity map, so keys never carry
 * over between parcels.
 */
final class FlightListAddInfo$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new FlightListAddInfo$$Parcelable[size];
    }

    /**
     * Reads the wrapped object with a new identity map and wraps it again.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FlightListAddInfo$$Parcelable(FlightListAddInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }
}
