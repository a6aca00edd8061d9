/*
 * Rebuilds a CurrCodes object from a Parcel by reading the code string and then the extra-property
 * map, in the order CurrCodes.writeToParcel wrote them, and sets both package-private fields
 * directly.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class CurrCodesCreator implements Parcelable.Creator<CurrCodes> {


    @Override
    public CurrCodes createFromParcel(Parcel in) {
        CurrCodes acc = new CurrCodes();

        acc.currCode = ((String) in.readValue(String.class.getClassLoader()));
        acc.additionalProperties = ((Map<String,Object>) in.readValue(Map.class.getClassLoader()));
        return acc;
    }

    @Override
    public CurrCodes[] newArray(int size) {
        return (new CurrCodes[size]);
    }
}
