/*
 * Android entry point for rebuilding FareDetail$$Parcelable. It reads the whole FareDetail,
 * components included, against one fresh IdentityCollection per parcel and wraps the result.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FareDetailParcelableCreator
        implements Parcelable.Creator<FareDetail$$Parcelable>
{


    public final FareDetail$$Parcelable createFromParcel(Parcel in) {
        return new FareDetail$$Parcelable(FareDetail$$Parcelable.read(in, (IdentityCollection) new IdentityCollection()));
    }

    public final FareDetail$$Parcelable[] newArray(int size) {
        return new FareDetail$$Parcelable[size];
    }

}
