/*
 * Maps one offer's "OfferID", "PricedOffer", "TotalPrice", "TimeLimits" and "Penalty" JSON keys
 * onto nested objects, each exposed through a getter and setter that do no checking. Null fields
 * are left out on serialization, and keys are written in the listed order. The @Parcel annotation
 * lets AirlineOffers$$Parcelable create it through the no-argument constructor and copy all five
 * private fields by name. A field added here is not carried across a Parcel until that wrapper
 * writes and reads it too.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include= JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "OfferID",
        "PricedOffer",
        "TotalPrice",
        "TimeLimits",
        "Penalty"
})
public class AirlineOffers {



    // The parcel wrapper reaches each of these fields by its exact name string, such as "offerID"
    // or "totalPrice", so renaming one breaks parceling of offers.
    @JsonProperty("OfferID")
    private OfferID offerID;
    @JsonProperty("Penalty")
    private Penalty penalty;
    @JsonProperty("PricedOffer")
    private PricedOffer pricedOffer;
    @JsonProperty("TimeLimits")
    private TimeLimits timeLimits;
    @JsonProperty("TotalPrice")
    private TotalPrice totalPrice;

    /**
     *
     * @return
     * The offerID
     */
    @JsonProperty("OfferID")
    public OfferID getOfferID() {
        return offerID;
    }

    /**
     *
     * @param offerID
     * The OfferID
     */
    @JsonProperty("OfferID")
    public void setOfferID(OfferID offerID) {
        this.offerID = offerID;
    }

    /**
     *
     * @return
     * The pricedOffer
     */
    @JsonProperty("PricedOffer")
    public PricedOffer getPricedOffer() {
        return pricedOffer;
    }

    /**
     *
     * @param pricedOffer
     * The PricedOffer
     */
    @JsonProperty("PricedOffer")
    public void setPricedOffer(PricedOffer pricedOffer) {
        this.pricedOffer = pricedOffer;
    }

    /**
     *
     * @return
     * The totalPrice
     */
    @JsonProperty("TotalPrice")
    public TotalPrice getTotalPrice() {
        return totalPrice;
    }

    /**
     *
     * @param totalPrice
     * The TotalPrice
     */
    @JsonProperty("TotalPrice")
    public void setTotalPrice(TotalPrice totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     *
     * @return
     * The timeLimits
     */
    @JsonProperty("TimeLimits")
    public TimeLimits getTimeLimits() {
        return timeLimits;
    }

    /**
     *
     * @param timeLimits
     * The TimeLimits
     */
    @JsonProperty("TimeLimits")
    public void setTimeLimits(TimeLimits timeLimits) {
        this.timeLimits = timeLimits;
    }

    /**
     *
     * @return
     * The penalty
     */
    @JsonProperty("Penalty")
    public Penalty getPenalty() {
        return penalty;
    }

    /**
     *
     * @param penalty
     * The Penalty
     */
    @JsonProperty("Penalty")
    public void setPenalty(Penalty penalty) {
        this.penalty = penalty;
    }



}
