/*
 * Pairs a payment SoapMethod with a SoapAmount under "Method" and "Amount", written in that order,
 * and is held singly by SoapPayments.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Method",
        "Amount"
})
public class SoapPayment {

    @JsonProperty("Method")
    private SoapMethod method;
    @JsonProperty("Amount")
    private SoapAmount amount;

    @JsonProperty("Method")
    public SoapMethod getMethod() {
        return method;
    }

    @JsonProperty("Method")
    public void setMethod(SoapMethod method) {
        this.method = method;
    }

    @JsonProperty("Amount")
    public SoapAmount getAmount() {
        return amount;
    }

    @JsonProperty("Amount")
    public void setAmount(SoapAmount amount) {
        this.amount = amount;
    }

}
