/*
 * Rebuilds a Device from a Parcel by reading position and then the extra-properties map, in the
 * order Device.writeToParcel wrote them; both fields are package-private so this class can assign
 * them directly.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class DeviceCreator implements Parcelable.Creator<Device> {
	
	@Override
	public Device createFromParcel(Parcel parcel) {
		Device instance = new Device();
		instance.position = (Position) parcel.readValue(Position.class.getClassLoader());
		instance.additionalProperties = (java.util.Map<java.lang.String, java.lang.Object> ) parcel.readValue((Map.class.getClassLoader()));
		return instance;
	}

	@Override
	public Device[] newArray(int size) {
		return (new Device[size]);
	}

}
