/*
 * Data holder for an upper price bound, wrapping one EncodedCurrencyPrice under the JSON key
 * EncodedCurrencyPrice. Jackson omits the key when it is null. @Parcel lets Highest$$Parcelable
 * copy the field by its name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder("EncodedCurrencyPrice")
public class Highest {

    @JsonProperty("EncodedCurrencyPrice")
    private EncodedCurrencyPrice encodedCurrencyPrice;

    @JsonProperty("EncodedCurrencyPrice")
    public EncodedCurrencyPrice getEncodedCurrencyPrice() {
        return encodedCurrencyPrice;
    }

    @JsonProperty("EncodedCurrencyPrice")
    public void setEncodedCurrencyPrice(EncodedCurrencyPrice encodedCurrencyPrice) {
        this.encodedCurrencyPrice = encodedCurrencyPrice;
    }

}
