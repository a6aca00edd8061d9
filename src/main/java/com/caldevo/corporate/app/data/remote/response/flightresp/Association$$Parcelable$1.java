package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator that Android calls. Every unparcel gets its own IdentityCollection, so references are
 * shared only within one parcel.
 */
final class Association$$Parcelable$1 implements Parcelable.Creator<Association$$Parcelable> {
    @Override  
    public final Association$$Parcelable createFromParcel (Parcel parcel) {
        return new Association$$Parcelable(Association$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override  
    public final Association$$Parcelable[] newArray(int size) {
        return new Association$$Parcelable[size];
    }
}
