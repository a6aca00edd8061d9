/*
 * Jackson maps the "OfferPrice" key of a price reply's data object to an OfferPrice, created
 * through the public no-argument constructor.
 */
package com.caldevo.corporate.app.data.remote.suggest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Payload of PriceResponse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OfferPrice"
})
public class PriceData {

    // Null when "OfferPrice" is missing, so a caller reading getOfferPrice().getTotal() must check
    // it first.
    @JsonProperty("OfferPrice")
    private OfferPrice offerPrice;

    public PriceData() {
    }

    @JsonProperty("OfferPrice")
    public OfferPrice getOfferPrice() {
        return offerPrice;
    }

    @JsonProperty("OfferPrice")
    public void setOfferPrice(OfferPrice offerPrice) {
        this.offerPrice = offerPrice;
    }

}
