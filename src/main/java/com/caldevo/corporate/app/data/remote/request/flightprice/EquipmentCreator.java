/*
 * Recreates an Equipment from a Parcel: aircraftCode is read first and the extra-properties map
 * second, the same order Equipment.writeToParcel used; newArray only allocates an array of nulls.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class EquipmentCreator implements Parcelable.Creator<Equipment> {
	
	@Override
	public Equipment createFromParcel(Parcel parcel) {
		Equipment instance = new Equipment();
		instance.aircraftCode = (String) parcel.readValue(String.class.getClassLoader());
		instance.additionalProperties = ((java.util.Map<java.lang.String, java.lang.Object> ) parcel.readValue((Map.class.getClassLoader())));
		return instance;
	}

	@Override
	public Equipment[] newArray(int size) {
		return (new Equipment[size]);
	}

}
