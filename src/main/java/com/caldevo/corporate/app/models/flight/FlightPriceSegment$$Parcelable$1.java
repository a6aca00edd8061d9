package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator for the wrapper. newArray gives a typed array of wrappers with all entries null.
 */
final class FlightPriceSegment$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new FlightPriceSegment$$Parcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each unparcel gets its own identity map, so keys from other parcels never match.
        return new FlightPriceSegment$$Parcelable(FlightPriceSegment$$Parcelable.read(parcel, new IdentityCollection()));
    }
}
