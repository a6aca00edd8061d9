package com.caldevo.corporate.app.models.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Fare data of one re-priced offer (or one leg of it): the price rows and the leg key they belong
 * to.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightFareData {

    @JsonProperty("fareKey")
    private String fareKey;
    @JsonProperty("priceList")
    private List<FlightPriceList> priceList;

    @JsonProperty("fareKey")
    public String getFareKey() {
        return fareKey;
    }

    @JsonProperty("fareKey")
    public void setFareKey(String fareKey) {
        this.fareKey = fareKey;
    }

    @JsonProperty("priceList")
    public List<FlightPriceList> getPriceList() {
        return priceList;
    }

    @JsonProperty("priceList")
    public void setPriceList(List<FlightPriceList> priceList) {
        this.priceList = priceList;
    }

}
