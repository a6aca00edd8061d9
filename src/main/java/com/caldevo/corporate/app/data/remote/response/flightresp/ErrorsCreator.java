/*
 * Rebuilds an Errors from a parcel by reading the single value that Errors.writeToParcel wrote,
 * using Error's class loader to resolve its class.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

final class ErrorsCreator
        implements Parcelable.Creator<Errors>
{


    public final Errors createFromParcel(Parcel in) {
        Errors instance = new Errors();
        instance.error = ((Error) in.readValue(Error.class.getClassLoader()));
        return instance;
    }

    public final Errors[] newArray(int size) {
        return new Errors[size];
    }

}
