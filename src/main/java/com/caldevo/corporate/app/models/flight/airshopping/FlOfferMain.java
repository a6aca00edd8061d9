/*
 * Holds one airline offer that Jackson reads from and writes to JSON: price bounds and currency as
 * strings, the chosen flights per key, the wider offer and detail lists, and the tracking and
 * posting strings that travel with them. Each JSON key maps to the field of the same name through
 * the paired getters and setters. Unknown keys are skipped when reading, and null fields are left
 * out when writing. generateOffer gives a second object whose fields can be reassigned without
 * touching the source.
 */
package com.caldevo.corporate.app.models.flight.airshopping;

import android.support.v4.util.ArrayMap;

import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One offer card of the results: an airline offer with, per leg, the selected flight(s) and the
 * other flights grouped by brand. Serialised as the flight price request.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlOfferMain {

    /**
     * The key is named on the field and again on its getter and setter; all three must carry the
     * same key so Jackson treats them as one property.
     */
    @JsonProperty("currency")
    private String currency;
    /**
     * Prices are text, so any comparison or arithmetic on them needs parsing first.
     */
    @JsonProperty("lowestPrice")
    private String lowestPrice;
    @JsonProperty("owner")
    private String owner;
    /**
     * Each string key leads to a list of the flight package's FlightDetails, not the suggestion
     * class of the same simple name; because the field is declared as the concrete ArrayMap,
     * Jackson creates one when reading.
     */
    @JsonProperty("selectedOffer")
    private ArrayMap<String, List<FlightDetails>> selectedOffer;
    /**
     * A primitive, so NON_NULL never drops it: an unset offer is written with false.
     */
    @JsonProperty("hasMore")
    private boolean hasMore;
    @JsonProperty("trackingNumber")
    private String trackingNumber;
    @JsonProperty("uniqueKey")
    private String uniqueKey;
    @JsonProperty("offerList")
    private List<FlightListModel> offerList;
    @JsonProperty("detailedList")
    private List<DetailedList> detailedList;
    @JsonProperty("sectorOrder")
    private List<String> sectorOrder;
    @JsonProperty("postURL")
    private String postURL;
    @JsonProperty("highestPrice")
    private String highestPrice;
    /**
     * The key is all lower case, unlike the camel-case keys around it; the JSON must spell it
     * exactly this way.
     */
    @JsonProperty("echotoken")
    private String echotoken;
    @JsonProperty("mainFlightName")
    private String mainFlightName;
    @JsonProperty("mainFlightId")
    private String mainFlightId;

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("lowestPrice")
    public String getLowestPrice() {
        return lowestPrice;
    }

    @JsonProperty("lowestPrice")
    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    @JsonProperty("owner")
    public String getOwner() {
        return owner;
    }

    @JsonProperty("owner")
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @JsonProperty("selectedOffer")
    public ArrayMap<String, List<FlightDetails>> getSelectedOffer() {
        return selectedOffer;
    }

    @JsonProperty("selectedOffer")
    public void setSelectedOffer(ArrayMap<String, List<FlightDetails>> selectedOffer) {
        this.selectedOffer = selectedOffer;
    }

    @JsonProperty("hasMore")
    public boolean isHasMore() {
        return hasMore;
    }

    @JsonProperty("hasMore")
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @JsonProperty("trackingNumber")
    public String getTrackingNumber() {
        return trackingNumber;
    }

    @JsonProperty("trackingNumber")
    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    @JsonProperty("uniqueKey")
    public String getUniqueKey() {
        return uniqueKey;
    }

    @JsonProperty("uniqueKey")
    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    @JsonProperty("offerList")
    public List<FlightListModel> getOfferList() {
        return offerList;
    }

    @JsonProperty("offerList")
    public void setOfferList(List<FlightListModel> offerList) {
        this.offerList = offerList;
    }

    @JsonProperty("detailedList")
    public List<DetailedList> getDetailedList() {
        return detailedList;
    }

    @JsonProperty("detailedList")
    public void setDetailedList(List<DetailedList> detailedList) {
        this.detailedList = detailedList;
    }

    @JsonProperty("sectorOrder")
    public List<String> getSectorOrder() {
        return sectorOrder;
    }

    @JsonProperty("sectorOrder")
    public void setSectorOrder(List<String> sectorOrder) {
        this.sectorOrder = sectorOrder;
    }

    @JsonProperty("postURL")
    public String getPostURL() {
        return postURL;
    }

    @JsonProperty("postURL")
    public void setPostURL(String postURL) {
        this.postURL = postURL;
    }

    @JsonProperty("highestPrice")
    public String getHighestPrice() {
        return highestPrice;
    }

    @JsonProperty("highestPrice")
    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    @JsonProperty("echotoken")
    public String getEchotoken() {
        return echotoken;
    }

    @JsonProperty("echotoken")
    public void setEchotoken(String echotoken) {
        this.echotoken = echotoken;
    }

    @JsonProperty("mainFlightName")
    public String getMainFlightName() {
        return mainFlightName;
    }

    @JsonProperty("mainFlightName")
    public void setMainFlightName(String mainFlightName) {
        this.mainFlightName = mainFlightName;
    }

    @JsonProperty("mainFlightId")
    public String getMainFlightId() {
        return mainFlightId;
    }

    @JsonProperty("mainFlightId")
    public void setMainFlightId(String mainFlightId) {
        this.mainFlightId = mainFlightId;
    }

    /** Copies an offer (the lists are shared) so a request can be built without touching the shown one. */
    public static FlOfferMain generateOffer(FlOfferMain offer) {
        // Assigns all fifteen fields from offer; a field added to the class has to be added here
        // too, or the copy leaves it at its default. A null offer throws NullPointerException on
        // the first read.
        FlOfferMain copy = new FlOfferMain();
        copy.trackingNumber = offer.trackingNumber;
        copy.lowestPrice = offer.lowestPrice;
        copy.highestPrice = offer.highestPrice;
        copy.currency = offer.currency;
        copy.owner = offer.owner;
        copy.echotoken = offer.echotoken;
        copy.mainFlightName = offer.mainFlightName;
        copy.mainFlightId = offer.mainFlightId;
        copy.hasMore = offer.hasMore;
        // Collection fields copy the reference only. Clearing the copy's selectedOffer,
        // detailedList, offerList or sectorOrder also empties the source offer's, while setting a
        // new list on the copy leaves the source as it was.
        copy.selectedOffer = offer.selectedOffer;
        copy.detailedList = offer.detailedList;
        copy.offerList = offer.offerList;
        copy.uniqueKey = offer.uniqueKey;
        copy.sectorOrder = offer.sectorOrder;
        copy.postURL = offer.postURL;
        return copy;
    }

}
