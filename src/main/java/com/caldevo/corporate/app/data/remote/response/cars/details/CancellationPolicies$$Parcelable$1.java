package com.caldevo.corporate.app.data.remote.response.cars.details;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Android's Creator for the wrapper. Each top-level unmarshal starts a fresh IdentityCollection,
 * so instance sharing only spans one parcel read.
 */
final class CancellationPolicies$$Parcelable$1 implements Parcelable.Creator<CancellationPolicies$$Parcelable> {
   @Override
   public final CancellationPolicies$$Parcelable createFromParcel(Parcel parcel) {
      return new CancellationPolicies$$Parcelable(CancellationPolicies$$Parcelable.read(parcel, new IdentityCollection()));
   }

   @Override
   public final CancellationPolicies$$Parcelable[] newArray(int size) {
      return new CancellationPolicies$$Parcelable[size];
   }
}
