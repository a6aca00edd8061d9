/*
 * Top of the hotel approval reply, with the same status, data and error shape as MyApprovalView
 * but a HotelData payload in place of the flight one.
 */
package com.caldevo.corporate.app.data.remote.approvalview.hotelcorporate;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of "approvalview" for a hotel request: the request and its approval hierarchy.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class HotelApprovalView {

    // Primitive, so a reply without the key reads as false.
    @JsonProperty("status")
    private boolean status;
    // HotelData binds only the approvalview key and skips any other key in the payload, such as
    // reqproduct.
    @JsonProperty("data")
    private HotelData data;
    @JsonProperty("error")
    private Error error;

    public HotelApprovalView() {
    }

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
        this.status = status;
    }

    @JsonProperty("data")
    public HotelData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(HotelData data) {
        this.data = data;
    }

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

}
