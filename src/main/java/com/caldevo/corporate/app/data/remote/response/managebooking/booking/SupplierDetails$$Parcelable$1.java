package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Rebuilds the wrapper from a parcel. A fresh IdentityCollection per read keeps shared-reference
 * keys within that one parcel.
 */
final class SupplierDetails$$Parcelable$1 implements Parcelable.Creator<SupplierDetails$$Parcelable> {
    @Override
    public SupplierDetails$$Parcelable createFromParcel(Parcel parcel) {
        return new SupplierDetails$$Parcelable(SupplierDetails$$Parcelable.read(parcel,
                new IdentityCollection()));
    }

    @Override
    public SupplierDetails$$Parcelable[] newArray(int size) {
        return new SupplierDetails$$Parcelable[size];
    }
}
