package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Android creator for ApplicableFlight$$Parcelable. Each parcel gets its own IdentityCollection,
 * so identities never leak between parcels.
 */
final class ApplicableFlight$$Parcelable$1
        implements Parcelable.Creator<ApplicableFlight$$Parcelable> {
    @Override
    public final ApplicableFlight$$Parcelable createFromParcel(Parcel parcel) {
        return new ApplicableFlight$$Parcelable(ApplicableFlight$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final ApplicableFlight$$Parcelable[] newArray(int size) {
        return new ApplicableFlight$$Parcelable[size];
    }
}
