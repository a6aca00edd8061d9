/*
 * Wraps the PriceClass array of a JSON document as a list of PriceClas, which Jackson fills and
 * Parceler carries; null fields are left out when Jackson writes it.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.parceler.Parcel;

@JsonPropertyOrder({
        "PriceClass"
})
@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PriceClassList {

    // Stays null when the key is absent.
    @JsonProperty("PriceClass")
    private List<PriceClas> priceClass = null;

    @JsonProperty("PriceClass")
    public List<PriceClas> getPriceClass() {
        return priceClass;
    }

    @JsonProperty("PriceClass")
    public void setPriceClass(List<PriceClas> priceClass) {
        this.priceClass = priceClass;
    }

}
