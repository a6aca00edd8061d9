package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Android uses this creator to rebuild the wrapper. Each parcel gets a fresh identity map, so keys
 * resolve only within that parcel.
 */
final class PassengerDocument$$Parcelable$1
	implements Parcelable.Creator<PassengerDocument$$Parcelable>
{

	@Override
	public final PassengerDocument$$Parcelable createFromParcel(Parcel parcel)
	{
		return new PassengerDocument$$Parcelable(PassengerDocument$$Parcelable.read(parcel, new IdentityCollection()));
	}

	@Override
	public final PassengerDocument$$Parcelable[] newArray(int i)
	{
		return new PassengerDocument$$Parcelable[i];
	}
}
