/*
 * Implements Android's Parcelable.Creator for OtherMetadatum$$Parcelable. Each createFromParcel
 * starts from a new IdentityCollection, so back-references resolve only within that parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class OtherMetadatumCreator
    implements Parcelable.Creator<OtherMetadatum$$Parcelable>
{
  public OtherMetadatum$$Parcelable createFromParcel(Parcel parcel) {
    return new OtherMetadatum$$Parcelable(OtherMetadatum$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public OtherMetadatum$$Parcelable[] newArray(int size) {
    return new OtherMetadatum$$Parcelable[size];
  }
}
