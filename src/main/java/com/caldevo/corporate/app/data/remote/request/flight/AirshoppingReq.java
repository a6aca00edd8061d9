/*
 * Flat JSON request for an air-shopping call. It carries passenger counts, agent and key values,
 * currency, a list of origin-destination entries, a post URL and cabin and airline preferences.
 * Every field is a string except that list. Jackson writes the keys in the listed order and leaves
 * out any field that is still null.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The order lists airlinePref before cabinPref although the fields are declared the other way
 * round, so the JSON follows the annotation, not the declaration order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "adult",
        "agent",
        "apikey",
        "child",
        "currency",
        "infant",
        "orgDestination",
        "postURL",
        "secretkey",
        "airlinePref",
        "cabinPref"
})
public class AirshoppingReq {

    // Passenger counts are strings, so the JSON carries them as quoted values such as "1" rather
    // than numbers; nothing here checks their range, and a null count is omitted.
    @JsonProperty("adult")
    private String adult;
    @JsonProperty("agent")
    private String agent;
    @JsonProperty("apikey")
    private String apikey;
    @JsonProperty("child")
    private String child;
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("infant")
    private String infant;
    // Starts null, so a request with no entries set omits orgDestination entirely, whereas an
    // empty list would still be written as [].
    @JsonProperty("orgDestination")
    private List<OrgDestination> orgDestination = null;
    @JsonProperty("postURL")
    private String postURL;
    @JsonProperty("secretkey")
    private String secretkey;
    @JsonProperty("cabinPref")
    private String cabinPref;
    @JsonProperty("airlinePref")
    private String airlinePref;

    @JsonProperty("adult")
    public String getAdult() {
        return adult;
    }

    @JsonProperty("adult")
    public void setAdult(String adult) {
        this.adult = adult;
    }

    @JsonProperty("agent")
    public String getAgent() {
        return agent;
    }

    @JsonProperty("agent")
    public void setAgent(String agent) {
        this.agent = agent;
    }

    @JsonProperty("apikey")
    public String getApikey() {
        return apikey;
    }

    @JsonProperty("apikey")
    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    @JsonProperty("child")
    public String getChild() {
        return child;
    }

    @JsonProperty("child")
    public void setChild(String child) {
        this.child = child;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("infant")
    public String getInfant() {
        return infant;
    }

    @JsonProperty("infant")
    public void setInfant(String infant) {
        this.infant = infant;
    }

    // Returns the stored list itself, so changes made through the returned list change this
    // request.
    @JsonProperty("orgDestination")
    public List<OrgDestination> getOrgDestination() {
        return orgDestination;
    }

    // Stores the caller's list without copying it, so the caller and this request share one list.
    @JsonProperty("orgDestination")
    public void setOrgDestination(List<OrgDestination> orgDestination) {
        this.orgDestination = orgDestination;
    }

    @JsonProperty("postURL")
    public String getPostURL() {
        return postURL;
    }

    @JsonProperty("postURL")
    public void setPostURL(String postURL) {
        this.postURL = postURL;
    }

    @JsonProperty("secretkey")
    public String getSecretkey() {
        return secretkey;
    }

    @JsonProperty("secretkey")
    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    @JsonProperty("cabinPref")
    public String getCabinPref() {
        return cabinPref;
    }

    @JsonProperty("cabinPref")
    public void setCabinPref(String cabinPref) {
        this.cabinPref = cabinPref;
    }

    @JsonProperty("airlinePref")
    public String getAirlinePref() {
        return airlinePref;
    }

    @JsonProperty("airlinePref")
    public void setAirlinePref(String airlinePref) {
        this.airlinePref = airlinePref;
    }

}
