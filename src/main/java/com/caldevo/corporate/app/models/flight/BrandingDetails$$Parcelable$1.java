package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class BrandingDetails$$Parcelable$1
        implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new BrandingDetails$$Parcelable[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        // Each top-level read starts a fresh IdentityCollection, so shared references resolve only
        // within one parcel.
        return new BrandingDetails$$Parcelable(BrandingDetails$$Parcelable.read(parcel, new IdentityCollection()));
    }
}
