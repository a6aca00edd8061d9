/*
 * Implements Android's Parcelable.Creator for OriginDestinationList$$Parcelable. Each
 * createFromParcel reads with a new IdentityCollection, so identity keys resolve only within that
 * one parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class OriginDestinationListCreator
    implements Parcelable.Creator<OriginDestinationList$$Parcelable>
{
  public OriginDestinationList$$Parcelable createFromParcel(Parcel parcel) {
    return new OriginDestinationList$$Parcelable(OriginDestinationList$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public OriginDestinationList$$Parcelable[] newArray(int size) {
    return new OriginDestinationList$$Parcelable[size];
  }
}
