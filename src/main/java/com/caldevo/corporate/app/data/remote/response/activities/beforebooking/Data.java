/*
 * Holds the payload of a JSON response: an amount, a nested Booking, redirect and return URLs, an
 * SDK token and a map of string query parameters. Jackson maps it by the annotated keys, skips
 * unknown keys and omits nulls when writing. The Parcel annotation lets Data$$Parcelable pass it
 * between Android components.
 */
package com.caldevo.corporate.app.data.remote.response.activities.beforebooking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;

import org.parceler.Parcel;

/**
 * The keys mix styles: Booking is capitalized, sdkToken is camel case and the rest are snake case.
 * Each must match the payload exactly, and this list fixes only the order of keys when
 * serializing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "amount",
        "Booking",
        "sdkToken",
        "query_params",
        "redirect_url",
        "return_url"
})
@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class Data {

    @JsonProperty("redirect_url")
    private String redirectUrl;
    @JsonProperty("return_url")
    private String returnUrl;
    @JsonProperty("Booking")
    private Booking booking;
    @JsonProperty("sdkToken")
    private String sdkToken;
    // Data$$Parcelable reads and writes this field by name as HashMap<String, String>, so a change
    // to its name or type must be matched there; a missing query_params key leaves it null, which
    // is parceled as -1.
    @JsonProperty("query_params")
    private HashMap<String, String> queryParams;
    @JsonProperty("amount")
    private String amount;


    @JsonProperty("redirect_url")
    public String getRedirectUrl() {
        return redirectUrl;
    }

    @JsonProperty("redirect_url")
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @JsonProperty("return_url")
    public String getReturnUrl() {
        return returnUrl;
    }

    @JsonProperty("return_url")
    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    @JsonProperty("Booking")
    public Booking getBooking() {
        return booking;
    }

    @JsonProperty("Booking")
    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    @JsonProperty("sdkToken")
    public String getSdkToken() {
        return sdkToken;
    }

    @JsonProperty("sdkToken")
    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    @JsonProperty("query_params")
    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

    @JsonProperty("query_params")
    public void setQueryParams(HashMap<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    @JsonProperty("amount")
    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }
}
