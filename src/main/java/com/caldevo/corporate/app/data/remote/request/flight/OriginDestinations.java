package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Element OriginDestinations of the NDC air shopping request (AirShoppingRQ) that the REST search
 * sends; Jackson writes it with the NDC element names.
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
