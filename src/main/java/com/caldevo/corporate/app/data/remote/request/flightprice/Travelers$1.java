package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * This reads traveler and then the map, mirroring writeToParcel. A null traveler that was written
 * comes back as null.
 */
final class Travelers$1 implements Parcelable.Creator<Travelers> {	 @Override public Travelers createFromParcel(Parcel parcel) { Travelers instance = new Travelers(); instance.traveler = (Traveler) parcel.readValue((Traveler.class.getClassLoader())); instance.additionalProperties = (Map<String, Object>) parcel.readValue((java.util.Map.class.getClassLoader())); return instance; }	@Override public Travelers[] newArray(int size) { return new Travelers[size]; } }
