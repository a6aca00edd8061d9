package com.caldevo.corporate.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FlightPriceModel$$Parcelable$1
  implements Parcelable.Creator<FlightPriceModel$$Parcelable>
{
  
  public FlightPriceModel$$Parcelable[] newArray(int size)
  {
    return new FlightPriceModel$$Parcelable[size];
  }

  
  public FlightPriceModel$$Parcelable createFromParcel(Parcel parcel)
  {
    // Each parcel gets a fresh IdentityCollection, so ids resolve only within it.
    return new FlightPriceModel$$Parcelable(FlightPriceModel$$Parcelable.read(parcel, new IdentityCollection()));
  }

}
