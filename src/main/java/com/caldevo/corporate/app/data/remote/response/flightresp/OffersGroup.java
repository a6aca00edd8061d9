/*
 * Holds the list of AirlineOffer entries for one offers group, bound to the JSON key AirlineOffers
 * and omitted from JSON output when null. The Parcel annotation lets OffersGroup$$Parcelable copy
 * the list field by reflection.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.parceler.Parcel;

@JsonPropertyOrder({
        "AirlineOffers"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class OffersGroup {

    // Starts as null, which the parcel wrapper writes as count -1 and reads back as null.
    @JsonProperty("AirlineOffers")
    private List<AirlineOffer> airlineOffers = null;

    @JsonProperty("AirlineOffers")
    public List<AirlineOffer> getAirlineOffers() {
        return airlineOffers;
    }

    @JsonProperty("AirlineOffers")
    public void setAirlineOffers(List<AirlineOffer> airlineOffers) {
        this.airlineOffers = airlineOffers;
    }

}
