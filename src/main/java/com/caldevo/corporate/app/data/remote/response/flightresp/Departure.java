/*
 * Holds the departure airport's code and name plus the departure time and date as bound from JSON
 * by Jackson. Unknown properties are skipped, and null fields are omitted when writing.
 * Departure$$Parcelable copies the four fields by name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element Departure of the NDC air shopping response (AirShoppingRS) read by the REST search;
 * parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Departure {

    @JsonProperty("airportCode")
    private String airportCode;
    @JsonProperty("airportName")
    private String airportName;
    /**
     * This is kept as the raw JSON string. No format is parsed or enforced here, and the same
     * holds for date.
     */
    @JsonProperty("time")
    private String time;
    @JsonProperty("date")
    private String date;

    @JsonProperty("airportCode")
    public String getAirportCode() {
        return airportCode;
    }

    @JsonProperty("airportCode")
    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    @JsonProperty("airportName")
    public String getAirportName() {
        return airportName;
    }

    @JsonProperty("airportName")
    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    @JsonProperty("time")
    public String getTime() {
        return time;
    }

    @JsonProperty("time")
    public void setTime(String time) {
        this.time = time;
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
