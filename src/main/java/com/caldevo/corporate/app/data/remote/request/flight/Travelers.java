package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Travelers.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Travelers {

    @JsonProperty("traveler")
    private Traveler traveler;

    @JsonProperty("traveler")
    public Traveler getTraveler() {
        return traveler;
    }

    @JsonProperty("traveler")
    public void setTraveler(Traveler traveler) {
        this.traveler = traveler;
    }

}
