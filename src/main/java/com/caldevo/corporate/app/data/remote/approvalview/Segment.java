/*
 * Binds one flight of a trip from three keys: the refsegment block with the flight itself, the
 * cabin and the fare brand name. Beside them sit twelve string fields meant for display text,
 * which Jackson ignores in both directions. They are null after reading and hold values only once
 * something sets them. Because they are ignored, the display flightNumber here does not clash with
 * the flight_number key of MarketingCarrier.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One flight of a trip (refsegment) with its cabin. The display fields are filled by FlightDetailRepo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "refsegment",
        "cabin_designator",
        "marketing_name"
})
public class Segment {

    // Null when the key is missing, and every part of the flight itself (ends, carriers, detail)
    // sits under this object, so readers must check it first.
    @JsonProperty("refsegment")
    private Refsegment refsegment;
    @JsonProperty("cabin_designator")
    private CabinDesignator cabinDesignator;
    // The brand text sits one level down, at getMarketingName().getValue(), and either step can be
    // null.
    @JsonProperty("marketing_name")
    private MarketingName marketingName;

    public Segment() {
    }

    @JsonProperty("refsegment")
    public Refsegment getRefsegment() {
        return refsegment;
    }

    @JsonProperty("refsegment")
    public void setRefsegment(Refsegment refsegment) {
        this.refsegment = refsegment;
    }

    @JsonProperty("cabin_designator")
    public CabinDesignator getCabinDesignator() {
        return cabinDesignator;
    }

    @JsonProperty("cabin_designator")
    public void setCabinDesignator(CabinDesignator cabinDesignator) {
        this.cabinDesignator = cabinDesignator;
    }

    @JsonProperty("marketing_name")
    public MarketingName getMarketingName() {
        return marketingName;
    }

    @JsonProperty("marketing_name")
    public void setMarketingName(MarketingName marketingName) {
        this.marketingName = marketingName;
    }

    /** City of departure. */
    @JsonIgnore
    private String departureCity;
    /** Airport of departure. */
    @JsonIgnore
    private String departureName;
    /** Departure date. */
    @JsonIgnore
    private String depDate;
    /** Departure time. */
    @JsonIgnore
    private String depTime;
    /** City of arrival. */
    @JsonIgnore
    private String arrivalCity;
    /** Airport of arrival. */
    @JsonIgnore
    private String arrivalName;
    /** Arrival date. */
    @JsonIgnore
    private String arrivDate;
    /** Arrival time. */
    @JsonIgnore
    private String arrivTime;
    /** Airline name. */
    @JsonIgnore
    private String flightName;
    /** Airline id and number, "AI-101". */
    @JsonIgnore
    private String flightNumber;
    /** Airline logo URL. */
    @JsonIgnore
    private String flightIcon;
    /** Waiting label before this flight. */
    @JsonIgnore
    private String layOverAirport;

    // This city belongs to one flight, while departure_city on Flightinfo belongs to the whole
    // way; for a trip with stops the two differ.
    @JsonIgnore
    public String getDepartureCity() {
        return departureCity;
    }

    @JsonIgnore
    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    @JsonIgnore
    public String getDepartureName() {
        return departureName;
    }

    @JsonIgnore
    public void setDepartureName(String departureName) {
        this.departureName = departureName;
    }

    // Date and time are kept as separate strings, for departure and again for arrival, so nothing
    // here checks that they agree or that arrival follows departure.
    @JsonIgnore
    public String getDepDate() {
        return depDate;
    }

    @JsonIgnore
    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    @JsonIgnore
    public String getDepTime() {
        return depTime;
    }

    @JsonIgnore
    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    @JsonIgnore
    public String getArrivalCity() {
        return arrivalCity;
    }

    @JsonIgnore
    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    @JsonIgnore
    public String getArrivalName() {
        return arrivalName;
    }

    @JsonIgnore
    public void setArrivalName(String arrivalName) {
        this.arrivalName = arrivalName;
    }

    @JsonIgnore
    public String getArrivDate() {
        return arrivDate;
    }

    @JsonIgnore
    public void setArrivDate(String arrivDate) {
        this.arrivDate = arrivDate;
    }

    @JsonIgnore
    public String getArrivTime() {
        return arrivTime;
    }

    @JsonIgnore
    public void setArrivTime(String arrivTime) {
        this.arrivTime = arrivTime;
    }

    @JsonIgnore
    public String getFlightName() {
        return flightName;
    }

    @JsonIgnore
    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    // Not read from JSON, so it stays null until set, even when the marketing carrier has a
    // flight_number.
    @JsonIgnore
    public String getFlightNumber() {
        return flightNumber;
    }

    @JsonIgnore
    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    // Holds the logo address as text; nothing here checks that it is well formed.
    @JsonIgnore
    public String getFlightIcon() {
        return flightIcon;
    }

    @JsonIgnore
    public void setFlightIcon(String flightIcon) {
        this.flightIcon = flightIcon;
    }

    // The label belongs to the flight that follows the wait, not the one before it, and it stays
    // null when nothing sets it.
    @JsonIgnore
    public String getLayOverAirport() {
        return layOverAirport;
    }

    @JsonIgnore
    public void setLayOverAirport(String layOverAirport) {
        this.layOverAirport = layOverAirport;
    }

}
