/*
 * Holds the before-booking response: a Booking with the order transaction id, a map of query
 * parameters, and the redirect and return URL strings.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.beforebooking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;

/**
 * Keys other than the four listed are skipped rather than failing parsing. NON_NULL omits unset
 * fields on output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Booking",
    "query_params",
    "redirect_url",
    "return_url"
})
public class Data {

    @JsonProperty("Booking")
    private Booking booking;

    // Filled from the JSON object under query_params, one String entry per key. It stays null when
    // that key is absent, so callers must check for null before reading it.
    @JsonProperty("query_params")
    private HashMap<String, String> queryParams;

    // Stored as given; nothing here checks or builds the URL.
    @JsonProperty("redirect_url")
    private String redirectUrl;

    @JsonProperty("return_url")
    private String returnUrl;

    @JsonProperty("Booking")
    public Booking getBooking() {
        return booking;
    }

    @JsonProperty("Booking")
    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    @JsonProperty("query_params")
    public void setQueryParams(HashMap<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    @JsonProperty("query_params")
    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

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
}
