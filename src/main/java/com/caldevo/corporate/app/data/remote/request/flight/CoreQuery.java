package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element CoreQuery of the NDC air shopping request (AirShoppingRQ) that the REST search sends;
 * Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoreQuery {

    @JsonProperty("originDestinations")
    private OriginDestinations originDestinations;

    @JsonProperty("originDestinations")
    public OriginDestinations getOriginDestinations() {
        return originDestinations;
    }

    @JsonProperty("originDestinations")
    public void setOriginDestinations(OriginDestinations originDestinations) {
        this.originDestinations = originDestinations;
    }

}
