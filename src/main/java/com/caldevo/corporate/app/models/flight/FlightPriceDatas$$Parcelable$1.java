package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator for the wrapper. newArray gives a typed array of wrappers with all entries null.
 */
final class FlightPriceDatas$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new FlightPriceDatas$$Parcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A new identity map here means keys in this parcel resolve only against each other.
        return new FlightPriceDatas$$Parcelable(FlightPriceDatas$$Parcelable.read(parcel, new IdentityCollection()));
    }
}
