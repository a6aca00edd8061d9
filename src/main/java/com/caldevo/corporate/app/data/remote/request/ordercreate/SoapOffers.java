/*
 * Holds the offers as a list under the key Offer, each element a SoapOffer. A null list leaves the
 * key out, while an empty list is written as an empty array.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Offer"})
public class SoapOffers {

    @JsonProperty("Offer")
    private List<SoapOffer> offer;

    @JsonProperty("Offer")
    public List<SoapOffer> getOffer() {
        return offer;
    }

    @JsonProperty("Offer")
    public void setOffer(List<SoapOffer> offer) {
        this.offer = offer;
    }

}
