/*
 * Maps one way of a trip in the approval reply. Jackson reads the four JSON keys into fields,
 * including an ordered list of Segment objects. Unknown keys are skipped on reading and null
 * fields are left out on writing, so a partial reply still binds. A second group of fields carries
 * text prepared for display. Jackson ignores them, so they are null after reading and hold values
 * only once set. They are also lost if the object is written out and read back.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * One way of a requested or suggested trip with its segments. The display fields are filled
 * by FlightDetailRepo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "departure_city",
        "destination_city",
        "departure_date",
        "segments"
})
public class Flightinfo {

    @JsonProperty("departure_city")
    private String departureCity;
    @JsonProperty("destination_city")
    private String destinationCity;
    // The date is kept as the raw string from the reply and nothing here parses it, so display
    // text belongs in the separate formatted date field.
    @JsonProperty("departure_date")
    private String departureDate;
    // Null, not empty, when the key is missing, so code walking the segments must check for null
    // before looping.
    @JsonProperty("segments")
    private List<Segment> segments;

    public Flightinfo() {
    }

    @JsonProperty("departure_city")
    public String getDepartureCity() {
        return departureCity;
    }

    @JsonProperty("departure_city")
    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    @JsonProperty("destination_city")
    public String getDestinationCity() {
        return destinationCity;
    }

    @JsonProperty("destination_city")
    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    @JsonProperty("departure_date")
    public String getDepartureDate() {
        return departureDate;
    }

    @JsonProperty("departure_date")
    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    @JsonProperty("segments")
    public List<Segment> getSegments() {
        return segments;
    }

    @JsonProperty("segments")
    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    /** "City to City" label. */
    @JsonIgnore
    private String tripName;
    /** Formatted departure date. */
    @JsonIgnore
    private String date;
    /** Day of the departure. */
    @JsonIgnore
    private String dayName;
    /** Total flight time of the segments. */
    @JsonIgnore
    private String duration;

    // Excluded from JSON in both directions, so after reading this is null until the display step
    // sets it.
    @JsonIgnore
    public String getTripName() {
        return tripName;
    }

    @JsonIgnore
    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    @JsonIgnore
    public String getDate() {
        return date;
    }

    @JsonIgnore
    public void setDate(String date) {
        this.date = date;
    }

    @JsonIgnore
    public String getDayName() {
        return dayName;
    }

    @JsonIgnore
    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    // Stored as finished text; nothing here adds up segment times, so the value is only as current
    // as the last call to the setter.
    @JsonIgnore
    public String getDuration() {
        return duration;
    }

    @JsonIgnore
    public void setDuration(String duration) {
        this.duration = duration;
    }

}
