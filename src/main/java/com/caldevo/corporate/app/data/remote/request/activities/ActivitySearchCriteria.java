/*
 * Carries the activity search parameters as one flat JSON object whose keys are camelCase, unlike
 * the snake_case replies. Every value is a string, so counts, dates and the child-ages query text
 * are all formatted by whoever fills the object, and nothing here checks them against each other.
 * Jackson uses the implicit no-argument constructor and the annotated accessors. Unknown keys are
 * ignored on read and null fields are dropped on write, so a criteria with only some values set
 * sends only those values.
 */
package com.caldevo.corporate.app.data.remote.request.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * What an activity search asks for: the dates (yyyy-MM-dd), the destination city code and name,
 * the people (counts as strings, child ages as "ca1=5&ca2=12") and the browser, residence and
 * currency. The answers carry it back, and the detail, block and book requests send it again.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "startDate",
        "endDate",
        "destination",
        "destinationName",
        "adultCount",
        "childCount",
        "childAges",
        "browserAgent",
        "browserIp",
        "resident",
        "currency"
})
public class ActivitySearchCriteria {

    // The two dates are never compared here, so an end date before the start date passes through
    // unchanged.
    @JsonProperty("startDate")
    private String startDate;
    @JsonProperty("endDate")
    private String endDate;
    // The code goes out in destination and the readable name in destinationName. They are set
    // separately, so keeping them matched is the caller's job.
    @JsonProperty("destination")
    private String destination;
    @JsonProperty("destinationName")
    private String destinationName;
    // Strings, not ints, so two adults must be set as "2". A null count is dropped from the JSON
    // rather than sent as zero.
    @JsonProperty("adultCount")
    private String adultCount;
    @JsonProperty("childCount")
    private String childCount;
    // Must agree with childCount: for childCount "1" the text holds only a ca1 entry, and for "2"
    // it holds ca1 and ca2. No check links the two fields.
    @JsonProperty("childAges")
    private String childAges;
    // The browser details go out with every request that resends this object; null values are
    // omitted rather than sent empty.
    @JsonProperty("browserAgent")
    private String browserAgent;
    @JsonProperty("browserIp")
    private String browserIp;
    @JsonProperty("resident")
    private String resident;
    @JsonProperty("currency")
    private String currency;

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

    @JsonProperty("destination")
    public String getDestination() {
        return destination;
    }

    @JsonProperty("destination")
    public void setDestination(String destination) {
        this.destination = destination;
    }

    @JsonProperty("destinationName")
    public String getDestinationName() {
        return destinationName;
    }

    @JsonProperty("destinationName")
    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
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

    @JsonProperty("browserAgent")
    public String getBrowserAgent() {
        return browserAgent;
    }

    @JsonProperty("browserAgent")
    public void setBrowserAgent(String browserAgent) {
        this.browserAgent = browserAgent;
    }

    @JsonProperty("browserIp")
    public String getBrowserIp() {
        return browserIp;
    }

    @JsonProperty("browserIp")
    public void setBrowserIp(String browserIp) {
        this.browserIp = browserIp;
    }

    @JsonProperty("resident")
    public String getResident() {
        return resident;
    }

    @JsonProperty("resident")
    public void setResident(String resident) {
        this.resident = resident;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
