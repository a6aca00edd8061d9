/*
 * Rebuilds an AnonymousTraveler from a Parcel by reading the object key, the PTC object and the
 * extra-property map in the order AnonymousTraveler.writeToParcel wrote them.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AnonymousTravelerCreator implements Parcelable.Creator<AnonymousTraveler> {


    @Override
    public AnonymousTraveler createFromParcel(Parcel in) {
        AnonymousTraveler acc = new AnonymousTraveler();

        acc.objectKey = ((String) in.readValue(String.class.getClassLoader()));
        // PTC's class loader is passed so that readValue can resolve the nested object's class.
        acc.pTC = ((PTC) in.readValue(PTC.class.getClassLoader()));
        acc.additionalProperties = ((Map<String,Object>) in.readValue(Map.class.getClassLoader()));
        return acc;
    }

    @Override
    public AnonymousTraveler[] newArray(int size) {
        return (new AnonymousTraveler[size]);
    }
}
