/*
 * Creates a FareDetail$$Parcelable from a Parcel by reading one FareDetail with a new
 * IdentityCollection, so instance numbers never carry over between separate Parcels.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FareDetailParcelableCreator
    implements Parcelable.Creator<FareDetail$$Parcelable>
{


    @Override
    public FareDetail$$Parcelable createFromParcel(Parcel parcel) {
        return new FareDetail$$Parcelable(FareDetail$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public FareDetail$$Parcelable[] newArray(int size) {
        return new FareDetail$$Parcelable[size] ;
    }

}
