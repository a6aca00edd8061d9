/*
 * Reads the booked plan from a book reply: plan code and name, booking status text, policy number,
 * price and currency code. It is a separate type from Insurance with only these six fields, and
 * unknown keys are skipped on read.
 */
package com.caldevo.corporate.app.data.remote.response.insurance.bookresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The booked plan with its booking status ("Booked") and policy number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "planCode",
        "policyName",
        "bookingStatus",
        "policyNumber",
        "markupPrice",
        "currencyCode"
})
public class BookedInsurance {

    @JsonProperty("planCode")
    private String planCode;
    @JsonProperty("policyName")
    private String policyName;
    // Not compared against anything here. A caller checking for a value such as Booked must match
    // the exact text, because String equality is case-sensitive.
    @JsonProperty("bookingStatus")
    private String bookingStatus;
    // Kept as text, so leading zeros or letters in the policy number stay as sent.
    @JsonProperty("policyNumber")
    private String policyNumber;
    // Boxed Double, so it is null when the key is absent, and unboxing it into a double then
    // throws NullPointerException.
    @JsonProperty("markupPrice")
    private Double markupPrice;
    @JsonProperty("currencyCode")
    private String currencyCode;

    @JsonProperty("planCode")
    public String getPlanCode() {
        return planCode;
    }

    @JsonProperty("planCode")
    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    @JsonProperty("policyName")
    public String getPolicyName() {
        return policyName;
    }

    @JsonProperty("policyName")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    @JsonProperty("bookingStatus")
    public String getBookingStatus() {
        return bookingStatus;
    }

    @JsonProperty("bookingStatus")
    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    @JsonProperty("policyNumber")
    public String getPolicyNumber() {
        return policyNumber;
    }

    @JsonProperty("policyNumber")
    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    @JsonProperty("markupPrice")
    public Double getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(Double markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

}
