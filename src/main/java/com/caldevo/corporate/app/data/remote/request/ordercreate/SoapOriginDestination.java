/*
 * Describes an origin-destination pair with five strings: a key and refs written as
 * @OriginDestinationKey and @refs, then ArrivalCode, DepartureCode and FlightReferences. Jackson
 * writes them in that order and omits each one that is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@OriginDestinationKey",
        "@refs",
        "ArrivalCode",
        "DepartureCode",
        "FlightReferences"
})
public class SoapOriginDestination {

    @JsonProperty("@OriginDestinationKey")
    private String originDestinationKey;
    // Held as one string rather than a list, so any number of references travels as this single
    // value, in whatever form the caller built it.
    @JsonProperty("@refs")
    private String refs;
    // ArrivalCode comes before DepartureCode in the property order. This only affects the output
    // layout, since Jackson matches keys by name when reading.
    @JsonProperty("ArrivalCode")
    private String arrivalCode;
    @JsonProperty("DepartureCode")
    private String departureCode;
    // The field and its accessors are named flightreference (singular, lower-case), but Jackson
    // uses the key FlightReferences, so JSON must use that key. Like @refs, it is a single string.
    @JsonProperty("FlightReferences")
    private String flightreference;


    @JsonProperty("@OriginDestinationKey")
    public String getOriginDestinationKey() {
        return originDestinationKey;
    }

    @JsonProperty("@OriginDestinationKey")
    public void setOriginDestinationKey(String originDestinationKey) {
        this.originDestinationKey = originDestinationKey;
    }

    @JsonProperty("@refs")
    public String getRefs() {
        return refs;
    }

    @JsonProperty("@refs")
    public void setRefs(String refs) {
        this.refs = refs;
    }

    @JsonProperty("ArrivalCode")
    public String getArrivalCode() {
        return arrivalCode;
    }

    @JsonProperty("ArrivalCode")
    public void setArrivalCode(String arrivalCode) {
        this.arrivalCode = arrivalCode;
    }

    @JsonProperty("DepartureCode")
    public String getDepartureCode() {
        return departureCode;
    }

    @JsonProperty("DepartureCode")
    public void setDepartureCode(String departureCode) {
        this.departureCode = departureCode;
    }

    @JsonProperty("FlightReferences")
    public String getFlightreference() {
        return flightreference;
    }

    @JsonProperty("FlightReferences")
    public void setFlightreference(String flightreference) {
        this.flightreference = flightreference;
    }

}
