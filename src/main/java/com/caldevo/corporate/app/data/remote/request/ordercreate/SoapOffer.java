/*
 * Pairs an offer identifier with its offer items: OfferID holds a SoapOfferID, and OfferItems
 * holds a SoapOfferItems, which in turn lists SoapOfferItem entries. Jackson writes OfferID first
 * and OfferItems second, leaving out either one while it is null, so an offer with only an ID
 * serializes to a single key.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OfferID",
        "OfferItems"
})
public class SoapOffer {

    @JsonProperty("OfferID")
    private SoapOfferID offerID;
    @JsonProperty("OfferItems")
    private SoapOfferItems offerItems;

    @JsonProperty("OfferID")
    public SoapOfferID getOfferID() {
        return offerID;
    }

    @JsonProperty("OfferID")
    public void setOfferID(SoapOfferID offerID) {
        this.offerID = offerID;
    }

    @JsonProperty("OfferItems")
    public SoapOfferItems getOfferItems() {
        return offerItems;
    }

    @JsonProperty("OfferItems")
    public void setOfferItems(SoapOfferItems offerItems) {
        this.offerItems = offerItems;
    }

}
