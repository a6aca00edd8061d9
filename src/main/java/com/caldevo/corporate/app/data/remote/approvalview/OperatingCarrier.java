/*
 * Holds the airline that flies one flight, read from the operating_carrier key of Refsegment.
 * Unlike MarketingCarrier it has no flight number, only an id and a name, both strings.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Airline flying the flight.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "airline_id",
        "name"
})
public class OperatingCarrier {

    // Read separately from the marketing carrier's id, so the two need not match, and nothing here
    // checks them against each other.
    @JsonProperty("airline_id")
    private String airlineID;
    @JsonProperty("name")
    private String name;

    public OperatingCarrier() {
    }

    @JsonProperty("airline_id")
    public String getAirlineID() {
        return airlineID;
    }

    @JsonProperty("airline_id")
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

}
