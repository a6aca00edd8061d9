/*
 * Rebuilds an AgencyID from a Parcel by reading owner, text and the extra-property map in exactly
 * the order AgencyID.writeToParcel wrote them. It assigns the package-private fields directly, so
 * it must stay in the same package.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AgencyIDCreator implements Parcelable.Creator<AgencyID> {


    @Override
    public AgencyID createFromParcel(Parcel in) {
        AgencyID acc = new AgencyID();

        acc.owner = ((String) in.readValue(String.class.getClassLoader()));
        acc.text = ((String) in.readValue(String.class.getClassLoader()));
        acc.additionalProperties = ((Map<String,Object>) in.readValue(Map.class.getClassLoader()));
        return acc;
    }

    @Override
    public AgencyID[] newArray(int size) {
        return (new AgencyID[size]);
    }
}
