package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Rebuilds the wrapper from a parcel with a new identity map, so keys resolve only within this
 * parcel.
 */
final class SoapContact$$Parcelable$1
	implements Parcelable.Creator<SoapContact$$Parcelable>
{

	@Override
	public final SoapContact$$Parcelable createFromParcel(Parcel parcel)
	{
		return new SoapContact$$Parcelable(SoapContact$$Parcelable.read(parcel, new IdentityCollection()));
	}

	@Override
	public final SoapContact$$Parcelable[] newArray(int i)
	{
		return new SoapContact$$Parcelable[i];
	}
}
