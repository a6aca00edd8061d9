/*
 * Jackson model for a fare detail with a "PriceClassReference" string and a "FareComponent" array,
 * with nulls omitted on output. FareDetail$$Parcelable reads and writes both private fields by
 * name through reflection. It parceles the list before the string, whatever JSON order is declared
 * here.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonPropertyOrder({
        "PriceClassReference",
        "FareComponent"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@org.parceler.Parcel
public class FareDetail {

    @JsonProperty("PriceClassReference")
    private String priceClassReference;
    // Starts null rather than empty. getFareComponent returns this same list object, so callers
    // must handle null, and any change they make to the list changes this FareDetail.
    @JsonProperty("FareComponent")
    private List<FareComponent> fareComponent = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public FareDetail() {
    }

    /**
     *
     * @return
     *     The priceClassReference
     */
    @JsonProperty("PriceClassReference")
    public String getPriceClassReference() {
        return priceClassReference;
    }

    /**
     *
     * @param priceClassReference
     *     The PriceClassReference
     */
    @JsonProperty("PriceClassReference")
    public void setPriceClassReference(String priceClassReference) {
        this.priceClassReference = priceClassReference;
    }



    /**
     *
     * @return
     *     The fareComponent
     */
    @JsonProperty("FareComponent")
    public List<FareComponent> getFareComponent() {
        return fareComponent;
    }

    /**
     *
     * @param fareComponent
     *     The FareComponent
     */
    @JsonProperty("FareComponent")
    public void setFareComponent(List<FareComponent> fareComponent) {
        this.fareComponent = fareComponent;
    }

}
