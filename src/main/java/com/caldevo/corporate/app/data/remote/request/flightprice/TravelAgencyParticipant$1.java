package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * This reads the nine values in writeToParcel order. If the orders drift, a cast fails, for
 * example when Contacts is read where a String was written.
 */
final class TravelAgencyParticipant$1 implements Parcelable.Creator<TravelAgencyParticipant> {	 @Override public TravelAgencyParticipant createFromParcel(Parcel parcel) { TravelAgencyParticipant instance = new TravelAgencyParticipant(); instance.sequenceNumber = (String) parcel.readValue((String.class.getClassLoader())); instance.name = (String) parcel.readValue((String.class.getClassLoader())); instance.type = (String) parcel.readValue((String.class.getClassLoader())); instance.contacts = (Contacts) parcel.readValue((Contacts.class.getClassLoader())); instance.pseudoCity = (String) parcel.readValue((String.class.getClassLoader())); instance.iATANumber = (String) parcel.readValue((String.class.getClassLoader())); instance.agencyID = (AgencyID) parcel.readValue((AgencyID.class.getClassLoader())); instance.agentUser = (AgentUser) parcel.readValue((AgentUser.class.getClassLoader())); instance.additionalProperties = (Map<String, Object>) parcel.readValue((java.util.Map.class.getClassLoader())); return instance; }	@Override public TravelAgencyParticipant[] newArray(int size) { return new TravelAgencyParticipant[size]; } }
