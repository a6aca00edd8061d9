/*
 * Maps the "Highest", "Lowest" and "TravelerQuantity" JSON keys to a Highest, a Lowest and a
 * nullable Integer. Null fields are omitted on serialization, and keys are written in the order
 * Lowest, TravelerQuantity, Highest. The @Parcel annotation lets AirlineOfferSnapshot$$Parcelable
 * create it through the no-argument constructor and set these fields by name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include= JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "Lowest",
        "TravelerQuantity",
        "Highest"
})
public class AirlineOfferSnapshot{

    @JsonProperty("Highest")
    private Highest highest;
    @JsonProperty("Lowest")
    private Lowest lowest;
    // A boxed Integer, so an absent count stays null. The parcel wrapper writes null as -1 and
    // restores it as null, and it refers to this field by the string "travelerQuantity".
    @JsonProperty("TravelerQuantity")
    private Integer travelerQuantity;


    /**
     *
     * @return
     * The lowest
     */
    @JsonProperty("Lowest")
    public Lowest getLowest() {
        return lowest;
    }

    /**
     *
     * @param lowest
     * The Lowest
     */
    @JsonProperty("Lowest")
    public void setLowest(Lowest lowest) {
        this.lowest = lowest;
    }

    /**
     *
     * @return
     * The travelerQuantity
     */
    @JsonProperty("TravelerQuantity")
    public Integer getTravelerQuantity() {
        return travelerQuantity;
    }

    /**
     *
     * @param travelerQuantity
     * The TravelerQuantity
     */
    @JsonProperty("TravelerQuantity")
    public void setTravelerQuantity(Integer travelerQuantity) {
        this.travelerQuantity = travelerQuantity;
    }

    /**
     *
     * @return
     * The highest
     */
    @JsonProperty("Highest")
    public Highest getHighest() {
        return highest;
    }

    /**
     *
     * @param highest
     * The Highest
     */
    @JsonProperty("Highest")
    public void setHighest(Highest highest) {
        this.highest = highest;
    }



}
