/*
 * Holds one trip of a flight booking as read from the JSON reply: departure and arrival airport
 * code, name, date and time, a layover count, layover text and the marketing airline id. Jackson
 * maps each snake_case JSON key to a camelCase field through matching @JsonProperty names on the
 * field, the getter and the setter, skipping unknown keys. @Parcel marks the class for Parceler.
 * Its wrapper creates instances with the no-argument constructor and reaches the private fields by
 * their Java names through reflection.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import org.parceler.Parcel;

/**
 * One way of a booked flight as the manage-booking reply lists it: its two ends, the number of
 * stops and where (layoversSegs), and the marketing airline. TripDetail$$Parcelable reads and writes
 * these fields by name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "segment_departure_airport_code",
        "segment_departure_airport_name",
        "segment_departure_date",
        "segment_departure_time",
        "segment_arrival_airport_code",
        "segment_arrival_airport_name",
        "segment_arrival_date",
        "segment_arrival_time",
        "layovers",
        "layovers_segs",
        "segment_marketing_airline_id"
})
@Parcel
public class TripDetail {

    // Codes, names, dates and times all stay as raw strings; nothing here parses or checks their
    // format. The date and time of each end arrive as separate values.
    @JsonProperty("segment_departure_airport_code")
    private String segmentDepartureAirportCode;
    @JsonProperty("segment_departure_airport_name")
    private String segmentDepartureAirportName;
    @JsonProperty("segment_departure_date")
    private String segmentDepartureDate;
    @JsonProperty("segment_departure_time")
    private String segmentDepartureTime;
    @JsonProperty("segment_arrival_airport_code")
    private String segmentArrivalAirportCode;
    @JsonProperty("segment_arrival_airport_name")
    private String segmentArrivalAirportName;
    @JsonProperty("segment_arrival_date")
    private String segmentArrivalDate;
    @JsonProperty("segment_arrival_time")
    private String segmentArrivalTime;
    // This is a primitive int, so an absent layovers key leaves 0, which cannot be told apart from
    // a reply that sends 0. NON_NULL never drops it when writing JSON.
    @JsonProperty("layovers")
    private int layovers;
    // Kept as one string exactly as sent; its layout is not split or checked here.
    @JsonProperty("layovers_segs")
    private String layoversSegs;
    // Renaming this or any other field also requires changing the same name as a string literal in
    // TripDetail$$Parcelable, both in write and in read.
    @JsonProperty("segment_marketing_airline_id")
    private String segmentMarketingAirlineId;

    // Both Jackson and the Parcelable wrapper's read create the object empty through this
    // constructor and then set each field, so it must stay public and take no arguments.
    public TripDetail() {
    }

    // The getter and setter carry the same JSON name as the field, so Jackson binds one property
    // whichever accessor it uses.
    @JsonProperty("segment_departure_airport_code")
    public String getSegmentDepartureAirportCode() {
        return segmentDepartureAirportCode;
    }

    @JsonProperty("segment_departure_airport_code")
    public void setSegmentDepartureAirportCode(String segmentDepartureAirportCode) {
        this.segmentDepartureAirportCode = segmentDepartureAirportCode;
    }

    @JsonProperty("segment_departure_airport_name")
    public String getSegmentDepartureAirportName() {
        return segmentDepartureAirportName;
    }

    @JsonProperty("segment_departure_airport_name")
    public void setSegmentDepartureAirportName(String segmentDepartureAirportName) {
        this.segmentDepartureAirportName = segmentDepartureAirportName;
    }

    @JsonProperty("segment_departure_date")
    public String getSegmentDepartureDate() {
        return segmentDepartureDate;
    }

    @JsonProperty("segment_departure_date")
    public void setSegmentDepartureDate(String segmentDepartureDate) {
        this.segmentDepartureDate = segmentDepartureDate;
    }

    @JsonProperty("segment_departure_time")
    public String getSegmentDepartureTime() {
        return segmentDepartureTime;
    }

    @JsonProperty("segment_departure_time")
    public void setSegmentDepartureTime(String segmentDepartureTime) {
        this.segmentDepartureTime = segmentDepartureTime;
    }

    @JsonProperty("segment_arrival_airport_code")
    public String getSegmentArrivalAirportCode() {
        return segmentArrivalAirportCode;
    }

    @JsonProperty("segment_arrival_airport_code")
    public void setSegmentArrivalAirportCode(String segmentArrivalAirportCode) {
        this.segmentArrivalAirportCode = segmentArrivalAirportCode;
    }

    @JsonProperty("segment_arrival_airport_name")
    public String getSegmentArrivalAirportName() {
        return segmentArrivalAirportName;
    }

    @JsonProperty("segment_arrival_airport_name")
    public void setSegmentArrivalAirportName(String segmentArrivalAirportName) {
        this.segmentArrivalAirportName = segmentArrivalAirportName;
    }

    @JsonProperty("segment_arrival_date")
    public String getSegmentArrivalDate() {
        return segmentArrivalDate;
    }

    @JsonProperty("segment_arrival_date")
    public void setSegmentArrivalDate(String segmentArrivalDate) {
        this.segmentArrivalDate = segmentArrivalDate;
    }

    @JsonProperty("segment_arrival_time")
    public String getSegmentArrivalTime() {
        return segmentArrivalTime;
    }

    @JsonProperty("segment_arrival_time")
    public void setSegmentArrivalTime(String segmentArrivalTime) {
        this.segmentArrivalTime = segmentArrivalTime;
    }

    @JsonProperty("layovers")
    public int getLayovers() {
        return layovers;
    }

    @JsonProperty("layovers")
    public void setLayovers(int layovers) {
        this.layovers = layovers;
    }

    @JsonProperty("layovers_segs")
    public String getLayoversSegs() {
        return layoversSegs;
    }

    @JsonProperty("layovers_segs")
    public void setLayoversSegs(String layoversSegs) {
        this.layoversSegs = layoversSegs;
    }

    @JsonProperty("segment_marketing_airline_id")
    public String getSegmentMarketingAirlineId() {
        return segmentMarketingAirlineId;
    }

    @JsonProperty("segment_marketing_airline_id")
    public void setSegmentMarketingAirlineId(String segmentMarketingAirlineId) {
        this.segmentMarketingAirlineId = segmentMarketingAirlineId;
    }

}
