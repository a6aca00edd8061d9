package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcelable;

import org.parceler.IdentityCollection;

// Parcel Helper
final class SoapSegmentReferences$$Parcelable$1 implements Parcelable.Creator<SoapSegmentReferences$$Parcelable> {
    @Override
    public SoapSegmentReferences$$Parcelable createFromParcel(android.os.Parcel parcel) {
        // Each top-level read starts a fresh identity table, so shared references resolve only
        // within one parcel.
        return new SoapSegmentReferences$$Parcelable(SoapSegmentReferences$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public SoapSegmentReferences$$Parcelable[] newArray(int size) {
        return new SoapSegmentReferences$$Parcelable[size];
    }
}
