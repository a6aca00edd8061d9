/*
 * Jackson model for the top-level response, whose only content is the "AirShoppingRS" member, with
 * nulls omitted on output. @org.parceler.Parcel pairs it with Example$$Parcelable, which reads and
 * writes airShoppingRS by field name through reflection, so renaming the field breaks parceling.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonPropertyOrder({
        "AirShoppingRS"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@org.parceler.Parcel
public class Example {

    @JsonProperty("AirShoppingRS")
    private AirShoppingResponse airShoppingRS;

    /**
     * No args constructor for use in serialization
     *
     */
    public Example() {
    }

    /**
     *
     * @return
     *     The airShoppingRS
     */
    @JsonProperty("AirShoppingRS")
    public AirShoppingResponse getAirShoppingRS() {
        return airShoppingRS;
    }

    /**
     *
     * @param airShoppingRS
     *     The AirShoppingRS
     */
    @JsonProperty("AirShoppingRS")
    public void setAirShoppingRS(AirShoppingResponse airShoppingRS) {
        this.airShoppingRS = airShoppingRS;
    }

}
