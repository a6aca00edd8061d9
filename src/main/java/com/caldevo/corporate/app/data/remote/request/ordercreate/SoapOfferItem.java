/*
 * Describes one offer item by a SoapOfferItemID and a SoapOfferPassengers, written as OfferItemID
 * then Passengers. Instances are gathered in the OfferItem list of SoapOfferItems, and a null
 * member is left out of the serialized item.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OfferItemID",
        "Passengers"
})
public class SoapOfferItem {

    @JsonProperty("OfferItemID")
    private SoapOfferItemID offerItemID;
    // Despite the plural key, this holds one SoapOfferPassengers, which itself carries only a
    // single PassengerReference string.
    @JsonProperty("Passengers")
    private SoapOfferPassengers passengers;

    @JsonProperty("OfferItemID")
    public SoapOfferItemID getOfferItemID() {
        return offerItemID;
    }

    @JsonProperty("OfferItemID")
    public void setOfferItemID(SoapOfferItemID offerItemID) {
        this.offerItemID = offerItemID;
    }

    @JsonProperty("Passengers")
    public SoapOfferPassengers getPassengers() {
        return passengers;
    }

    @JsonProperty("Passengers")
    public void setPassengers(SoapOfferPassengers passengers) {
        this.passengers = passengers;
    }

}
