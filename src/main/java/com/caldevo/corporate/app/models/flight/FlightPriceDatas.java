/*
 * Stores one offer's id and price list together with three more values that come from JSON or the
 * setters but are dropped when the object goes into a Parcel. After a Parcel round trip only
 * offerID and offerPrices remain: currencyCode and offerItemIDs come back null and amount comes
 * back 0.0, so code that reads them after passing the object between components gets those
 * defaults.
 */
package com.caldevo.corporate.app.models.flight;

import com.caldevo.corporate.app.data.remote.request.flightprice.OfferID;
import com.caldevo.corporate.app.data.remote.response.flightresp.OfferPrice;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;
import org.parceler.Transient;

import java.util.List;

/**
 * Offer id and prices of one branded fare. The currency, amount and offer item ids are @Transient:
 * only the offer id and prices travel through Parcels.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightPriceDatas {

    @JsonProperty("offerID")
    private OfferID offerID;
    @JsonProperty("offerPrices")
    private List<OfferPrice> offerPrices;
    @JsonProperty("currencyCode")
    @Transient
    private String currencyCode;
    /**
     * As a primitive double it is never null, so NON_NULL keeps it in the JSON, as 0.0 when unset.
     */
    @JsonProperty("amount")
    @Transient
    private double amount;
    /**
     * Typed as a list of OfferPrice, like offerPrices, but read and written under its own JSON
     * key.
     */
    @JsonProperty("offerItemIDs")
    @Transient
    private List<OfferPrice> offerItemIDs;

    @JsonProperty("offerID")
    public OfferID getOfferID() {
        return offerID;
    }

    @JsonProperty("offerID")
    public void setOfferID(OfferID offerID) {
        this.offerID = offerID;
    }

    @JsonProperty("offerPrices")
    public List<OfferPrice> getOfferPrices() {
        return offerPrices;
    }

    @JsonProperty("offerPrices")
    public void setOfferPrices(List<OfferPrice> offerPrices) {
        this.offerPrices = offerPrices;
    }

    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @JsonProperty("amount")
    public double getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(double amount) {
        this.amount = amount;
    }

    @JsonProperty("offerItemIDs")
    public List<OfferPrice> getOfferItemIDs() {
        return offerItemIDs;
    }

    @JsonProperty("offerItemIDs")
    public void setOfferItemIDs(List<OfferPrice> offerItemIDs) {
        this.offerItemIDs = offerItemIDs;
    }

}
