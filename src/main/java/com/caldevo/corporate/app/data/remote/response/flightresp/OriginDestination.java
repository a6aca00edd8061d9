/*
 * Holds one origin–destination pair as four strings: an arrival code, a refs string, a departure
 * code and an origin–destination key. They are bound to the JSON keys ArrivalCode, refs,
 * DepartureCode and OriginDestinationKey, and null fields are left out of JSON output. The Parcel
 * annotation lets OriginDestination$$Parcelable copy all four private fields through the implicit
 * no-arg constructor.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

/**
 * This order applies only to JSON output. The parcel wrapper uses its own order, starting with
 * originDestinationKey, so reordering here does not change the parcel layout.
 */
@JsonPropertyOrder({
        "ArrivalCode",
        "refs",
        "DepartureCode",
        "OriginDestinationKey"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class OriginDestination {

    @JsonProperty("ArrivalCode")
    private String arrivalCode;
    @JsonProperty("refs")
    private String refs;
    @JsonProperty("DepartureCode")
    private String departureCode;
    @JsonProperty("OriginDestinationKey")
    private String originDestinationKey;

    @JsonProperty("ArrivalCode")
    public String getArrivalCode() {
        return arrivalCode;
    }

    @JsonProperty("ArrivalCode")
    public void setArrivalCode(String arrivalCode) {
        this.arrivalCode = arrivalCode;
    }

    @JsonProperty("refs")
    public String getRefs() {
        return refs;
    }

    @JsonProperty("refs")
    public void setRefs(String refs) {
        this.refs = refs;
    }

    @JsonProperty("DepartureCode")
    public String getDepartureCode() {
        return departureCode;
    }

    @JsonProperty("DepartureCode")
    public void setDepartureCode(String departureCode) {
        this.departureCode = departureCode;
    }

    @JsonProperty("OriginDestinationKey")
    public String getOriginDestinationKey() {
        return originDestinationKey;
    }

    @JsonProperty("OriginDestinationKey")
    public void setOriginDestinationKey(String originDestinationKey) {
        this.originDestinationKey = originDestinationKey;
    }

}
