/*
 * Rebuilds a Journey by reading the time string and then the extra-property map, in the order
 * Journey.writeToParcel wrote them.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class JourneyCreator implements Parcelable.Creator<Journey> {

    public final Journey createFromParcel(Parcel in) {
        Journey instance = new Journey();
        instance.time = ((String) in.readValue((String.class.getClassLoader())));
        instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
        return instance;
    }

    /**
     * Typed array for the Creator contract, with every slot null.
     */
    public final Journey[] newArray(int size) {
        return (new Journey[size]);
    }

}
