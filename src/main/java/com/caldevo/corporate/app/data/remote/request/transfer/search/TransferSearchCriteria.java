/*
 * Mirrors the transfer search form as a flat JSON object whose keys are written in the listed
 * order, with any unset field omitted. The static factory builds one by reading each value from a
 * TransferSearch. The search, details and block or book bodies each carry one of these. Every
 * field but ages is a single string, so counts, dates and times reach the wire as text exactly as
 * the form holds them, and only the ages list is copied rather than shared.
 */
package com.caldevo.corporate.app.data.remote.request.transfer.search;

import com.caldevo.corporate.app.models.transfers.TransferSearch;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * What a transfer search asks for: the pick-up and drop-off (airport code or hotel), the
 * date and time, and the people (child ages both as "ca1=4&ca2=9" and as a list).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "tripType",
        "pickUp",
        "pickUpLocation",
        "dropOff",
        "dropOffLocation",
        "hotelId",
        "cityName",
        "regionID",
        "country",
        "resident",
        "startDate",
        "endDate",
        "startTime",
        "endTime",
        "adultCount",
        "childCount",
        "childAges",
        "ages",
        "currency"
})
public class TransferSearchCriteria {

    @JsonProperty("tripType")
    private String tripType;
    // pickUp and pickUpLocation, like dropOff and dropOffLocation, are separate strings. Nothing
    // here links or checks them against each other, so keeping them consistent falls to whoever
    // sets them.
    @JsonProperty("pickUp")
    private String pickUp;
    @JsonProperty("pickUpLocation")
    private String pickUpLocation;
    @JsonProperty("dropOff")
    private String dropOff;
    @JsonProperty("dropOffLocation")
    private String dropOffLocation;
    @JsonProperty("hotelId")
    private String hotelId;
    @JsonProperty("cityName")
    private String cityName;
    @JsonProperty("regionID")
    private String regionID;
    @JsonProperty("country")
    private String country;
    @JsonProperty("resident")
    private String resident;
    // Dates and times are free text with no parsing or format check in this class, so whatever
    // format the form produces is what the server receives.
    @JsonProperty("startDate")
    private String startDate;
    @JsonProperty("endDate")
    private String endDate;
    @JsonProperty("startTime")
    private String startTime;
    @JsonProperty("endTime")
    private String endTime;
    // Counts are strings, not numbers, so they serialize as quoted JSON values: two adults go out
    // as "2" rather than 2. Any arithmetic on them needs parsing first.
    @JsonProperty("adultCount")
    private String adultCount;
    @JsonProperty("childCount")
    private String childCount;
    // childAges and ages describe the same children in two shapes, but nothing here keeps them in
    // step. A caller that changes one must change the other as well.
    @JsonProperty("childAges")
    private String childAges;
    // The only non-string field. newInstance copies it into a fresh list, while getAges and
    // setAges hand over the list itself without copying.
    @JsonProperty("ages")
    private List<String> ages;
    // Sent as the form gives it; no conversion or code check happens here.
    @JsonProperty("currency")
    private String currency;

    @JsonProperty("tripType")
    public String getTripType() {
        return tripType;
    }

    @JsonProperty("tripType")
    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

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

    @JsonProperty("hotelId")
    public String getHotelId() {
        return hotelId;
    }

    @JsonProperty("hotelId")
    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    @JsonProperty("cityName")
    public String getCityName() {
        return cityName;
    }

    @JsonProperty("cityName")
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @JsonProperty("regionID")
    public String getRegionID() {
        return regionID;
    }

    @JsonProperty("regionID")
    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    @JsonProperty("country")
    public String getCountry() {
        return country;
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        this.country = country;
    }

    @JsonProperty("resident")
    public String getResident() {
        return resident;
    }

    @JsonProperty("resident")
    public void setResident(String resident) {
        this.resident = resident;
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

    @JsonProperty("childAges")
    public String getChildAges() {
        return childAges;
    }

    @JsonProperty("childAges")
    public void setChildAges(String childAges) {
        this.childAges = childAges;
    }

    @JsonProperty("ages")
    public List<String> getAges() {
        return ages;
    }

    @JsonProperty("ages")
    public void setAges(List<String> ages) {
        this.ages = ages;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Copies the search form state into a criteria object for the wire; later changes to the
     * TransferSearch singleton do not reach requests already built.
     */
    public static TransferSearchCriteria newInstance(TransferSearch search) {
        // search must not be null, because each value is read through its getters and a null
        // argument fails on the first read.
        TransferSearchCriteria criteria = new TransferSearchCriteria();
        // Strings are immutable, so copying the references is enough to detach these fields from
        // later edits of the form.
        criteria.setTripType(search.getTripType());
        criteria.setPickUp(search.getPickUp());
        criteria.setPickUpLocation(search.getPickUpLocation());
        criteria.setDropOff(search.getDropOff());
        criteria.setDropOffLocation(search.getDropOffLocation());
        criteria.setHotelId(search.getHotelId());
        criteria.setCityName(search.getCityName());
        criteria.setRegionID(search.getRegionID());
        criteria.setCountry(search.getCountry());
        criteria.setResident(search.getResident());
        criteria.setStartDate(search.getStartDate());
        criteria.setEndDate(search.getEndDate());
        criteria.setStartTime(search.getStartTime());
        criteria.setEndTime(search.getEndTime());
        criteria.setAdultCount(search.getAdultCount());
        criteria.setChildCount(search.getChildCount());
        criteria.setChildAges(search.getChildAges());
        // A null list stays null, so the ages key is omitted. A non-null list, even an empty one,
        // is copied, so an empty form list is sent as [] instead of being dropped. For example,
        // ["4","9"] becomes a new list with the same two entries, and changes to the form's own
        // list no longer reach it.
        criteria.setAges(search.getAges() == null ? null : new ArrayList<>(search.getAges()));
        criteria.setCurrency(search.getCurrency());
        // Each call returns a new object, so two calls with the same form state give equal content
        // but separate instances.
        return criteria;
    }

}
