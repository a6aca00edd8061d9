package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Every top-level read begins with a new IdentityCollection, so identity keys are resolved only
 * within one parcel.
 */
final class PriceDetail$$Parcelable$1 implements Parcelable.Creator<PriceDetail$$Parcelable> {
   public final PriceDetail$$Parcelable createFromParcel(Parcel parcel) {
      return new PriceDetail$$Parcelable(PriceDetail$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final PriceDetail$$Parcelable[] newArray(int size) {
      return new PriceDetail$$Parcelable[size];
   }
}
