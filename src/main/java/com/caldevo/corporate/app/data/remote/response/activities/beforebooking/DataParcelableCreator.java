/*
 * Rebuilds a Data$$Parcelable from a Parcel, using a fresh IdentityCollection for each read, and
 * creates typed arrays of the wrapper for Android.
 */
package com.caldevo.corporate.app.data.remote.response.activities.beforebooking;

final class DataParcelableCreator
		implements
		android.os.Parcelable.Creator<Data$$Parcelable> {

	@Override
	@SuppressWarnings( {
			 "unchecked" })
	public Data$$Parcelable createFromParcel(android.os.Parcel in) {
		return new Data$$Parcelable(Data$$Parcelable.read(in, new org.parceler.IdentityCollection()));
	}

	@Override
	public Data$$Parcelable[] newArray(int size) {
		return new Data$$Parcelable[size] ;
	}

}
