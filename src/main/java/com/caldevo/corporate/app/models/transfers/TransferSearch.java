/*
 * Keeps the inputs of one transfer search in a single shared object, from trip type and the two
 * end points through dates, times and party size. Every field is null or 0 until its setter runs,
 * and values stay until overwritten. A new search therefore reuses whatever the last one set
 * unless the form sets it again.
 */
package com.caldevo.corporate.app.models.transfers;

import java.util.Calendar;
import java.util.List;

/**
 * The transfer search being run: trip type (in: airport to hotel, out: hotel to airport),
 * pick-up and drop-off names and codes, date and time, and the people. Filled by
 * TransferHomeFragment, read by TransferSearchCriteria.newInstance.
 */
public class TransferSearch {

    private static TransferSearch instance;

    /**
     * Trip type is free text; this class stores whatever string the caller passes and does not
     * check it against in or out.
     */
    private String tripType;
    /**
     * Each end has a name and a separate location string, for example pickUp and pickUpLocation.
     * They are set independently, so one can change without the other.
     */
    private String pickUp;
    private String pickUpLocation;
    private String dropOff;
    private String dropOffLocation;
    private String hotelId;
    private String cityName;
    private String regionID;
    private String country;
    private String resident;
    /**
     * Dates and times are kept as strings alongside the int hour and minute and the Calendar. None
     * of these is derived from another here, so callers must keep them in step.
     */
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    private int hour;
    private int minute;
    /**
     * The setter stores the caller's Calendar object itself, so later changes the caller makes to
     * it show through this field.
     */
    private Calendar transferDate;
    /**
     * Counts are strings and need parsing before arithmetic. childAges, as one string, and ages,
     * as a list, are stored separately, and nothing here keeps them matching.
     */
    private String adultCount;
    private String childCount;
    private String childAges;
    private List<String> ages;
    private String currency;

    /** The one shared instance (the screens of the flow hand state over through it). */
    public static synchronized TransferSearch getInstance() {
        // Runs under the class lock, so concurrent first calls create one object.
        if (instance == null) {
            instance = new TransferSearch();
        }
        return instance;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public String getPickUp() {
        return pickUp;
    }

    public void setPickUp(String pickUp) {
        this.pickUp = pickUp;
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public String getDropOff() {
        return dropOff;
    }

    public void setDropOff(String dropOff) {
        this.dropOff = dropOff;
    }

    public String getDropOffLocation() {
        return dropOffLocation;
    }

    public void setDropOffLocation(String dropOffLocation) {
        this.dropOffLocation = dropOffLocation;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getResident() {
        return resident;
    }

    public void setResident(String resident) {
        this.resident = resident;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setTransferDate(Calendar transferDate) {
        this.transferDate = transferDate;
    }

    public String getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(String adultCount) {
        this.adultCount = adultCount;
    }

    public String getChildCount() {
        return childCount;
    }

    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }

    public String getChildAges() {
        return childAges;
    }

    public void setChildAges(String childAges) {
        this.childAges = childAges;
    }

    public List<String> getAges() {
        return ages;
    }

    public void setAges(List<String> ages) {
        this.ages = ages;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
