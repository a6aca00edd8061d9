/*
 * Lists the items of one offer under the key OfferItem. The key is singular although it holds a
 * List, so each SoapOfferItem appears as an element of one OfferItem array. A null list omits the
 * key.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"OfferItem"})
public class SoapOfferItems {

    @JsonProperty("OfferItem")
    private List<SoapOfferItem> offerItem;

    @JsonProperty("OfferItem")
    public List<SoapOfferItem> getOfferItem() {
        return offerItem;
    }

    @JsonProperty("OfferItem")
    public void setOfferItem(List<SoapOfferItem> offerItem) {
        this.offerItem = offerItem;
    }

}
