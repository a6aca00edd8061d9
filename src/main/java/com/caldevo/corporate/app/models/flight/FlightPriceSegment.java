/*
 * Holds one priced flight segment as plain text fields that Jackson reads from and writes to JSON
 * and that Parceler can carry between Android components. Every value, including dates, times,
 * duration and refundable, is a String, so nothing is parsed or checked here and callers format or
 * compare the text themselves. With NON_NULL, a field left null is dropped from serialized JSON
 * rather than written as null. With ignoreUnknown, extra server keys do not break deserialization.
 * Each JSON key is declared on the field and again on its getter and setter, so renaming one means
 * renaming all three.
 */
package com.caldevo.corporate.app.models.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * One segment of a priced flight: departure and arrival, flight, class, baggage and brand.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightPriceSegment {

    /**
     * Each key below matches its Java name exactly; a server key spelled any other way is skipped
     * silently because of ignoreUnknown, and the field stays null.
     */
    @JsonProperty("departureName")
    private String departureName;
    /**
     * Baggage text is stored as sent; no unit or count is pulled out of it.
     */
    @JsonProperty("baggage")
    private String baggage;
    @JsonProperty("flightName")
    private String flightName;
    /**
     * depTime and depDate are separate strings, so combining them into one point in time is left
     * to the caller.
     */
    @JsonProperty("depTime")
    private String depTime;
    @JsonProperty("departureCity")
    private String departureCity;
    /**
     * The JSON key is spelled flighNumber as well, so the field and annotation must keep that
     * spelling to bind to the incoming data.
     */
    @JsonProperty("flighNumber")
    private String flighNumber;
    /**
     * layoverAirport and layoverTime stay null when the server omits them, and NON_NULL then
     * leaves them out of the output too.
     */
    @JsonProperty("layoverAirport")
    private String layoverAirport;
    @JsonProperty("arriveCode")
    private String arriveCode;
    @JsonProperty("arriveDate")
    private String arriveDate;
    @JsonProperty("flightId")
    private String flightId;
    @JsonProperty("flightClass")
    private String flightClass;
    @JsonProperty("arrivalCity")
    private String arrivalCity;
    /**
     * flighIcon uses the same spelling in JSON as in Java; the value is held as text with no check
     * on its form.
     */
    @JsonProperty("flighIcon")
    private String flighIcon;
    @JsonProperty("depDate")
    private String depDate;
    @JsonProperty("depCode")
    private String depCode;
    @JsonProperty("arriveTime")
    private String arriveTime;
    /**
     * duration is free text and no arithmetic is done on it, so it is not checked against the
     * departure and arrival times.
     */
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("arriveName")
    private String arriveName;
    @JsonProperty("layoverTime")
    private String layoverTime;
    /**
     * segmentReference is only held and returned; this class does not use it to look anything up.
     */
    @JsonProperty("segmentReference")
    private String segmentReference;
    /**
     * refundable is a String rather than a boolean, so callers must compare its text, and an
     * absent key leaves it null, not false.
     */
    @JsonProperty("refundable")
    private String refundable;
    /**
     * brand is kept as plain text with no link to any brand object.
     */
    @JsonProperty("brand")
    private String brand;

    /**
     * Getters and setters pass values straight through with no trimming, copying or null checks; a
     * null that is set stays null and is omitted on serialization.
     */
    @JsonProperty("departureName")
    public String getDepartureName() {
        return departureName;
    }

    @JsonProperty("departureName")
    public void setDepartureName(String departureName) {
        this.departureName = departureName;
    }

    @JsonProperty("baggage")
    public String getBaggage() {
        return baggage;
    }

    @JsonProperty("baggage")
    public void setBaggage(String baggage) {
        this.baggage = baggage;
    }

    @JsonProperty("flightName")
    public String getFlightName() {
        return flightName;
    }

    @JsonProperty("flightName")
    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    @JsonProperty("depTime")
    public String getDepTime() {
        return depTime;
    }

    @JsonProperty("depTime")
    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    @JsonProperty("departureCity")
    public String getDepartureCity() {
        return departureCity;
    }

    @JsonProperty("departureCity")
    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    @JsonProperty("flighNumber")
    public String getFlighNumber() {
        return flighNumber;
    }

    @JsonProperty("flighNumber")
    public void setFlighNumber(String flighNumber) {
        this.flighNumber = flighNumber;
    }

    @JsonProperty("layoverAirport")
    public String getLayoverAirport() {
        return layoverAirport;
    }

    @JsonProperty("layoverAirport")
    public void setLayoverAirport(String layoverAirport) {
        this.layoverAirport = layoverAirport;
    }

    @JsonProperty("arriveCode")
    public String getArriveCode() {
        return arriveCode;
    }

    @JsonProperty("arriveCode")
    public void setArriveCode(String arriveCode) {
        this.arriveCode = arriveCode;
    }

    @JsonProperty("arriveDate")
    public String getArriveDate() {
        return arriveDate;
    }

    @JsonProperty("arriveDate")
    public void setArriveDate(String arriveDate) {
        this.arriveDate = arriveDate;
    }

    @JsonProperty("flightId")
    public String getFlightId() {
        return flightId;
    }

    @JsonProperty("flightId")
    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    @JsonProperty("flightClass")
    public String getFlightClass() {
        return flightClass;
    }

    @JsonProperty("flightClass")
    public void setFlightClass(String flightClass) {
        this.flightClass = flightClass;
    }

    @JsonProperty("arrivalCity")
    public String getArrivalCity() {
        return arrivalCity;
    }

    @JsonProperty("arrivalCity")
    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    @JsonProperty("flighIcon")
    public String getFlighIcon() {
        return flighIcon;
    }

    @JsonProperty("flighIcon")
    public void setFlighIcon(String flighIcon) {
        this.flighIcon = flighIcon;
    }

    @JsonProperty("depDate")
    public String getDepDate() {
        return depDate;
    }

    @JsonProperty("depDate")
    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    @JsonProperty("depCode")
    public String getDepCode() {
        return depCode;
    }

    @JsonProperty("depCode")
    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    @JsonProperty("arriveTime")
    public String getArriveTime() {
        return arriveTime;
    }

    @JsonProperty("arriveTime")
    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    @JsonProperty("duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @JsonProperty("arriveName")
    public String getArriveName() {
        return arriveName;
    }

    @JsonProperty("arriveName")
    public void setArriveName(String arriveName) {
        this.arriveName = arriveName;
    }

    @JsonProperty("layoverTime")
    public String getLayoverTime() {
        return layoverTime;
    }

    @JsonProperty("layoverTime")
    public void setLayoverTime(String layoverTime) {
        this.layoverTime = layoverTime;
    }

    @JsonProperty("segmentReference")
    public String getSegmentReference() {
        return segmentReference;
    }

    @JsonProperty("segmentReference")
    public void setSegmentReference(String segmentReference) {
        this.segmentReference = segmentReference;
    }

    @JsonProperty("refundable")
    public String getRefundable() {
        return refundable;
    }

    @JsonProperty("refundable")
    public void setRefundable(String refundable) {
        this.refundable = refundable;
    }

    @JsonProperty("brand")
    public String getBrand() {
        return brand;
    }

    /**
     * Setting brand to null removes the brand key from JSON output because of NON_NULL.
     */
    @JsonProperty("brand")
    public void setBrand(String brand) {
        this.brand = brand;
    }

}
