/*
 * Rebuilds a BookingDetails from a Parcel by calling BookingDetails$$Parcelable.read, and makes
 * the wrapper arrays that Android requests.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class BookingDetailsParcelableCreator
        implements Parcelable.Creator<BookingDetails$$Parcelable> {
    BookingDetailsParcelableCreator() {
    }

    public BookingDetails$$Parcelable createFromParcel(Parcel parcel$$5) {
        // A fresh IdentityCollection per parcel resolves the keys written by one writeToParcel
        // call.
        return new BookingDetails$$Parcelable(BookingDetails$$Parcelable.read(parcel$$5,
                new IdentityCollection()));
    }

    public BookingDetails$$Parcelable[] newArray(int size) {
        return new BookingDetails$$Parcelable[size];
    }
}
