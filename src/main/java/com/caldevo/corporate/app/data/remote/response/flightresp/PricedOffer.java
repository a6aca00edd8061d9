/*
 * Pairs an Associations object with a list of OfferPrice entries, filled by Jackson from the
 * Associations and OfferPrice keys, written back without null fields, and carried in Parcels
 * through PricedOffer$$Parcelable by field name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.parceler.Parcel;

@JsonPropertyOrder({
        "Associations",
        "OfferPrice"
})
@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PricedOffer {

    @JsonProperty("Associations")
    private Associations associations;
    // Only the field carries the OfferPrice key; its getter and setter are plain accessors.
    @JsonProperty("OfferPrice")
    private List<OfferPrice> offerPrice;

    @JsonProperty("Associations")
    public Associations getAssociations() {
        return associations;
    }

    @JsonProperty("Associations")
    public void setAssociations(Associations associations) {
        this.associations = associations;
    }

    public List<OfferPrice> getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(List<OfferPrice> offerPrice) {
        this.offerPrice = offerPrice;
    }

}
