package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class MultiCityData$$Parcelable$1 implements Parcelable.Creator {
    MultiCityData$$Parcelable$1() {
    }

    public final MultiCityData$$Parcelable[] newArray(int size) {
        return new MultiCityData$$Parcelable[size];
    }

    /**
     * A new identity collection per call means each parcel is decoded independently of any other
     * parcel.
     */
    public final MultiCityData$$Parcelable createFromParcel(Parcel source) {
        return new MultiCityData$$Parcelable(MultiCityData$$Parcelable.read(source, new IdentityCollection()));
    }
}
