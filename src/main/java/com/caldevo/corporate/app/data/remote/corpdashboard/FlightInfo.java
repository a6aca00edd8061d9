/*
 * Carries four request counts for flights as plain ints, which Jackson fills through the setters
 * and callers read through the getters. Because the fields are primitives, a key missing from the
 * JSON leaves its count at 0 rather than null, and NON_NULL can never drop them on output.
 */
package com.caldevo.corporate.app.data.remote.corpdashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Counts of the flight requests: all, approved, pending and declined.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "total",
        "approve",
        "pending",
        "decline"
})
public class FlightInfo {

    // Nothing here ties total to the other three: for example total 5 with approve 2, pending 1
    // and decline 1 is stored exactly as given, so any sum check belongs to the caller.
    @JsonProperty("total")
    private int total;
    @JsonProperty("approve")
    private int approve;
    @JsonProperty("pending")
    private int pending;
    @JsonProperty("decline")
    private int decline;

    public FlightInfo() {
    }

    @JsonProperty("total")
    public int getTotal() {
        return total;
    }

    @JsonProperty("total")
    public void setTotal(int total) {
        this.total = total;
    }

    @JsonProperty("approve")
    public int getApprove() {
        return approve;
    }

    @JsonProperty("approve")
    public void setApprove(int approve) {
        this.approve = approve;
    }

    @JsonProperty("pending")
    public int getPending() {
        return pending;
    }

    @JsonProperty("pending")
    public void setPending(int pending) {
        this.pending = pending;
    }

    @JsonProperty("decline")
    public int getDecline() {
        return decline;
    }

    @JsonProperty("decline")
    public void setDecline(int decline) {
        this.decline = decline;
    }

}
