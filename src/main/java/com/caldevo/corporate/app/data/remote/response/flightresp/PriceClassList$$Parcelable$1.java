package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Android calls this to rebuild the wrapper. Each call begins a new IdentityCollection, so keys
 * never carry across parcels.
 */
final class PriceClassList$$Parcelable$1 implements Parcelable.Creator<PriceClassList$$Parcelable> {
   public final PriceClassList$$Parcelable createFromParcel(Parcel parcel) {
      return new PriceClassList$$Parcelable(PriceClassList$$Parcelable.read(parcel, new IdentityCollection()));
   }

   public final PriceClassList$$Parcelable[] newArray(int size) {
      return new PriceClassList$$Parcelable[size];
   }
}
