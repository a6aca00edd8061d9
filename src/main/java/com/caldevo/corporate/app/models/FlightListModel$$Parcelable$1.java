package com.caldevo.corporate.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class FlightListModel$$Parcelable$1
  implements Parcelable.Creator<FlightListModel$$Parcelable>
{
  
  public FlightListModel$$Parcelable[] newArray(int size)
  {
    return new FlightListModel$$Parcelable[size];
  }

  
  public FlightListModel$$Parcelable createFromParcel(Parcel parcel)
  {
    // A fresh IdentityCollection per parcel means shared references are rebuilt only within this
    // one parcel.
    return new FlightListModel$$Parcelable(FlightListModel$$Parcelable.read(parcel, new IdentityCollection()));
  }

}
