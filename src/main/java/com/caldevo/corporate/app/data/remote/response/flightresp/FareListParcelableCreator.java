/*
 * Android entry point for rebuilding FareList$$Parcelable. Each parcel is read with its own new
 * IdentityCollection, so shared FareGroup references resolve only within it, and the result is
 * wrapped.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FareListParcelableCreator
        implements Parcelable.Creator<FareList$$Parcelable>
{


    public final FareList$$Parcelable createFromParcel(Parcel in) {
        return new FareList$$Parcelable(FareList$$Parcelable.read(in, (IdentityCollection) new IdentityCollection()));
    }

    public final FareList$$Parcelable[] newArray(int size) {
        return new FareList$$Parcelable[size];
    }

}
