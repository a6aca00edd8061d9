package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator that Android calls. A fresh IdentityCollection per call means duplicate instances are
 * recognised only within one parcel.
 */
final class Associations$$Parcelable$1 implements Parcelable.Creator<Associations$$Parcelable> {
    @Override  
    public final Associations$$Parcelable createFromParcel (Parcel parcel) {
        return new Associations$$Parcelable(Associations$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override  
    public final Associations$$Parcelable[] newArray(int size) {
        return new Associations$$Parcelable[size];
    }
}
