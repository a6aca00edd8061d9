package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * This reads device and then the map, mirroring writeToParcel. Each readValue consumes exactly one
 * written value.
 */
final class TouchPoint$1 implements Parcelable.Creator<TouchPoint> {	 @Override public TouchPoint createFromParcel(Parcel parcel) { TouchPoint instance = new TouchPoint(); instance.device = (Device) parcel.readValue((Device.class.getClassLoader())); instance.additionalProperties = (Map<String, Object>) parcel.readValue((java.util.Map.class.getClassLoader())); return instance; }	@Override public TouchPoint[] newArray(int size) { return new TouchPoint[size]; } }
