/*
 * Rebuilds a SoapNumber$$Parcelable from a Parcel and sizes arrays of them; it serves as
 * SoapNumber$$Parcelable.CREATOR.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class SoapNumberParcelableCreator implements Parcelable.Creator<SoapNumber$$Parcelable> {

    public final SoapNumber$$Parcelable createFromParcel(Parcel parcel) {
        // Each call uses a new IdentityCollection, so ids read from one Parcel never resolve to
        // objects read from another.
        return new SoapNumber$$Parcelable(SoapNumber$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final SoapNumber$$Parcelable[] newArray(int size) {
        return new SoapNumber$$Parcelable[size];
    }
}
