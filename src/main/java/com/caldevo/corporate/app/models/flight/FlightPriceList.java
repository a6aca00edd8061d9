/*
 * Represents one priced flight read from JSON and carried between components in Parcels. Times,
 * date, duration and price are all kept as strings exactly as received, so any parsing or
 * arithmetic happens in callers. The segment list and the fareBreakDowns map hold the nested
 * detail, and both are null rather than empty when the JSON lacks them. No accessor computes
 * anything: each boolean, string and collection is stored and returned as it is.
 */
package com.caldevo.corporate.app.models.flight;

import com.caldevo.corporate.app.data.remote.response.flightprice.Total;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

import java.util.List;
import java.util.Map;

/**
 * One priced flight of the REST price answer: times, route, duration, price and currency, its
 * segments and fare breakdown per passenger type.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightPriceList {

    /**
     * The duration is free text; no unit or format is enforced here.
     */
    @JsonProperty("totalDuration")
    private String totalDuration;
    @JsonProperty("date")
    private String date;
    /**
     * Fields named isX keep their JSON key only because of the explicit name: without it Jackson
     * would read the pair isReturn()/setReturn() as a property called "return". Keep the
     * annotation when renaming.
     */
    @JsonProperty("isReturn")
    private boolean isReturn;
    /**
     * Null when absent from the JSON; the list is stored by reference, so later changes made by
     * whoever set it show up here.
     */
    @JsonProperty("flightPriceSegments")
    private List<FlightPriceSegment> flightPriceSegments;
    /**
     * The same naming rule as isReturn applies here: without the annotation the key would become
     * fareDetails.
     */
    @JsonProperty("isFareDetails")
    private boolean isFareDetails;
    @JsonProperty("flightName")
    private String flightName;
    @JsonProperty("flightId")
    private String flightId;
    /**
     * flightId and flightReference are separate keys, and nothing here derives one from the other.
     */
    @JsonProperty("flightReference")
    private String flightReference;
    @JsonProperty("type")
    private String type;
    /**
     * Refundability is stored twice, under the keys isRefundable and refund; the two flags are
     * independent, and neither setter touches the other.
     */
    @JsonProperty("isRefundable")
    private boolean isRefundable;
    @JsonProperty("flightIcon")
    private String flightIcon;
    /**
     * The price is text, not a number, so parse it before comparing or summing, and expect null
     * when the JSON omits it.
     */
    @JsonProperty("price")
    private String price;
    @JsonProperty("startingTime")
    private String startingTime;
    @JsonProperty("endingTime")
    private String endingTime;
    /**
     * The currency is held apart from the price, and nothing here combines the two.
     */
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("tripName")
    private String tripName;
    @JsonProperty("tripDestination")
    private String tripDestination;
    /**
     * The keys are plain strings, which the class comment ties to passenger types; Map.get returns
     * null for a key that is missing.
     */
    @JsonProperty("fareBreakDowns")
    private Map<String, Total> fareBreakDowns;
    @JsonProperty("refund")
    private boolean refund;

    @JsonProperty("totalDuration")
    public String getTotalDuration() {
        return totalDuration;
    }

    @JsonProperty("totalDuration")
    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The getter and setter names drop the field's is prefix; Jackson binds them through the
     * explicit name, not through the method names.
     */
    @JsonProperty("isReturn")
    public boolean isReturn() {
        return isReturn;
    }

    @JsonProperty("isReturn")
    public void setReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    @JsonProperty("flightPriceSegments")
    public List<FlightPriceSegment> getFlightPriceSegments() {
        return flightPriceSegments;
    }

    @JsonProperty("flightPriceSegments")
    public void setFlightPriceSegments(List<FlightPriceSegment> flightPriceSegments) {
        this.flightPriceSegments = flightPriceSegments;
    }

    @JsonProperty("isFareDetails")
    public boolean isFareDetails() {
        return isFareDetails;
    }

    @JsonProperty("isFareDetails")
    public void setFareDetails(boolean isFareDetails) {
        this.isFareDetails = isFareDetails;
    }

    @JsonProperty("flightName")
    public String getFlightName() {
        return flightName;
    }

    @JsonProperty("flightName")
    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    @JsonProperty("flightId")
    public String getFlightId() {
        return flightId;
    }

    @JsonProperty("flightId")
    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    @JsonProperty("flightReference")
    public String getFlightReference() {
        return flightReference;
    }

    @JsonProperty("flightReference")
    public void setFlightReference(String flightReference) {
        this.flightReference = flightReference;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * This reads the isRefundable field, not refund; use isRefund for the other flag.
     */
    @JsonProperty("isRefundable")
    public boolean isRefundable() {
        return isRefundable;
    }

    @JsonProperty("isRefundable")
    public void setRefundable(boolean isRefundable) {
        this.isRefundable = isRefundable;
    }

    @JsonProperty("flightIcon")
    public String getFlightIcon() {
        return flightIcon;
    }

    @JsonProperty("flightIcon")
    public void setFlightIcon(String flightIcon) {
        this.flightIcon = flightIcon;
    }

    @JsonProperty("price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("startingTime")
    public String getStartingTime() {
        return startingTime;
    }

    @JsonProperty("startingTime")
    public void setStartingTime(String startingTime) {
        this.startingTime = startingTime;
    }

    @JsonProperty("endingTime")
    public String getEndingTime() {
        return endingTime;
    }

    @JsonProperty("endingTime")
    public void setEndingTime(String endingTime) {
        this.endingTime = endingTime;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("tripName")
    public String getTripName() {
        return tripName;
    }

    @JsonProperty("tripName")
    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    @JsonProperty("tripDestination")
    public String getTripDestination() {
        return tripDestination;
    }

    @JsonProperty("tripDestination")
    public void setTripDestination(String tripDestination) {
        this.tripDestination = tripDestination;
    }

    @JsonProperty("fareBreakDowns")
    public Map<String, Total> getFareBreakDowns() {
        return fareBreakDowns;
    }

    @JsonProperty("fareBreakDowns")
    public void setFareBreakDowns(Map<String, Total> fareBreakDowns) {
        this.fareBreakDowns = fareBreakDowns;
    }

    /**
     * This flag is separate from isRefundable above, and both default to false.
     */
    @JsonProperty("refund")
    public boolean isRefund() {
        return refund;
    }

    @JsonProperty("refund")
    public void setRefund(boolean refund) {
        this.refund = refund;
    }

}
