/*
 * Rebuilds CancellationPolicies$$Parcelable objects for Android: createFromParcel reads one object
 * graph with a fresh IdentityCollection and wraps it, and newArray makes an empty typed array of
 * the requested size.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class CancellationPoliciesParcelableCreator implements Parcelable.Creator<CancellationPolicies$$Parcelable> {
  public CancellationPolicies$$Parcelable createFromParcel(Parcel parcel) { return new CancellationPolicies$$Parcelable(CancellationPolicies$$Parcelable.read(parcel, new IdentityCollection())); }
  public CancellationPolicies$$Parcelable[] newArray(int size) { return new CancellationPolicies$$Parcelable[size]; }
}
