/*
 * Describes a travel agency participant as eight Jackson properties: string values (sequence
 * number, IATA number, pseudo city, name, type) plus nested contacts, agent user and agency ID
 * objects. Jackson writes them in the order-list sequence and skips any that are null, and every
 * value is stored exactly as given, with no checks.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "@SequenceNumber",
    "IATA_Number",
    "Contacts",
    "PseudoCity",
    "Name",
    "Type",
    "AgentUser",
    "AgencyID"
})
public class SoapTravelAgencyParticipant {

    // The key keeps its "@" prefix, and the value is a string rather than a number, so any
    // formatting such as leading zeros is kept as set.
    @JsonProperty("@SequenceNumber")
    private String sequenceNumber;
    // The accessors are named getIATANumber and setIATANumber; their @JsonProperty annotations tie
    // them to IATA_Number, so Jackson does not derive a second property from the method names.
    @JsonProperty("IATA_Number")
    private String iATANumber;
    // Reaches one SoapTravelContact through SoapTravelContacts, whose Contact key holds a single
    // object rather than a list.
    @JsonProperty("Contacts")
    private SoapTravelContacts contacts;
    @JsonProperty("PseudoCity")
    private String pseudoCity;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Type")
    private String type;
    @JsonProperty("AgentUser")
    private SoapAgentUser agentUser;
    @JsonProperty("AgencyID")
    private SoapAgencyID agencyID;

    @JsonProperty("@SequenceNumber")
    public String getSequenceNumber() {
        return sequenceNumber;
    }

    @JsonProperty("@SequenceNumber")
    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @JsonProperty("IATA_Number")
    public String getIATANumber() {
        return iATANumber;
    }

    @JsonProperty("IATA_Number")
    public void setIATANumber(String iATANumber) {
        this.iATANumber = iATANumber;
    }

    @JsonProperty("Contacts")
    public SoapTravelContacts getContacts() {
        return contacts;
    }

    @JsonProperty("Contacts")
    public void setContacts(SoapTravelContacts contacts) {
        this.contacts = contacts;
    }

    @JsonProperty("PseudoCity")
    public String getPseudoCity() {
        return pseudoCity;
    }

    @JsonProperty("PseudoCity")
    public void setPseudoCity(String pseudoCity) {
        this.pseudoCity = pseudoCity;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("AgentUser")
    public SoapAgentUser getAgentUser() {
        return agentUser;
    }

    @JsonProperty("AgentUser")
    public void setAgentUser(SoapAgentUser agentUser) {
        this.agentUser = agentUser;
    }

    @JsonProperty("AgencyID")
    public SoapAgencyID getAgencyID() {
        return agencyID;
    }

    @JsonProperty("AgencyID")
    public void setAgencyID(SoapAgencyID agencyID) {
        this.agencyID = agencyID;
    }

}
