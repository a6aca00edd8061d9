/*
 * Holds the flight results filter as a mutable bean that Jackson reads and writes as JSON and
 * Parceler wraps for passing between screens. Each field has the same JSON name on the field and
 * on both accessors, so the mapping stays the same whichever one Jackson uses. No method checks or
 * links values: price bounds, their defaults, the stop flags and the sort settings are stored
 * exactly as set. Jackson and Parceler both rely on the implicit no-argument constructor, so
 * adding any constructor means also declaring an empty one.
 */
package com.caldevo.corporate.app.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

import java.util.List;

/**
 * Filter and sort choices of the flight results screen (price range, stops, airlines, sort order);
 * passed to the filter screen and back through Parcels.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Filter {

    /**
     * Primitive flags and numbers are never null, so NON_NULL never drops them: they are always
     * written, and they read as false or 0 when the JSON lacks them.
     */
    @JsonProperty("nonStop")
    private boolean nonStop;
    @JsonProperty("oneStop")
    private boolean oneStop;
    @JsonProperty("twoPlusStops")
    private boolean twoPlusStops;
    /**
     * Nothing here keeps defaultMin at or below defaultMax, or minPrice and maxPrice inside them;
     * resetting the range means copying the defaults into minPrice and maxPrice, since no method
     * here does it.
     */
    @JsonProperty("defaultMax")
    private int defaultMax;
    @JsonProperty("defaultMin")
    private int defaultMin;
    @JsonProperty("sortFPriceOrderAsc")
    private boolean sortFPriceOrderAsc;
    @JsonProperty("flightPriceModels")
    private List<FlightPriceModel> flightPriceModels;
    @JsonProperty("nonStopStatus")
    private boolean nonStopStatus;
    @JsonProperty("oneStopStatus")
    private boolean oneStopStatus;
    @JsonProperty("multiStopStatus")
    private boolean multiStopStatus;
    /**
     * An int holds no fraction, so a price like 199.99 needs rounding or truncation before it is
     * stored; an int cast stores 199.
     */
    @JsonProperty("maxPrice")
    private int maxPrice;
    @JsonProperty("minPrice")
    private int minPrice;
    /**
     * NON_NULL leaves a null currency out of the written JSON, so a reader of that JSON sees the
     * key missing rather than set to null.
     */
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("multipleStop")
    private boolean multipleStop;
    /**
     * A plain int with no constants or bounds here; any value, including a negative one, is stored
     * unchanged, and 0 is what an unset or absent field reads as.
     */
    @JsonProperty("timeSort")
    private int timeSort;
    @JsonProperty("sortPriceDuration")
    private boolean sortPriceDuration;

    @JsonProperty("nonStop")
    public boolean isNonStop() {
        return nonStop;
    }

    @JsonProperty("nonStop")
    public void setNonStop(boolean nonStop) {
        this.nonStop = nonStop;
    }

    @JsonProperty("oneStop")
    public boolean isOneStop() {
        return oneStop;
    }

    @JsonProperty("oneStop")
    public void setOneStop(boolean oneStop) {
        this.oneStop = oneStop;
    }

    @JsonProperty("twoPlusStops")
    public boolean isTwoPlusStops() {
        return twoPlusStops;
    }

    @JsonProperty("twoPlusStops")
    public void setTwoPlusStops(boolean twoPlusStops) {
        this.twoPlusStops = twoPlusStops;
    }

    @JsonProperty("defaultMax")
    public int getDefaultMax() {
        return defaultMax;
    }

    @JsonProperty("defaultMax")
    public void setDefaultMax(int defaultMax) {
        this.defaultMax = defaultMax;
    }

    @JsonProperty("defaultMin")
    public int getDefaultMin() {
        return defaultMin;
    }

    @JsonProperty("defaultMin")
    public void setDefaultMin(int defaultMin) {
        this.defaultMin = defaultMin;
    }

    @JsonProperty("sortFPriceOrderAsc")
    public boolean isSortFPriceOrderAsc() {
        return sortFPriceOrderAsc;
    }

    @JsonProperty("sortFPriceOrderAsc")
    public void setSortFPriceOrderAsc(boolean sortFPriceOrderAsc) {
        this.sortFPriceOrderAsc = sortFPriceOrderAsc;
    }

    @JsonProperty("flightPriceModels")
    public List<FlightPriceModel> getFlightPriceModels() {
        return flightPriceModels;
    }

    @JsonProperty("flightPriceModels")
    public void setFlightPriceModels(List<FlightPriceModel> flightPriceModels) {
        this.flightPriceModels = flightPriceModels;
    }

    @JsonProperty("nonStopStatus")
    public boolean isNonStopStatus() {
        return nonStopStatus;
    }

    @JsonProperty("nonStopStatus")
    public void setNonStopStatus(boolean nonStopStatus) {
        this.nonStopStatus = nonStopStatus;
    }

    @JsonProperty("oneStopStatus")
    public boolean isOneStopStatus() {
        return oneStopStatus;
    }

    @JsonProperty("oneStopStatus")
    public void setOneStopStatus(boolean oneStopStatus) {
        this.oneStopStatus = oneStopStatus;
    }

    @JsonProperty("multiStopStatus")
    public boolean isMultiStopStatus() {
        return multiStopStatus;
    }

    @JsonProperty("multiStopStatus")
    public void setMultiStopStatus(boolean multiStopStatus) {
        this.multiStopStatus = multiStopStatus;
    }

    @JsonProperty("maxPrice")
    public int getMaxPrice() {
        return maxPrice;
    }

    @JsonProperty("maxPrice")
    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    @JsonProperty("minPrice")
    public int getMinPrice() {
        return minPrice;
    }

    @JsonProperty("minPrice")
    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("multipleStop")
    public boolean isMultipleStop() {
        return multipleStop;
    }

    @JsonProperty("multipleStop")
    public void setMultipleStop(boolean multipleStop) {
        this.multipleStop = multipleStop;
    }

    @JsonProperty("timeSort")
    public int getTimeSort() {
        return timeSort;
    }

    @JsonProperty("timeSort")
    public void setTimeSort(int timeSort) {
        this.timeSort = timeSort;
    }

    @JsonProperty("sortPriceDuration")
    public boolean isSortPriceDuration() {
        return sortPriceDuration;
    }

    @JsonProperty("sortPriceDuration")
    public void setSortPriceDuration(boolean sortPriceDuration) {
        this.sortPriceDuration = sortPriceDuration;
    }

}
