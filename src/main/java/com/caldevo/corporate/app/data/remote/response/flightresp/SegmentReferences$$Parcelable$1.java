package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Each unparcel uses a new IdentityCollection, so repeated references resolve only within that
 * single parcel.
 */
final class SegmentReferences$$Parcelable$1 implements Parcelable.Creator<SegmentReferences$$Parcelable> {
    @Override
    public SegmentReferences$$Parcelable createFromParcel(Parcel parcel) {
        return new SegmentReferences$$Parcelable(SegmentReferences$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public SegmentReferences$$Parcelable[] newArray(int size) {
        return new SegmentReferences$$Parcelable[size];
    }
}
