/*
 * Top-level payment options reply: a status flag, a PayData holding the list of PaymentMethod
 * rows, and an Error. Its no-argument constructor and setters let it be filled either by Jackson
 * or by hand, and both ways give the same shape.
 */
package com.caldevo.corporate.app.data.remote.payment;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of "staffPaymentOption"; also built locally from DynData's payment methods.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class StaffPaymentMethods {

    // Primitive, so it is false until set; an object built by hand must call setStatus(true) to
    // look successful.
    @JsonProperty("status")
    private boolean status;
    @JsonProperty("data")
    private PayData data;
    @JsonProperty("error")
    private Error error;

    public StaffPaymentMethods() {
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
    public PayData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(PayData data) {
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
