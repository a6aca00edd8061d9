/*
 * Jackson model for the departure end of a flight, with the same four string keys as Arrival:
 * airport code, airport name, date and time.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Departure end of a flight.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "airport_code",
        "airport_name",
        "date",
        "time"
})
public class Departure {

    @JsonProperty("airport_code")
    private String airportCode;
    @JsonProperty("airport_name")
    private String airportName;
    // Date and time are kept apart as received; nothing here joins them or checks their format.
    @JsonProperty("date")
    private String date;
    @JsonProperty("time")
    private String time;

    // Jackson creates the instance with this constructor and then calls the setters for the keys
    // present.
    public Departure() {
    }

    @JsonProperty("airport_code")
    public String getAirportCode() {
        return airportCode;
    }

    @JsonProperty("airport_code")
    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    @JsonProperty("airport_name")
    public String getAirportName() {
        return airportName;
    }

    @JsonProperty("airport_name")
    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("time")
    public String getTime() {
        return time;
    }

    @JsonProperty("time")
    public void setTime(String time) {
        this.time = time;
    }

}
