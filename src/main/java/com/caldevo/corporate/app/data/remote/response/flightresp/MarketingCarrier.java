/*
 * Carries an airline identifier, carrier name and flight number as strings under matching JSON
 * keys. Nulls are omitted on output, and unrecognized keys are ignored on input.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element MarketingCarrier of the NDC air shopping response (AirShoppingRS) read by the REST
 * search; parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketingCarrier {

    /**
     * MarketingCarrier$$Parcelable reads and writes these three fields by name and creates
     * instances with the implicit no-argument constructor. Renaming a field, or removing that
     * constructor, must be mirrored there.
     */
    @JsonProperty("airlineID")
    private String airlineID;
    @JsonProperty("name")
    private String name;
    @JsonProperty("flightNumber")
    private String flightNumber;

    @JsonProperty("airlineID")
    public String getAirlineID() {
        return airlineID;
    }

    @JsonProperty("airlineID")
    public void setAirlineID(String airlineID) {
        this.airlineID = airlineID;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("flightNumber")
    public String getFlightNumber() {
        return flightNumber;
    }

    @JsonProperty("flightNumber")
    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

}
