package com.caldevo.corporate.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class ModuleType$$Parcelable$1
  implements Parcelable.Creator<ModuleType$$Parcelable>
{
  
  public ModuleType$$Parcelable[] newArray(int size)
  {
    return new ModuleType$$Parcelable[size];
  }

  
  public ModuleType$$Parcelable createFromParcel(Parcel parcel)
  {
    // A fresh IdentityCollection per parcel. Ids resolve only within this parcel.
    return new ModuleType$$Parcelable(ModuleType$$Parcelable.read(parcel, new IdentityCollection()));
  }

}
