package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator that Android uses. Each call starts its own IdentityCollection, so shared instances are
 * matched only within that one parcel.
 */
final class ClassOfService$$Parcelable$1 implements Parcelable.Creator<ClassOfService$$Parcelable> {
    @Override  
    public final ClassOfService$$Parcelable createFromParcel (Parcel parcel) {
        return new ClassOfService$$Parcelable(ClassOfService$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override  
    public final ClassOfService$$Parcelable[] newArray(int size) {
        return new ClassOfService$$Parcelable[size];
    }
}
