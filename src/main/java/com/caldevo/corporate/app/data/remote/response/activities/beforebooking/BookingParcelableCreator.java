/*
 * Rebuilds a Booking$$Parcelable from a Parcel, using a fresh IdentityCollection for each call,
 * and supplies typed arrays when Android asks for them.
 */
package com.caldevo.corporate.app.data.remote.response.activities.beforebooking;

final class BookingParcelableCreator
		implements
		android.os.Parcelable.Creator<Booking$$Parcelable> {

	@Override
	@SuppressWarnings( {
			 "unchecked" })
	public Booking$$Parcelable createFromParcel(android.os.Parcel in) {
		return new Booking$$Parcelable(Booking$$Parcelable.read(in, new org.parceler.IdentityCollection()));
	}

	@Override
	public Booking$$Parcelable[] newArray(int size) {
		return new Booking$$Parcelable[size] ;
	}

}
