package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Each top-level read starts a fresh IdentityCollection, so identity keys only match objects
 * within the same parcel.
 */
final class PriceClas$$Parcelable$1 implements Parcelable.Creator<PriceClas$$Parcelable> {
   public final PriceClas$$Parcelable createFromParcel(Parcel parcel) {
      return new PriceClas$$Parcelable(PriceClas$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final PriceClas$$Parcelable[] newArray(int size) {
      return new PriceClas$$Parcelable[size];
   }
}
