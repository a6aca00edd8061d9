package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * CoreQuery.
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
