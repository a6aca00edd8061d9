package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Element Traveler of the NDC air shopping request (AirShoppingRQ) that the REST search sends;
 * Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Traveler {

    @JsonProperty("anonymousTraveler")
    private List<AnonymousTraveler> anonymousTraveler;

    @JsonProperty("anonymousTraveler")
    public List<AnonymousTraveler> getAnonymousTraveler() {
        return anonymousTraveler;
    }

    @JsonProperty("anonymousTraveler")
    public void setAnonymousTraveler(List<AnonymousTraveler> anonymousTraveler) {
        this.anonymousTraveler = anonymousTraveler;
    }

}
