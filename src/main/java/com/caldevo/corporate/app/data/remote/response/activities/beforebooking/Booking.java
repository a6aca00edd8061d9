/*
 * Holds one order transaction id from a JSON response, parsed by Jackson with unknown keys
 * ignored, and marked for Parceler so Booking$$Parcelable can pass it between Android components.
 */
package com.caldevo.corporate.app.data.remote.response.activities.beforebooking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "orderTransactionId"
})
@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class Booking {

    // Booking$$Parcelable.read builds instances with the no-argument constructor and sets this
    // field by name, so both must stay.
    @JsonProperty("orderTransactionId")
    private String orderTransactionId;
    @JsonProperty("orderTransactionId")
    public String getOrderTransactionId() {
        return orderTransactionId;
    }

    @JsonProperty("orderTransactionId")
    public void setOrderTransactionId(String orderTransactionId) {
        this.orderTransactionId = orderTransactionId;
    }

}
