/*
 * Binds one charge row of three strings by key. The dates are kept as text, so any ordering or
 * range check needs parsing first.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One cancellation charge: from and to date (yyyy-MM-dd) and the amount charged.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "fromDate",
        "toDate",
        "markupPrice"
})
public class CancellationPolicy {

    // Both dates are plain Strings with no format check here, so a malformed value passes through
    // binding unchanged and only fails where it is parsed.
    @JsonProperty("fromDate")
    private String fromDate;
    @JsonProperty("toDate")
    private String toDate;
    // This price is text, unlike the Double markupPrice of AgeBands, so the two prices cannot be
    // combined without converting this one.
    @JsonProperty("markupPrice")
    private String markupPrice;

    @JsonProperty("fromDate")
    public String getFromDate() {
        return fromDate;
    }

    @JsonProperty("fromDate")
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    @JsonProperty("toDate")
    public String getToDate() {
        return toDate;
    }

    @JsonProperty("toDate")
    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    @JsonProperty("markupPrice")
    public String getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }
}
