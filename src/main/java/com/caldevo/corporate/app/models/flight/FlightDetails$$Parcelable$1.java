package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FlightDetails$$Parcelable$1 implements Parcelable.Creator<FlightDetails$$Parcelable> {
    FlightDetails$$Parcelable$1() {
    }

    /**
     * Each parcel read starts a fresh IdentityCollection, so shared references are restored only
     * within that one parcel.
     */
    @Override // android.os.Parcelable.Creator
    public FlightDetails$$Parcelable createFromParcel(Parcel in) {
        return new FlightDetails$$Parcelable(FlightDetails$$Parcelable.read(in, new IdentityCollection()));
    }

    @Override // android.os.Parcelable.Creator
    public FlightDetails$$Parcelable[] newArray(int size) {
        return new FlightDetails$$Parcelable[size];
    }
}
