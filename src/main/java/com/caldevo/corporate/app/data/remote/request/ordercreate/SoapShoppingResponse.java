/*
 * Wraps a SoapOffers value under the JSON key "Offers", its only property, which NON_NULL omits
 * while unset, leaving an empty object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Offers"
})
public class SoapShoppingResponse {

    @JsonProperty("Offers")
    private SoapOffers offers;

    @JsonProperty("Offers")
    public SoapOffers getOffers() {
        return offers;
    }

    @JsonProperty("Offers")
    public void setOffers(SoapOffers offers) {
        this.offers = offers;
    }
}
