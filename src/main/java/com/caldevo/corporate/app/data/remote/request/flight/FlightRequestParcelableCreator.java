/*
 * Rebuilds the wrapper for Android by reading a FlightRequest with a fresh IdentityCollection and
 * wrapping it; newArray only allocates a typed array of the given size.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FlightRequestParcelableCreator implements Parcelable.Creator<FlightRequest$$Parcelable> {
	@Override()
	public final FlightRequest$$Parcelable createFromParcel(Parcel parcel) {
		return new FlightRequest$$Parcelable(FlightRequest$$Parcelable.read(parcel, new IdentityCollection()));
	}

	@Override()
	public final FlightRequest$$Parcelable[] newArray(int size) {
		return new FlightRequest$$Parcelable[size];
	}
}
