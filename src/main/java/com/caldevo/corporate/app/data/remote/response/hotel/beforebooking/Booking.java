/*
 * Holds the orderTransactionId string that the before-booking response returns inside its Booking
 * object. Data holds it under that key.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.beforebooking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * ignoreUnknown skips any other key in the Booking object, so only orderTransactionId is bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "orderTransactionId"
})
public class Booking {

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
