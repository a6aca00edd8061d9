/*
 * Maps the "Owner", "AirlineOfferSnapshot" and "AirlineOffer" JSON keys to an owner string, one
 * snapshot and a list of AirlineOffers. Null fields are omitted on serialization, and keys are
 * written in the listed order. The @Parcel annotation lets AirlineOffer$$Parcelable carry it
 * through an Android Parcel: the wrapper creates it with the no-argument constructor and sets
 * these private fields by name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include= JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "Owner",
        "AirlineOfferSnapshot",
        "AirlineOffer"
})
public class AirlineOffer{

    @JsonProperty("AirlineOfferSnapshot")
    private AirlineOfferSnapshot airlineOfferSnapshot;
    @JsonProperty("Owner")
    private String owner;
    // AirlineOffer$$Parcelable reads and sets this field through the string "airlineOffer", as it
    // does "owner" and "airlineOfferSnapshot". Renaming any of the three fields therefore breaks
    // parceling.
    @JsonProperty("AirlineOffer")
    private List<AirlineOffers> airlineOffer = null;



    /**
     *
     * @return
     * The owner
     */
    @JsonProperty("Owner")
    public String getOwner() {
        return owner;
    }

    /**
     *
     * @param owner
     * The Owner
     */
    @JsonProperty("Owner")
    public void setOwner(String owner) {
        this.owner = owner;
    }



    /**
     *
     * @return
     * The airlineOfferSnapshot
     */
    @JsonProperty("AirlineOfferSnapshot")
    public AirlineOfferSnapshot getAirlineOfferSnapshot() {
        return airlineOfferSnapshot;
    }

    /**
     *
     * @param airlineOfferSnapshot
     * The AirlineOfferSnapshot
     */
    @JsonProperty("AirlineOfferSnapshot")
    public void setAirlineOfferSnapshot(AirlineOfferSnapshot airlineOfferSnapshot) {
        this.airlineOfferSnapshot = airlineOfferSnapshot;
    }

    /**
     *
     * @return
     * The airlineOffer
     */
    @JsonProperty("AirlineOffer")
    public List<AirlineOffers> getAirlineOffer() {
        return airlineOffer;
    }

    /**
     *
     * @param airlineOffer
     * The AirlineOffer
     */
    @JsonProperty("AirlineOffer")
    public void setAirlineOffer(List<AirlineOffers> airlineOffer) {
        this.airlineOffer = airlineOffer;
    }



}
