/*
 * Maps one payment option of the staff payment reply, keeping every value as a raw string except
 * the web payment flag. That flag is stored as a nullable Boolean but read out only through
 * isWebPayment, which turns null into false. As a result, false is written back both for a missing
 * flag and for an explicit false.
 */
package com.caldevo.corporate.app.data.remote.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One way to pay: name, balance and currency of a staff account, or a web gateway with its
 * response URL (webPayment true). A missing web_payment flag reads as false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "name",
        "balance",
        "currency",
        "payment_type",
        "payment_resp_url",
        "web_payment"
})
public class PaymentMethod {

    @JsonProperty("name")
    private String name;
    // Text, not a number, so comparing it with an amount needs parsing by the caller.
    @JsonProperty("balance")
    private String balance;
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("payment_type")
    private String paymentType;
    // Not checked against webPayment, so a row can carry a URL with the flag false, or the flag
    // true with no URL.
    @JsonProperty("payment_resp_url")
    private String paymentRespUrl;
    // Boxed so that an absent key stays null instead of defaulting; only the getter decides how
    // null is read.
    @JsonProperty("web_payment")
    private Boolean webPayment;

    public PaymentMethod() {
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("balance")
    public String getBalance() {
        return balance;
    }

    @JsonProperty("balance")
    public void setBalance(String balance) {
        this.balance = balance;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("payment_type")
    public String getPaymentType() {
        return paymentType;
    }

    @JsonProperty("payment_type")
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @JsonProperty("payment_resp_url")
    public String getPaymentRespUrl() {
        return paymentRespUrl;
    }

    @JsonProperty("payment_resp_url")
    public void setPaymentRespUrl(String paymentRespUrl) {
        this.paymentRespUrl = paymentRespUrl;
    }

    @JsonProperty("web_payment")
    public void setWebPayment(Boolean webPayment) {
        this.webPayment = webPayment;
    }

    /**
     * True when this method pays through a web page; null counts as false.
     */
    @JsonProperty("web_payment")
    public boolean isWebPayment() {
        // Example: a null field makes webPayment != null false, so the result is false with no
        // unboxing, while Boolean.TRUE gives true. Testing for null first avoids a
        // NullPointerException from unboxing.
        return webPayment != null && webPayment;
    }

}
