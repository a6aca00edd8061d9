package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element Airline of the NDC air shopping request (AirShoppingRQ) that the REST search sends;
 * Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Airline {

    @JsonProperty("airlineID")
    private String airlineID;

    @JsonProperty("airlineID")
    public String getAirlineID() {
        return airlineID;
    }

    @JsonProperty("airlineID")
    public void setAirlineID(String airlineID) {
        this.airlineID = airlineID;
    }

}
