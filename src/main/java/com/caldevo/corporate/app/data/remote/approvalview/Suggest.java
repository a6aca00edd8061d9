/*
 * Binds one suggested alternative in a level's suggest list. It holds a price with its currency,
 * the requser block naming who suggested it, and the Flightinfo ways of the alternative. Apart
 * from the two price fields its shape matches Reqproduct, so the same flight handling fits both.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * A flight an approver suggests instead of the one asked for, with its price.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "currency",
        "total_offer_price",
        "requser",
        "flightinfo"
})
public class Suggest {

    @JsonProperty("currency")
    private String currency;
    // The price arrives as text and stays so; arithmetic or comparison needs parsing, and display
    // must pair it with the currency field.
    @JsonProperty("total_offer_price")
    private String totalOfferPrice;
    @JsonProperty("requser")
    private Requser requser;
    // Null when the key is missing, not an empty list.
    @JsonProperty("flightinfo")
    private List<Flightinfo> flightinfo;

    public Suggest() {
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("total_offer_price")
    public String getTotalOfferPrice() {
        return totalOfferPrice;
    }

    @JsonProperty("total_offer_price")
    public void setTotalOfferPrice(String totalOfferPrice) {
        this.totalOfferPrice = totalOfferPrice;
    }

    @JsonProperty("requser")
    public Requser getRequser() {
        return requser;
    }

    @JsonProperty("requser")
    public void setRequser(Requser requser) {
        this.requser = requser;
    }

    @JsonProperty("flightinfo")
    public List<Flightinfo> getFlightinfo() {
        return flightinfo;
    }

    @JsonProperty("flightinfo")
    public void setFlightinfo(List<Flightinfo> flightinfo) {
        this.flightinfo = flightinfo;
    }

}
