package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element Position of the NDC air shopping request (AirShoppingRQ) that the REST search sends;
 * Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Position {

    @JsonProperty("nAC")
    private String nAC;

    @JsonProperty("nAC")
    public String getNAC() {
        return nAC;
    }

    @JsonProperty("nAC")
    public void setNAC(String nAC) {
        this.nAC = nAC;
    }

}
