/*
 * Rebuilds a Location from a Parcel, reading the country code first and then the extra-properties
 * map, as Location.writeToParcel writes them.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class LocationCreator implements Parcelable.Creator<Location> {
    @Override()
    @SuppressWarnings("unchecked")
    public final Location createFromParcel(Parcel parcel) {
        final Location locationInstance = new Location();
        locationInstance.countryCode = (String) parcel.readValue(String.class.getClassLoader());
        // The unchecked cast relies on writeToParcel having written a Map here; a null map comes
        // back as null.
        locationInstance.additionalProperties = (Map<String, Object>) parcel.readValue(Map.class.getClassLoader());
        return locationInstance;
    }

    @Override()
    public final Location[] newArray(int size) {
        return new Location[size];
    }
}
