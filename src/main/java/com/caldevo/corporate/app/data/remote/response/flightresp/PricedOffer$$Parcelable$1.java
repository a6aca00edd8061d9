package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Each top-level read uses a fresh IdentityCollection, so identity keys resolve only within one
 * parcel.
 */
final class PricedOffer$$Parcelable$1 implements Parcelable.Creator<PricedOffer$$Parcelable> {
   public final PricedOffer$$Parcelable createFromParcel(Parcel parcel) {
      return new PricedOffer$$Parcelable(PricedOffer$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final PricedOffer$$Parcelable[] newArray(int size) {
      return new PricedOffer$$Parcelable[size];
   }
}
