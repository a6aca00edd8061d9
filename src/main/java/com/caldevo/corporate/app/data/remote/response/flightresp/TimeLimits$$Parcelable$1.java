package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * A new IdentityCollection for each unparcel keeps identities scoped to this single parcel.
 */
final class TimeLimits$$Parcelable$1 implements Parcelable.Creator<TimeLimits$$Parcelable> {
    @Override
    public TimeLimits$$Parcelable createFromParcel(Parcel parcel) {
        return new TimeLimits$$Parcelable(TimeLimits$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public TimeLimits$$Parcelable[] newArray(int size) {
        return new TimeLimits$$Parcelable[size];
    }
}
