/*
 * Android entry point for unparceling. Each createFromParcel starts a fresh IdentityCollection, so
 * back references resolve only within that one parcel, and it wraps the read Example in
 * Example$$Parcelable.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class ExampleParcelableCreator
        implements Parcelable.Creator<Example$$Parcelable>
{


    public final Example$$Parcelable createFromParcel(Parcel in) {
        return new Example$$Parcelable(Example$$Parcelable.read(in, (IdentityCollection) new IdentityCollection()));
    }

    public final Example$$Parcelable[] newArray(int size) {
        return new Example$$Parcelable[size];
    }

}
