package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator that Android calls. Each call opens its own IdentityCollection, so instance sharing is
 * recognised only within one parcel.
 */
final class CurrencyAmountValue$$Parcelable$1 implements Parcelable.Creator<CurrencyAmountValue$$Parcelable> {
    @Override  
    public final CurrencyAmountValue$$Parcelable createFromParcel (Parcel parcel) {
        return new CurrencyAmountValue$$Parcelable(CurrencyAmountValue$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override  
    public final CurrencyAmountValue$$Parcelable[] newArray(int size) {
        return new CurrencyAmountValue$$Parcelable[size];
    }
}
