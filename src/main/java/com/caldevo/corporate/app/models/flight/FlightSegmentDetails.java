/*
 * Carries one flight segment as eighteen String fields that Jackson binds to same-named JSON keys
 * and that FlightSegmentDetails$$Parcelable copies into and out of a Parcel by field name. No
 * value is parsed or validated: dates, times and duration stay as the text given. Null fields are
 * left out of JSON output and unknown input keys are ignored. The field names double as reflection
 * keys for the Parcelable wrapper, so renaming a field breaks parceling unless the wrapper changes
 * too.
 */
package com.caldevo.corporate.app.models.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * One segment of a flight as the results and itinerary show it: airports, cities, dates and times,
 * airline, flight number, duration and the layover that follows.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightSegmentDetails {

    /**
     * depCode, depTime and depDate describe the departure; the arrive fields below mirror them for
     * the arrival.
     */
    @JsonProperty("depCode")
    private String depCode;
    @JsonProperty("depTime")
    private String depTime;
    @JsonProperty("depDate")
    private String depDate;
    @JsonProperty("arriveCode")
    private String arriveCode;
    @JsonProperty("arriveTime")
    private String arriveTime;
    @JsonProperty("arriveDate")
    private String arriveDate;
    @JsonProperty("flightName")
    private String flightName;
    /**
     * duration is text and is not checked against the departure and arrival values.
     */
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("flightId")
    private String flightId;
    /**
     * The JSON key is flighNumber too, and FlightSegmentDetails$$Parcelable reaches the field by
     * this exact name.
     */
    @JsonProperty("flighNumber")
    private String flighNumber;
    /**
     * layoverTime and layoverAirport may be null; the parcel wrapper writes null strings and reads
     * them back as null.
     */
    @JsonProperty("layoverTime")
    private String layoverTime;
    @JsonProperty("layoverAirport")
    private String layoverAirport;
    @JsonProperty("flighIcon")
    private String flighIcon;
    @JsonProperty("departureName")
    private String departureName;
    @JsonProperty("departureCity")
    private String departureCity;
    @JsonProperty("arriveName")
    private String arriveName;
    @JsonProperty("arrivalCity")
    private String arrivalCity;
    /**
     * segmentReference is written last by the parcel wrapper; new fields need matching entries in
     * both its write and its read.
     */
    @JsonProperty("segmentReference")
    private String segmentReference;

    /**
     * Accessors pass values through unchanged; the parcel wrapper does not call them but sets the
     * fields directly, so logic added here would be skipped when unparceling.
     */
    @JsonProperty("depCode")
    public String getDepCode() {
        return depCode;
    }

    @JsonProperty("depCode")
    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    @JsonProperty("depTime")
    public String getDepTime() {
        return depTime;
    }

    @JsonProperty("depTime")
    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    @JsonProperty("depDate")
    public String getDepDate() {
        return depDate;
    }

    @JsonProperty("depDate")
    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    @JsonProperty("arriveCode")
    public String getArriveCode() {
        return arriveCode;
    }

    @JsonProperty("arriveCode")
    public void setArriveCode(String arriveCode) {
        this.arriveCode = arriveCode;
    }

    @JsonProperty("arriveTime")
    public String getArriveTime() {
        return arriveTime;
    }

    @JsonProperty("arriveTime")
    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    @JsonProperty("arriveDate")
    public String getArriveDate() {
        return arriveDate;
    }

    @JsonProperty("arriveDate")
    public void setArriveDate(String arriveDate) {
        this.arriveDate = arriveDate;
    }

    @JsonProperty("flightName")
    public String getFlightName() {
        return flightName;
    }

    @JsonProperty("flightName")
    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    @JsonProperty("duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @JsonProperty("flightId")
    public String getFlightId() {
        return flightId;
    }

    @JsonProperty("flightId")
    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    @JsonProperty("flighNumber")
    public String getFlighNumber() {
        return flighNumber;
    }

    @JsonProperty("flighNumber")
    public void setFlighNumber(String flighNumber) {
        this.flighNumber = flighNumber;
    }

    @JsonProperty("layoverTime")
    public String getLayoverTime() {
        return layoverTime;
    }

    @JsonProperty("layoverTime")
    public void setLayoverTime(String layoverTime) {
        this.layoverTime = layoverTime;
    }

    @JsonProperty("layoverAirport")
    public String getLayoverAirport() {
        return layoverAirport;
    }

    @JsonProperty("layoverAirport")
    public void setLayoverAirport(String layoverAirport) {
        this.layoverAirport = layoverAirport;
    }

    @JsonProperty("flighIcon")
    public String getFlighIcon() {
        return flighIcon;
    }

    @JsonProperty("flighIcon")
    public void setFlighIcon(String flighIcon) {
        this.flighIcon = flighIcon;
    }

    @JsonProperty("departureName")
    public String getDepartureName() {
        return departureName;
    }

    @JsonProperty("departureName")
    public void setDepartureName(String departureName) {
        this.departureName = departureName;
    }

    @JsonProperty("departureCity")
    public String getDepartureCity() {
        return departureCity;
    }

    @JsonProperty("departureCity")
    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    @JsonProperty("arriveName")
    public String getArriveName() {
        return arriveName;
    }

    @JsonProperty("arriveName")
    public void setArriveName(String arriveName) {
        this.arriveName = arriveName;
    }

    @JsonProperty("arrivalCity")
    public String getArrivalCity() {
        return arrivalCity;
    }

    @JsonProperty("arrivalCity")
    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    @JsonProperty("segmentReference")
    public String getSegmentReference() {
        return segmentReference;
    }

    /**
     * A null segmentReference is dropped from JSON output but is still written to a Parcel as a
     * null string.
     */
    @JsonProperty("segmentReference")
    public void setSegmentReference(String segmentReference) {
        this.segmentReference = segmentReference;
    }

}
