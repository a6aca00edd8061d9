package com.caldevo.corporate.app.models.cars;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The car search being edited and run: places (names and airport codes), dates and times as
 * the request sends them, and the people. Shared by the search, modify and results screens.
 */
public class CarsSearch {

    private static CarsSearch instance;

    private String pickUp;
    private String pickUpLocation;
    private String dropOff;
    private String dropOffLocation;
    private boolean returnFlag = true;
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    private String adultCount = "1";
    private String childCount = "0";
    private String driversAge = "0";
    private String currency;
    private String country;

    /** The one shared instance (the screens of the flow hand state over through it). */
    public static synchronized CarsSearch getInstance() {
        if (instance == null) {
            instance = new CarsSearch();
        }
        return instance;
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

    public boolean isReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(boolean returnFlag) {
        this.returnFlag = returnFlag;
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

    public String getDriversAge() {
        return driversAge;
    }

    public void setDriversAge(String driversAge) {
        this.driversAge = driversAge;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The pick-up day, read from startDate ("yyyy-MM-dd"); tomorrow when no search was made yet.
     * The search form writes dates and times back as strings, so the calendar and hour getters
     * derive from those strings: the values it sets are the values its readers get.
     */
    public Calendar getCalPickup() {
        return parseDate(startDate, 1);
    }

    /** The drop-off day, read from endDate; three days after today when none was set. */
    public Calendar getCalDropoff() {
        return parseDate(endDate, 3);
    }

    public int getPickupHr() {
        return parseTime(startTime, 0);
    }

    public int getPickupMin() {
        return parseTime(startTime, 1);
    }

    public int getDropoffHr() {
        return parseTime(endTime, 0);
    }

    public int getDropoffMin() {
        return parseTime(endTime, 1);
    }

    private static Calendar parseDate(String date, int defaultDaysAhead) {
        Calendar calendar = Calendar.getInstance();
        try {
            if (date != null) {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
                return calendar;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DATE, defaultDaysAhead);
        return calendar;
    }

    /** Part 0 (hours) or 1 (minutes) of an "HH:mm" time; 10:00 when none was set. */
    private static int parseTime(String time, int part) {
        try {
            if (time != null) {
                return Integer.parseInt(time.split(":")[part].trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return part == 0 ? 10 : 0;
    }

}
