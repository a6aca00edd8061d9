/*
 * Builds and holds the car search parameters sent to the server, all as strings under camelCase
 * keys. The static factory copies a CarsSearch form state field by field, and when the form marks
 * a return trip it puts the pick-up place in the drop-off fields. Jackson then writes the result
 * with null fields left out and keys in the fixed order. Unlike the other models, it has no
 * ignoreUnknown setting, so with Jackson's default settings, reading JSON that has extra keys into
 * it fails.
 */
package com.caldevo.corporate.app.data.remote.request.car.search;

import com.caldevo.corporate.app.models.cars.CarsSearch;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * What a car search asks for: pick-up and drop-off places (airport codes), dates and times,
 * and the people.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "pickUp",
        "pickUpLocation",
        "dropOff",
        "dropOffLocation",
        "startDate",
        "endDate",
        "startTime",
        "endTime",
        "adultCount",
        "childCount",
        "driversAge",
        "currency",
        "country"
})
public class CarsSearchCriteria {

    // pickUp holds the code and pickUpLocation the display text. Both are written, and the factory
    // keeps the pair consistent for returns.
    @JsonProperty("pickUp")
    private String pickUp;
    @JsonProperty("pickUpLocation")
    private String pickUpLocation;
    @JsonProperty("dropOff")
    private String dropOff;
    @JsonProperty("dropOffLocation")
    private String dropOffLocation;
    @JsonProperty("startDate")
    private String startDate;
    @JsonProperty("endDate")
    private String endDate;
    // The times are kept apart from the dates, so a caller joining them must use both pairs.
    // Nothing here checks that the end comes after the start.
    @JsonProperty("startTime")
    private String startTime;
    @JsonProperty("endTime")
    private String endTime;
    @JsonProperty("adultCount")
    private String adultCount;
    @JsonProperty("childCount")
    private String childCount;
    // Text, not a number, so an empty or non-numeric age is sent as it is.
    @JsonProperty("driversAge")
    private String driversAge;
    @JsonProperty("currency")
    private String currency;
    // Country and currency are independent values; neither is derived from the other here.
    @JsonProperty("country")
    private String country;

    @JsonProperty("pickUp")
    public String getPickUp() {
        return pickUp;
    }

    @JsonProperty("pickUp")
    public void setPickUp(String pickUp) {
        this.pickUp = pickUp;
    }

    @JsonProperty("pickUpLocation")
    public String getPickUpLocation() {
        return pickUpLocation;
    }

    @JsonProperty("pickUpLocation")
    public void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    @JsonProperty("dropOff")
    public String getDropOff() {
        return dropOff;
    }

    @JsonProperty("dropOff")
    public void setDropOff(String dropOff) {
        this.dropOff = dropOff;
    }

    @JsonProperty("dropOffLocation")
    public String getDropOffLocation() {
        return dropOffLocation;
    }

    @JsonProperty("dropOffLocation")
    public void setDropOffLocation(String dropOffLocation) {
        this.dropOffLocation = dropOffLocation;
    }

    @JsonProperty("startDate")
    public String getStartDate() {
        return startDate;
    }

    @JsonProperty("startDate")
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @JsonProperty("endDate")
    public String getEndDate() {
        return endDate;
    }

    @JsonProperty("endDate")
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @JsonProperty("startTime")
    public String getStartTime() {
        return startTime;
    }

    @JsonProperty("startTime")
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public String getEndTime() {
        return endTime;
    }

    @JsonProperty("endTime")
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @JsonProperty("adultCount")
    public String getAdultCount() {
        return adultCount;
    }

    @JsonProperty("adultCount")
    public void setAdultCount(String adultCount) {
        this.adultCount = adultCount;
    }

    @JsonProperty("childCount")
    public String getChildCount() {
        return childCount;
    }

    @JsonProperty("childCount")
    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }

    @JsonProperty("driversAge")
    public String getDriversAge() {
        return driversAge;
    }

    @JsonProperty("driversAge")
    public void setDriversAge(String driversAge) {
        this.driversAge = driversAge;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("country")
    public String getCountry() {
        return country;
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Copies the search form state into a criteria object for the wire. The details, block and
     * book requests reuse the criteria stored in SelectedCar, so they send what was searched.
     */
    public static CarsSearchCriteria newInstance(CarsSearch search) {
        CarsSearchCriteria criteria = new CarsSearchCriteria();
        // A null search fails here with a NullPointerException, since no null check comes first.
        criteria.setPickUp(search.getPickUp());
        criteria.setPickUpLocation(search.getPickUpLocation());
        // A return to the pick-up place sends the pick-up as the drop-off too.
        criteria.setDropOff(search.isReturnFlag() ? search.getPickUp() : search.getDropOff());
        // The readable location follows the same rule. Example: a pick-up code X with location
        // text Y and returnFlag true gives dropOff X and dropOffLocation Y, whatever the form's
        // own drop-off fields hold. With returnFlag false, both values come from the drop-off
        // fields, even if they are null.
        criteria.setDropOffLocation(search.isReturnFlag() ? search.getPickUpLocation() : search.getDropOffLocation());
        // The remaining fields are copied unchanged, with no format conversion or validation, so
        // the server receives the form's strings exactly.
        criteria.setStartDate(search.getStartDate());
        criteria.setEndDate(search.getEndDate());
        criteria.setStartTime(search.getStartTime());
        criteria.setEndTime(search.getEndTime());
        criteria.setAdultCount(search.getAdultCount());
        criteria.setChildCount(search.getChildCount());
        criteria.setDriversAge(search.getDriversAge());
        criteria.setCurrency(search.getCurrency());
        criteria.setCountry(search.getCountry());
        // Returns a new object on each call; later changes to the CarsSearch form do not reach it,
        // because only the field values were copied here.
        return criteria;
    }

}
