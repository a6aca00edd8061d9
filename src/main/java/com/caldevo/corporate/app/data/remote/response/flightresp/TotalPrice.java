/*
 * Holds the total price of a flight response as one detailed currency price. Jackson binds it
 * under the key DetailCurrencyPrice, and the @Parcel mark lets Parceler pass it through an Android
 * Parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

/**
 * When detailCurrencyPrice is null it is dropped from the JSON output, and the object is written
 * as an empty object.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "DetailCurrencyPrice"
})
@Parcel
public class TotalPrice {

    @JsonProperty("DetailCurrencyPrice")
    private DetailCurrencyPrice detailCurrencyPrice;

    /**
     *
     * @return
     *     The detailCurrencyPrice
     */
    @JsonProperty("DetailCurrencyPrice")
    public DetailCurrencyPrice getDetailCurrencyPrice() {
        return detailCurrencyPrice;
    }

    /**
     *
     * @param detailCurrencyPrice
     *     The DetailCurrencyPrice
     */
    @JsonProperty("DetailCurrencyPrice")
    public void setDetailCurrencyPrice(DetailCurrencyPrice detailCurrencyPrice) {
        this.detailCurrencyPrice = detailCurrencyPrice;
    }

}
