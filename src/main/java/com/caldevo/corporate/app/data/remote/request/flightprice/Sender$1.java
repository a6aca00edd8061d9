package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * This reads in the order Sender.writeToParcel writes. A null that was written comes back as null,
 * not an empty map.
 */
final class Sender$1 implements Parcelable.Creator<Sender> {	 @Override public Sender createFromParcel(Parcel parcel) { Sender instance = new Sender(); instance.aggregatorSender = (AggregatorSender) parcel.readValue((AggregatorSender.class.getClassLoader())); instance.additionalProperties = (Map<String, Object>) parcel.readValue((java.util.Map.class.getClassLoader())); return instance; }	@Override public Sender[] newArray(int size) { return new Sender[size]; } }
