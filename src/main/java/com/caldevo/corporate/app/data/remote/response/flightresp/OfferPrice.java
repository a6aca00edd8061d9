/*
 * Groups an offer item id with its FareDetail and RequestedDate, bound to the JSON keys
 * OfferItemID, FareDetail and RequestedDate, with nulls omitted from JSON output. The Parcel
 * annotation lets OfferPrice$$Parcelable copy the three private fields by reflection. That wrapper
 * uses the order fareDetail, offerItemID, requestedDate, which is independent of the JSON order
 * given here.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

/**
 * The JSON output lists the keys as OfferItemID, FareDetail, RequestedDate. This order affects
 * only JSON, not the parcel layout.
 */
@JsonPropertyOrder({
        "OfferItemID",
        "FareDetail",
        "RequestedDate"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class OfferPrice {

    @JsonProperty("OfferItemID")
    private String offerItemID;
    @JsonProperty("FareDetail")
    private FareDetail fareDetail;
    @JsonProperty("RequestedDate")
    private RequestedDate requestedDate;


    @JsonProperty("OfferItemID")
    public String getOfferItemID() {
        return offerItemID;
    }

    @JsonProperty("OfferItemID")
    public void setOfferItemID(String offerItemID) {
        this.offerItemID = offerItemID;
    }

    @JsonProperty("FareDetail")
    public FareDetail getFareDetail() {
        return fareDetail;
    }

    @JsonProperty("FareDetail")
    public void setFareDetail(FareDetail fareDetail) {
        this.fareDetail = fareDetail;
    }

    @JsonProperty("RequestedDate")
    public RequestedDate getRequestedDate() {
        return requestedDate;
    }

    @JsonProperty("RequestedDate")
    public void setRequestedDate(RequestedDate requestedDate) {
        this.requestedDate = requestedDate;
    }


}
