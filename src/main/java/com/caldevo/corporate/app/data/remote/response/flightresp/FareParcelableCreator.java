/*
 * Android entry point for rebuilding Fare$$Parcelable. It reads one Fare, with its fare detail and
 * fare code, against a fresh IdentityCollection and wraps it.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FareParcelableCreator
        implements Parcelable.Creator<Fare$$Parcelable>
{


    public final Fare$$Parcelable createFromParcel(Parcel in) {
        return new Fare$$Parcelable(Fare$$Parcelable.read(in, (IdentityCollection) new IdentityCollection()));
    }

    public final Fare$$Parcelable[] newArray(int size) {
        return new Fare$$Parcelable[size];
    }

}
