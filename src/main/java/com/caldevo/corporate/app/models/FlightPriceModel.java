/*
 * Carries one airline or fare entry as a mutable bean that Jackson maps to JSON and Parceler
 * wraps. The fields split into a parceled group (lowestPrice through selected) and a @Transient
 * group, which is back at null or 0 after a Parcel round trip. A price appears both as the
 * BigDecimal price and as the strings lowestPrice, amount and totalPrice, and no method keeps
 * these in step. Jackson and Parceler rely on the implicit no-argument constructor.
 */
package com.caldevo.corporate.app.models;

import com.caldevo.corporate.app.models.flight.BrandingDetails;
import com.caldevo.corporate.app.models.flight.FlightSegmentDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;
import org.parceler.Transient;

import java.math.BigDecimal;
import java.util.List;

/**
 * One row of the airline price strip and of the airline filter: an airline (or a branded fare of a
 * flight) with its lowest price. Only the airline fields travel through Parcels (the filter
 * screen); the branded-fare fields are @Transient and stay in memory.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightPriceModel {

    /**
     * Stored as text, so ordering entries by this value compares strings: "90" sorts after "100".
     * Parse it before sorting by price.
     */
    @JsonProperty("lowestPrice")
    private String lowestPrice;
    @JsonProperty("flightName")
    private String flightName;
    @JsonProperty("flightIcon")
    private String flightIcon;
    /**
     * A plain int with no bounds kept here; an entry built without it holds 0.
     */
    @JsonProperty("index")
    private int index;
    @JsonProperty("flightId")
    private String flightId;
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("selected")
    private boolean selected;
    @JsonProperty("parentKey")
    @Transient
    private String parentKey;
    @JsonProperty("flightOwner")
    @Transient
    private String flightOwner;
    @JsonProperty("flightLogo")
    @Transient
    private String flightLogo;
    @JsonProperty("flightTime")
    @Transient
    private String flightTime;
    @JsonProperty("flightDuration")
    @Transient
    private String flightDuration;
    /**
     * BigDecimal keeps exact decimal amounts. Compare two prices with compareTo, because equals
     * also checks scale and treats 100 and 100.0 as different.
     */
    @JsonProperty("price")
    @Transient
    private BigDecimal price;
    @JsonProperty("flightReference")
    @Transient
    private String flightReference;
    @JsonProperty("uniqueKey")
    @Transient
    private String uniqueKey;
    @JsonProperty("flightSegmentDetails")
    @Transient
    private List<FlightSegmentDetails> flightSegmentDetails;
    /**
     * Both lists are held by reference as set and start null, so iterating one that was never set
     * throws NullPointerException.
     */
    @JsonProperty("brandingDetailsList")
    @Transient
    private List<BrandingDetails> brandingDetailsList;
    /**
     * Reads as 0 both when never set and after a Parcel round trip, so 0 cannot tell the first
     * position apart from a missing value.
     */
    @JsonProperty("selectedPosition")
    @Transient
    private int selectedPosition;
    @JsonProperty("amount")
    @Transient
    private String amount;
    @JsonProperty("totalPrice")
    @Transient
    private String totalPrice;
    @JsonProperty("brandingKey")
    @Transient
    private String brandingKey;
    @JsonProperty("flightType")
    @Transient
    private String flightType;

    @JsonProperty("lowestPrice")
    public String getLowestPrice() {
        return lowestPrice;
    }

    @JsonProperty("lowestPrice")
    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    @JsonProperty("flightName")
    public String getFlightName() {
        return flightName;
    }

    @JsonProperty("flightName")
    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    @JsonProperty("flightIcon")
    public String getFlightIcon() {
        return flightIcon;
    }

    @JsonProperty("flightIcon")
    public void setFlightIcon(String flightIcon) {
        this.flightIcon = flightIcon;
    }

    @JsonProperty("index")
    public int getIndex() {
        return index;
    }

    @JsonProperty("index")
    public void setIndex(int index) {
        this.index = index;
    }

    @JsonProperty("flightId")
    public String getFlightId() {
        return flightId;
    }

    @JsonProperty("flightId")
    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("selected")
    public boolean isSelected() {
        return selected;
    }

    @JsonProperty("selected")
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @JsonProperty("parentKey")
    public String getParentKey() {
        return parentKey;
    }

    @JsonProperty("parentKey")
    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    @JsonProperty("flightOwner")
    public String getFlightOwner() {
        return flightOwner;
    }

    @JsonProperty("flightOwner")
    public void setFlightOwner(String flightOwner) {
        this.flightOwner = flightOwner;
    }

    @JsonProperty("flightLogo")
    public String getFlightLogo() {
        return flightLogo;
    }

    @JsonProperty("flightLogo")
    public void setFlightLogo(String flightLogo) {
        this.flightLogo = flightLogo;
    }

    @JsonProperty("flightTime")
    public String getFlightTime() {
        return flightTime;
    }

    @JsonProperty("flightTime")
    public void setFlightTime(String flightTime) {
        this.flightTime = flightTime;
    }

    @JsonProperty("flightDuration")
    public String getFlightDuration() {
        return flightDuration;
    }

    @JsonProperty("flightDuration")
    public void setFlightDuration(String flightDuration) {
        this.flightDuration = flightDuration;
    }

    @JsonProperty("price")
    public BigDecimal getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    @JsonProperty("flightReference")
    public String getFlightReference() {
        return flightReference;
    }

    @JsonProperty("flightReference")
    public void setFlightReference(String flightReference) {
        this.flightReference = flightReference;
    }

    @JsonProperty("uniqueKey")
    public String getUniqueKey() {
        return uniqueKey;
    }

    @JsonProperty("uniqueKey")
    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    @JsonProperty("flightSegmentDetails")
    public List<FlightSegmentDetails> getFlightSegmentDetails() {
        return flightSegmentDetails;
    }

    @JsonProperty("flightSegmentDetails")
    public void setFlightSegmentDetails(List<FlightSegmentDetails> flightSegmentDetails) {
        this.flightSegmentDetails = flightSegmentDetails;
    }

    @JsonProperty("brandingDetailsList")
    public List<BrandingDetails> getBrandingDetailsList() {
        return brandingDetailsList;
    }

    @JsonProperty("brandingDetailsList")
    public void setBrandingDetailsList(List<BrandingDetails> brandingDetailsList) {
        this.brandingDetailsList = brandingDetailsList;
    }

    @JsonProperty("selectedPosition")
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @JsonProperty("selectedPosition")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @JsonProperty("amount")
    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        // amount and totalPrice are free text; setting them does not touch price, and setPrice
        // does not touch them.
        this.amount = amount;
    }

    @JsonProperty("totalPrice")
    public String getTotalPrice() {
        return totalPrice;
    }

    @JsonProperty("totalPrice")
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @JsonProperty("brandingKey")
    public String getBrandingKey() {
        return brandingKey;
    }

    @JsonProperty("brandingKey")
    public void setBrandingKey(String brandingKey) {
        this.brandingKey = brandingKey;
    }

    @JsonProperty("flightType")
    public String getFlightType() {
        return flightType;
    }

    @JsonProperty("flightType")
    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    /** Sets the price from a branding's double amount. */
    public void setPrice(double price) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1, whereas new
        // BigDecimal(0.1) would keep the binary error
        // 0.1000000000000000055511151231257827021181583404541015625. A whole amount such as 250.0
        // keeps scale 1, and NaN or an infinity throws NumberFormatException.
        this.price = BigDecimal.valueOf(price);
    }

}
