package com.caldevo.corporate.app.data.remote.request.flightprice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element Parameters of the NDC flight price request (FlightPriceRQ), rebuilt from a cached price
 * for the order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Parameters {

    @JsonProperty("currCodes")
    private CurrCodes currCodes;

    @JsonProperty("currCodes")
    public CurrCodes getCurrCodes() {
        return currCodes;
    }

    @JsonProperty("currCodes")
    public void setCurrCodes(CurrCodes currCodes) {
        this.currCodes = currCodes;
    }

}
