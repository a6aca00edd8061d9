/*
 * Rebuilds a FareComponent$$Parcelable from a Parcel, giving each top-level read a fresh
 * IdentityCollection so instance numbers are resolved only within that one Parcel.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FareComponentParcelableCreator
    implements Parcelable.Creator<FareComponent$$Parcelable>
{


    @Override
    public FareComponent$$Parcelable createFromParcel(Parcel parcel) {
        return new FareComponent$$Parcelable(FareComponent$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public FareComponent$$Parcelable[] newArray(int size) {
        return new FareComponent$$Parcelable[size] ;
    }

}
