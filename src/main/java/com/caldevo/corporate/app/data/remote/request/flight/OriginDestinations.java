package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * OriginDestinations.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OriginDestinations {

    @JsonProperty("originDestination")
    private List<OriginDestination> originDestination;

    @JsonProperty("originDestination")
    public List<OriginDestination> getOriginDestination() {
        return originDestination;
    }

    @JsonProperty("originDestination")
    public void setOriginDestination(List<OriginDestination> originDestination) {
        this.originDestination = originDestination;
    }

}
