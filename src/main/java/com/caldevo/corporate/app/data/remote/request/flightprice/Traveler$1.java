package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * readArrayList always yields an ArrayList, so another List type set before parceling comes back
 * as ArrayList.
 */
final class Traveler$1 implements Parcelable.Creator<Traveler> {	 @Override public Traveler createFromParcel(Parcel parcel) { Traveler instance = new Traveler(); instance.anonymousTraveler = parcel.readArrayList((AnonymousTraveler.class.getClassLoader())); instance.additionalProperties = (Map<String, Object>) parcel.readValue((java.util.Map.class.getClassLoader())); return instance; }	@Override public Traveler[] newArray(int size) { return new Traveler[size]; } }
