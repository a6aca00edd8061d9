/*
 * Holds a price detail and its associations taken from a flight response. Jackson maps the
 * PriceDetail and Associations keys to these fields, and the @Parcel mark lets Parceler pass the
 * object through an Android Parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

/**
 * Fields that are null are left out when this object is written as JSON.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "PriceDetail",
        "Associations"
})
@Parcel
public class RequestedDate {

    // Jackson uses these key names in place of the field names; the parcel wrapper reads and
    // writes the fields by their Java names.
    @JsonProperty("PriceDetail")
    private PriceDetail priceDetail;
    @JsonProperty("Associations")
    private Association associations;

    /**
     *
     * @return
     *     The priceDetail
     */
    @JsonProperty("PriceDetail")
    public PriceDetail getPriceDetail() {
        return priceDetail;
    }

    /**
     *
     * @param priceDetail
     *     The PriceDetail
     */
    @JsonProperty("PriceDetail")
    public void setPriceDetail(PriceDetail priceDetail) {
        this.priceDetail = priceDetail;
    }

    /**
     *
     * @return
     *     The associations
     */
    @JsonProperty("Associations")
    public Association getAssociations() {
        return associations;
    }

    /**
     *
     * @param associations
     *     The Associations
     */
    @JsonProperty("Associations")
    public void setAssociations(Association associations) {
        this.associations = associations;
    }

}
