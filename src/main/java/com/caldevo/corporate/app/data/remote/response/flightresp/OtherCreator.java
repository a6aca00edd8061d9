/*
 * Implements Android's Parcelable.Creator for Other$$Parcelable. Each createFromParcel reads with
 * a new IdentityCollection, so identity keys from one parcel never carry into another.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class OtherCreator
    implements Parcelable.Creator<Other$$Parcelable>
{
  public Other$$Parcelable createFromParcel(Parcel parcel) {
    return new Other$$Parcelable(Other$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public Other$$Parcelable[] newArray(int size) {
    return new Other$$Parcelable[size];
  }
}
