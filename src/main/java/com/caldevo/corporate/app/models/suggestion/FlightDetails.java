/*
 * Describes one flight option as display-ready text, with its brands and segments as lists;
 * FlightOffer groups these under its availableFlights keys. It is a plain bean with no logic:
 * every field starts null or false and changes only through its setter. It is a different class
 * from com.caldevo.corporate.app.models.flight.FlightDetails despite the shared simple name, so
 * each file's imports decide which one it gets.
 */
package com.caldevo.corporate.app.models.suggestion;

import java.util.List;
import com.caldevo.corporate.app.models.FlightSegment;

/**
 * One option for one way of a suggested offer: its flights, brands and summary for display.
 */
public class FlightDetails {

    private boolean selected;
    /**
     * Both keys are opaque strings here; nothing in this class compares or derives them.
     */
    private String uniqueKey;
    private String originKey;
    private boolean oneWay;
    private String tripName;
    private String duration;
    /**
     * Stops, duration, dates and times are all strings, so sorting by them is textual, not numeric
     * or chronological: "10" sorts before "2".
     */
    private String numStops;
    /**
     * The brands and segment lists are stored as handed in, and the getters return those same
     * objects, so a change made through one holder is seen by every other.
     */
    private List<Brands> brands;
    private List<FlightSegment> segmentDetails;
    private String startLoc;
    private String endLoc;
    private String startDate;
    private String dayName;
    private String endDate;
    private String startTime;
    private String endTime;
    private String flightIcon;
    private String flightName;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getOriginKey() {
        return originKey;
    }

    public void setOriginKey(String originKey) {
        this.originKey = originKey;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    public void setOneWay(boolean oneWay) {
        this.oneWay = oneWay;
    }

    public String getTripName() {
        return tripName;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getNumStops() {
        return numStops;
    }

    public void setNumStops(String numStops) {
        this.numStops = numStops;
    }

    public List<Brands> getBrands() {
        return brands;
    }

    public void setBrands(List<Brands> brands) {
        this.brands = brands;
    }

    public List<FlightSegment> getSegmentDetails() {
        return segmentDetails;
    }

    public void setSegmentDetails(List<FlightSegment> segmentDetails) {
        this.segmentDetails = segmentDetails;
    }

    public String getStartLoc() {
        return startLoc;
    }

    public void setStartLoc(String startLoc) {
        this.startLoc = startLoc;
    }

    public String getEndLoc() {
        return endLoc;
    }

    public void setEndLoc(String endLoc) {
        this.endLoc = endLoc;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFlightIcon() {
        return flightIcon;
    }

    public void setFlightIcon(String flightIcon) {
        this.flightIcon = flightIcon;
    }

    public String getFlightName() {
        return flightName;
    }

    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }
}
