/*
 * Holds a penalty's "Details" object and "RefundableInd" flag for Jackson binding and Parceler.
 * Because refundableInd is a boxed Boolean, it can be null as well as true or false. NON_NULL
 * drops a null field from the JSON output, and the parcel form keeps null apart from false.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "Details",
    "RefundableInd"
})
public class Penalty {

    @JsonProperty("Details")
    private Details details;
    @JsonProperty("RefundableInd")
    private Boolean refundableInd;

    @JsonProperty("Details")
    public Details getDetails() {
        return details;
    }

    @JsonProperty("Details")
    public void setDetails(Details details) {
        this.details = details;
    }

    @JsonProperty("RefundableInd")
    public Boolean getRefundableInd() {
        return refundableInd;
    }

    @JsonProperty("RefundableInd")
    public void setRefundableInd(Boolean refundableInd) {
        this.refundableInd = refundableInd;
    }

}
