/*
 * Top-level data holder for an air shopping reply, carrying one AirShoppingResponse under the JSON
 * key AirShoppingRS. Jackson omits the key when it is null. @Parcel lets
 * FlightResponse$$Parcelable copy the field by name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder("AirShoppingRS")
public class FlightResponse {

    @JsonProperty("AirShoppingRS")
    private AirShoppingResponse airShoppingRS;

    @JsonProperty("AirShoppingRS")
    public AirShoppingResponse getAirShoppingRS() {
        return airShoppingRS;
    }

    @JsonProperty("AirShoppingRS")
    public void setAirShoppingRS(AirShoppingResponse airShoppingRS) {
        this.airShoppingRS = airShoppingRS;
    }

}
