/*
 * Rebuilds an Offer by reading the wrapped offer ID, then the item IDs, then the map, which is the
 * order Offer.writeToParcel uses.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.Parcels;

import java.util.Map;

final class OfferCreator implements Parcelable.Creator<Offer> {

    public final Offer createFromParcel(Parcel in) {
        Offer instance = new Offer();
        // The value read here is the Parceler wrapper that Offer wrote. It is cast to Parcelable
        // and unwrapped back into the OfferID it holds.
        instance.offerID = Parcels.unwrap((Parcelable) in.readValue((OfferID.class.getClassLoader())));
        instance.offerItemIDs = ((OfferItemIDs) in.readValue((OfferItemIDs.class.getClassLoader())));
        instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
        return instance;
    }

    public final Offer[] newArray(int size) {
        return (new Offer[size]);
    }

}
