package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FlightPriceList$$Parcelable$1 implements Parcelable.Creator {
    FlightPriceList$$Parcelable$1() {
    }

    public final FlightPriceList$$Parcelable[] newArray(int size) {
        return new FlightPriceList$$Parcelable[size];
    }

    /**
     * Each top-level parcel gets its own identity collection, so back-references resolve only
     * within this one parcel.
     */
    public final FlightPriceList$$Parcelable createFromParcel(Parcel source) {
        return new FlightPriceList$$Parcelable(FlightPriceList$$Parcelable.read(source, new IdentityCollection()));
    }
}
