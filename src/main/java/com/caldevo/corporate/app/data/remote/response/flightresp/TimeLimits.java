/*
 * Holds the offer expiration part of a flight response in a single field. Jackson binds it under
 * the key OfferExpiration, and the @Parcel mark lets Parceler pass it through an Android Parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

/**
 * Null fields are left out when writing JSON, so a TimeLimits with no expiration is written as an
 * empty object.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "OfferExpiration"
})
@Parcel
public class TimeLimits {

    @JsonProperty("OfferExpiration")
    private OfferExpiration offerExpiration;

    /**
     *
     * @return
     *     The offerExpiration
     */
    @JsonProperty("OfferExpiration")
    public OfferExpiration getOfferExpiration() {
        return offerExpiration;
    }

    /**
     *
     * @param offerExpiration
     *     The OfferExpiration
     */
    @JsonProperty("OfferExpiration")
    public void setOfferExpiration(OfferExpiration offerExpiration) {
        this.offerExpiration = offerExpiration;
    }

}
