/*
 * Restores a Location from the single map value that Location.writeToParcel writes.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class LocationCreator implements Parcelable.Creator<Location> {

    public final Location createFromParcel(Parcel in) {
        Location instance = new Location();
        // A map written as null comes back null and replaces the empty HashMap that the field
        // initializer created.
        instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
        return instance;
    }

    public final Location[] newArray(int size) {
        return (new Location[size]);
    }

}
