/*
 * Rebuilds the wrapper by reading one OfferID from the parcel with a fresh identity collection, so
 * references are only shared within that single read.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

final class OfferIDParcelableCreator implements Parcelable.Creator<OfferID$$Parcelable> {

    public final OfferID$$Parcelable createFromParcel(Parcel in) {
        return (new OfferID$$Parcelable(OfferID$$Parcelable.read(in, (new IdentityCollection()))));
    }

    public final OfferID$$Parcelable[] newArray(int size) {
        return (new OfferID$$Parcelable[size]);
    }

}
