/*
 * Request model for a travel agency participant, with string fields plus nested Contacts, AgencyID
 * and AgentUser objects, mapped to JSON keys by Jackson. JsonPropertyOrder fixes the key order in
 * serialized output, and NON_NULL omits any field left null. Unknown keys are collected and
 * written back through the any-setter and any-getter. The same fields also round-trip through a
 * Parcel, written and read in one fixed positional order.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "-SequenceNumber",
        "Name",
        "Type",
        "Contacts",
        "PseudoCity",
        "IATA_Number",
        "AgencyID",
        "AgentUser"
})
public class TravelAgencyParticipant implements Parcelable
{

    // The JSON key starts with a literal dash, so matching relies on this exact annotation text
    // and not on the field name.
    @JsonProperty("-SequenceNumber")
    String sequenceNumber;
    @JsonProperty("Name")
    String name;
    @JsonProperty("Type")
    String type;
    @JsonProperty("Contacts")
    Contacts contacts;
    @JsonProperty("PseudoCity")
    String pseudoCity;
    // Binds "IATA_Number" to a field and accessors named iATANumber and getIATANumber. Renaming
    // them does not change the JSON key, because the annotation sets it.
    @JsonProperty("IATA_Number")
    String iATANumber;
    @JsonProperty("AgencyID")
    AgencyID agencyID;
    @JsonProperty("AgentUser")
    AgentUser agentUser;
    // Holds keys that no annotated property claims. It starts empty and is never null after
    // construction unless createFromParcel reads a null map.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     *     The sequenceNumber
     */
    @JsonProperty("-SequenceNumber")
    public String getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     *
     * @param sequenceNumber
     *     The -SequenceNumber
     */
    @JsonProperty("-SequenceNumber")
    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     *
     * @return
     *     The name
     */
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     *     The Name
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     *     The type
     */
    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     *     The Type
     */
    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     *     The contacts
     */
    @JsonProperty("Contacts")
    public Contacts getContacts() {
        return contacts;
    }

    /**
     *
     * @param contacts
     *     The Contacts
     */
    @JsonProperty("Contacts")
    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    /**
     *
     * @return
     *     The pseudoCity
     */
    @JsonProperty("PseudoCity")
    public String getPseudoCity() {
        return pseudoCity;
    }

    /**
     *
     * @param pseudoCity
     *     The PseudoCity
     */
    @JsonProperty("PseudoCity")
    public void setPseudoCity(String pseudoCity) {
        this.pseudoCity = pseudoCity;
    }

    /**
     *
     * @return
     *     The iATANumber
     */
    @JsonProperty("IATA_Number")
    public String getIATANumber() {
        return iATANumber;
    }

    /**
     *
     * @param iATANumber
     *     The IATA_Number
     */
    @JsonProperty("IATA_Number")
    public void setIATANumber(String iATANumber) {
        this.iATANumber = iATANumber;
    }

    /**
     *
     * @return
     *     The agencyID
     */
    @JsonProperty("AgencyID")
    public AgencyID getAgencyID() {
        return agencyID;
    }

    /**
     *
     * @param agencyID
     *     The AgencyID
     */
    @JsonProperty("AgencyID")
    public void setAgencyID(AgencyID agencyID) {
        this.agencyID = agencyID;
    }

    /**
     *
     * @return
     *     The agentUser
     */
    @JsonProperty("AgentUser")
    public AgentUser getAgentUser() {
        return agentUser;
    }

    /**
     *
     * @param agentUser
     *     The AgentUser
     */
    @JsonProperty("AgentUser")
    public void setAgentUser(AgentUser agentUser) {
        this.agentUser = agentUser;
    }

    // Jackson writes each entry as a top-level key next to the declared fields, so an entry named
    // "Name" would produce a second "Name" key in the output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called by Jackson once for each unrecognised key during deserialization, so a repeated key
    // keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // These nine writes form a fixed sequence read back by position in
        // ParcelCreator. A new field must go at the same position in both. Contacts,
        // AgencyID and AgentUser must be types that writeValue can marshal, or it throws.
        dest.writeValue(sequenceNumber);
        dest.writeValue(name);
        dest.writeValue(type);
        dest.writeValue(contacts);
        dest.writeValue(pseudoCity);
        dest.writeValue(iATANumber);
        dest.writeValue(agencyID);
        dest.writeValue(agentUser);
        // The map goes last, so it is read last. Its values must also be types that writeValue can
        // marshal.
        dest.writeValue(additionalProperties);
    }

    public int describeContents() { return 0; }

    public static final Creator<TravelAgencyParticipant> CREATOR = new ParcelCreator();

    // Reads the nine values back by position, matching writeToParcel. Each field is cast to its
    // declared type, so a reordered write makes these casts throw ClassCastException or silently
    // swap string fields, for example name and type.
    static final class ParcelCreator implements Parcelable.Creator<TravelAgencyParticipant> {	 @Override public TravelAgencyParticipant createFromParcel(Parcel parcel) { TravelAgencyParticipant instance = new TravelAgencyParticipant(); instance.sequenceNumber = (String) parcel.readValue((String.class.getClassLoader())); instance.name = (String) parcel.readValue((String.class.getClassLoader())); instance.type = (String) parcel.readValue((String.class.getClassLoader())); instance.contacts = (Contacts) parcel.readValue((Contacts.class.getClassLoader())); instance.pseudoCity = (String) parcel.readValue((String.class.getClassLoader())); instance.iATANumber = (String) parcel.readValue((String.class.getClassLoader())); instance.agencyID = (AgencyID) parcel.readValue((AgencyID.class.getClassLoader())); instance.agentUser = (AgentUser) parcel.readValue((AgentUser.class.getClassLoader())); instance.additionalProperties = (Map<String, Object>) parcel.readValue((java.util.Map.class.getClassLoader())); return instance; }	@Override public TravelAgencyParticipant[] newArray(int size) { return new TravelAgencyParticipant[size]; } }
}
