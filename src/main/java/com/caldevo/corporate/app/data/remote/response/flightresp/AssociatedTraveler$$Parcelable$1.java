package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator that Android uses to rebuild the wrapper. Each call starts a fresh IdentityCollection,
 * so shared instances are matched only within one parcel.
 */
final class AssociatedTraveler$$Parcelable$1 implements Parcelable.Creator<AssociatedTraveler$$Parcelable> {
    @Override  
    public final AssociatedTraveler$$Parcelable createFromParcel (Parcel parcel) {
        return new AssociatedTraveler$$Parcelable(AssociatedTraveler$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override  
    public final AssociatedTraveler$$Parcelable[] newArray(int size) {
        return new AssociatedTraveler$$Parcelable[size];
    }
}
