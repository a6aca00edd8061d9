/*
 * Implements Android's Parcelable.Creator for Penalty$$Parcelable. Each createFromParcel reads
 * with a new IdentityCollection, so identity keys stay within one parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class PenaltyCreator
    implements Parcelable.Creator<Penalty$$Parcelable>
{
  public Penalty$$Parcelable createFromParcel(Parcel parcel) {
    return new Penalty$$Parcelable(Penalty$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public Penalty$$Parcelable[] newArray(int size) {
    return new Penalty$$Parcelable[size];
  }
}
