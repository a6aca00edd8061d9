/*
 * Android entry point for rebuilding FareComponent$$Parcelable. Each call reads with a new
 * IdentityCollection, so shared references resolve only inside that single parcel, and the result
 * is wrapped for the caller.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FareComponentParcelableCreator
        implements Parcelable.Creator<FareComponent$$Parcelable>
{


    public final FareComponent$$Parcelable createFromParcel(Parcel in) {
        return new FareComponent$$Parcelable(FareComponent$$Parcelable.read(in, (IdentityCollection) new IdentityCollection()));
    }

    public final FareComponent$$Parcelable[] newArray(int size) {
        return new FareComponent$$Parcelable[size];
    }

}
