/*
 * Two-field Jackson body for the elastic search: regionId then currency, each left out of the JSON
 * when null and both sent as strings, so an id held as a number is passed as text.
 */
package com.caldevo.corporate.app.data.remote.request.hotel.elastic;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Body of the elastic hotel search: the region (city id) and the currency the rates come in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "regionId",
        "currency"
})
public class HotelElasticRequest {

    // The key regionId is camelCase, matched exactly by the field, getter and setter annotations.
    @JsonProperty("regionId")
    private String regionId;
    @JsonProperty("currency")
    private String currency;

    @JsonProperty("regionId")
    public String getRegionId() {
        return regionId;
    }

    @JsonProperty("regionId")
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
