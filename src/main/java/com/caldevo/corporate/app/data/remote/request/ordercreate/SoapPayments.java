/*
 * Wraps one SoapPayment under the key "Payment"; despite the plural class name it holds a single
 * object, not a list.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Payment"
})
public class SoapPayments {

    @JsonProperty("Payment")
    private SoapPayment payment;

    @JsonProperty("Payment")
    public SoapPayment getPayment() {
        return payment;
    }

    @JsonProperty("Payment")
    public void setPayment(SoapPayment payment) {
        this.payment = payment;
    }

}
