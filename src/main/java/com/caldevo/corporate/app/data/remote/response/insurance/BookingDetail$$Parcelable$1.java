package com.caldevo.corporate.app.data.remote.response.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Android uses this to rebuild the wrapper. Each top-level read starts a fresh identity map, so
 * shared references resolve only within one parcel.
 */
final class BookingDetail$$Parcelable$1
        implements Parcelable.Creator<BookingDetail$$Parcelable> {
    @Override
    public final BookingDetail$$Parcelable createFromParcel(Parcel parcel) {
        return new BookingDetail$$Parcelable(BookingDetail$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final BookingDetail$$Parcelable[] newArray(int size) {
        return new BookingDetail$$Parcelable[size];
    }
}
