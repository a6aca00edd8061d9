/*
 * Groups three optional request preferences (cabin, flight and airline), each kept as its own
 * nested object. Jackson writes them under the annotated names, and because of NON_NULL any group
 * left null is dropped from the JSON, so a caller sets only the groups it needs.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element ReqPreference of the NDC air shopping request (AirShoppingRQ) that the REST search
 * sends; Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReqPreference {

    /**
     * Each group starts as null and stays out of the serialized body until its setter is given a
     * non-null value.
     */
    @JsonProperty("cabinPreferences")
    private CabinPreferences cabinPreferences;
    @JsonProperty("flightPreferences")
    private FlightPreferences flightPreferences;
    @JsonProperty("airlinePreferences")
    private AirlinePreferences airlinePreferences;

    @JsonProperty("cabinPreferences")
    public CabinPreferences getCabinPreferences() {
        return cabinPreferences;
    }

    @JsonProperty("cabinPreferences")
    public void setCabinPreferences(CabinPreferences cabinPreferences) {
        this.cabinPreferences = cabinPreferences;
    }

    @JsonProperty("flightPreferences")
    public FlightPreferences getFlightPreferences() {
        return flightPreferences;
    }

    @JsonProperty("flightPreferences")
    public void setFlightPreferences(FlightPreferences flightPreferences) {
        this.flightPreferences = flightPreferences;
    }

    @JsonProperty("airlinePreferences")
    public AirlinePreferences getAirlinePreferences() {
        return airlinePreferences;
    }

    @JsonProperty("airlinePreferences")
    public void setAirlinePreferences(AirlinePreferences airlinePreferences) {
        this.airlinePreferences = airlinePreferences;
    }

}
