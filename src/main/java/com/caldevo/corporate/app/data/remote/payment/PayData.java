/*
 * Wraps the payment_methods array inside StaffPaymentMethods. Jackson fills it through the setter,
 * and the getter returns that same list rather than a copy.
 */
package com.caldevo.corporate.app.data.remote.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * Payload of StaffPaymentMethods.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "payment_methods"
})
public class PayData {

    // Null when the key is missing; otherwise the list keeps the order of the reply's array.
    @JsonProperty("payment_methods")
    private List<PaymentMethod> paymentMethods;

    public PayData() {
    }

    @JsonProperty("payment_methods")
    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @JsonProperty("payment_methods")
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

}
