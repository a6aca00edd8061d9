package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element CabinPreferences of the NDC air shopping request (AirShoppingRQ) that the REST search
 * sends; Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CabinPreferences {

    @JsonProperty("cabinType")
    private CabinType cabinType;

    @JsonProperty("cabinType")
    public CabinType getCabinType() {
        return cabinType;
    }

    @JsonProperty("cabinType")
    public void setCabinType(CabinType cabinType) {
        this.cabinType = cabinType;
    }

}
