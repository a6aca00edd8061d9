/*
 * Rebuilds a FareRules$$Parcelable by reading the FareRules with a new IdentityCollection, so
 * tracking of shared instances starts empty for each parcel read.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FareRulesParcelableCreator implements Parcelable.Creator<FareRules$$Parcelable> {
    @Override
    public final FareRules$$Parcelable createFromParcel(Parcel parcel) {
        return new FareRules$$Parcelable(FareRules$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final FareRules$$Parcelable[] newArray(int size) {
        return new FareRules$$Parcelable[size];
    }
}
