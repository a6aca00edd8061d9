/*
 * Holds a payment card as a plain string under the key PaymentCard. No structure or check is
 * applied to the string, and a null value removes the key from the serialized output.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"PaymentCard"})
public class SoapMethod {

    @JsonProperty("PaymentCard")
    private String paymentCard;

    @JsonProperty("PaymentCard")
    public String getPaymentCard() {
        return paymentCard;
    }

    @JsonProperty("PaymentCard")
    public void setPaymentCard(String paymentCard) {
        this.paymentCard = paymentCard;
    }

}
