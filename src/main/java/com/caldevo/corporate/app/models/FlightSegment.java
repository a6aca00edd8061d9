/*
 * Holds the display text of one flight leg as a plain mutable bean. Every field is a String that
 * starts null and is stored exactly as set, with no parsing, checking or formatting, so dates and
 * times keep whatever text the builder wrote. The class is neither Serializable nor annotated for
 * Jackson or Parceler, so it cannot go into an intent extra as it stands. It has no equals or
 * hashCode, so two segments with the same text are still different keys in a set or map.
 */
package com.caldevo.corporate.app.models;

/**
 * One flight of a suggested offer, ready for display (built by SuggestionRepo).
 */
public class FlightSegment {

    /**
     * The code fields and the name fields are independent: nothing derives a city or name from a
     * code, so each must be set on its own.
     */
    private String departureCode;
    private String departureCity;
    private String departureName;
    /**
     * Date and time of each end are kept apart; joining them for display or comparing them is left
     * to the reader, and as strings they order by text, not by time.
     */
    private String depDate;
    private String depTime;
    /**
     * normDate is filled only through its setter, like every field here; nothing in this class
     * computes it from depDate.
     */
    private String normDate;
    private String arrivalCode;
    private String arrivalCity;
    private String arrivalName;
    private String arrivDate;
    private String arrivTime;
    private String flightName;
    private String flightNumber;
    private String flightIcon;
    private String layOverAirport;
    private String marketingName;

    public String getDepartureCode() {
        return departureCode;
    }

    public void setDepartureCode(String departureCode) {
        this.departureCode = departureCode;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public String getDepartureName() {
        return departureName;
    }

    public void setDepartureName(String departureName) {
        this.departureName = departureName;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getDepTime() {
        return depTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public String getNormDate() {
        return normDate;
    }

    public void setNormDate(String normDate) {
        this.normDate = normDate;
    }

    public String getArrivalCode() {
        return arrivalCode;
    }

    public void setArrivalCode(String arrivalCode) {
        this.arrivalCode = arrivalCode;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public String getArrivalName() {
        return arrivalName;
    }

    public void setArrivalName(String arrivalName) {
        this.arrivalName = arrivalName;
    }

    public String getArrivDate() {
        return arrivDate;
    }

    public void setArrivDate(String arrivDate) {
        this.arrivDate = arrivDate;
    }

    public String getArrivTime() {
        return arrivTime;
    }

    public void setArrivTime(String arrivTime) {
        this.arrivTime = arrivTime;
    }

    public String getFlightName() {
        return flightName;
    }

    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getFlightIcon() {
        return flightIcon;
    }

    public void setFlightIcon(String flightIcon) {
        this.flightIcon = flightIcon;
    }

    public String getLayOverAirport() {
        return layOverAirport;
    }

    public void setLayOverAirport(String layOverAirport) {
        this.layOverAirport = layOverAirport;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }
}
