/*
 * Holds one request leg as three plain strings (from, to, date); Jackson reads and writes them
 * through the annotated accessors, leaves out any field still null, and skips unknown input
 * properties.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One leg of an airshopping request as the backend reads it: origin and destination codes and the
 * date (yyyy-MM-dd).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrgDestination {

    @JsonProperty("from")
    private String from;
    @JsonProperty("to")
    private String to;
    @JsonProperty("date")
    private String date;

    /**
     * Jackson needs this no-argument constructor to build an instance before filling it through
     * the setters.
     */
    public OrgDestination() {
    }

    /**
     * Arguments go in the order from, to, date and are stored as given, with no check on the date
     * format.
     */
    public OrgDestination(String from, String to, String date) {
        this.from = from;
        this.to = to;
        this.date = date;
    }

    @JsonProperty("from")
    public String getFrom() {
        return from;
    }

    @JsonProperty("from")
    public void setFrom(String from) {
        this.from = from;
    }

    @JsonProperty("to")
    public String getTo() {
        return to;
    }

    @JsonProperty("to")
    public void setTo(String to) {
        this.to = to;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

}
