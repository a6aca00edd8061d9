/*
 * Recreates an EmailContact from a Parcel by reading address and then the extra-properties map,
 * matching the order of EmailContact.writeToParcel; reading in any other order would cast the
 * wrong value.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class EmailContactCreator implements Parcelable.Creator<EmailContact> {
	
	@Override
	public EmailContact createFromParcel(Parcel parcel) {
		EmailContact instance = new EmailContact();
		instance.address = (String) parcel.readValue(String.class.getClassLoader());
		instance.additionalProperties = (java.util.Map<java.lang.String, java.lang.Object> ) parcel.readValue((Map.class.getClassLoader()));
		return instance;
	}

	@Override
	public EmailContact[] newArray(int size) {
		return (new EmailContact[size]);
	}

}
