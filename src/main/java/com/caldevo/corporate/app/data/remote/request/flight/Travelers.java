package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element Travelers of the NDC air shopping request (AirShoppingRQ) that the REST search sends;
 * Jackson writes it with the NDC element names.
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
