/*
 * Holds one fare branding for a flight: its name, amount, numeric price, offer identifiers,
 * class-of-service data and flags that control display. Jackson maps the annotated fields to and
 * from JSON, and the companion parcel wrapper copies a fixed set of fields by reflection. Equality
 * and hashing depend only on the branding name, so two objects with the same non-empty name match
 * in collections.
 */
package com.caldevo.corporate.app.models.flight;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.response.flightresp.ClassOfService;

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcel;

/**
 * Null fields are left out of the JSON output, and the listed properties are written first, in
 * this order.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "brandReference",
        "brandingAmount",
        "brandingName",
        "offerID",
        "offerItemID",
        "offerPrice",
        "classOfService"
})
public class BrandingDetails {

    @JsonProperty("brandReference")
    private String brandReference;
    @JsonProperty("brandingAmount")
    private String brandingAmount;
    @JsonProperty("brandingName")
    private String brandingName;
    @JsonProperty("offerID")
    private HashMap<String,Object> offerID;
    @JsonProperty("offerItemID")
    private List<String> offerItemID;
    @JsonProperty("offerPrice")
    private List<HashMap<String, Object>> offerPrice;
    // The JSON key "classOfService" fills this raw map, while the similarly named list field below
    // holds typed ClassOfService objects.
    @JsonProperty("classOfService")
    private HashMap<String, Object> classOfServices;

    // Has no JSON annotation; it is filled through the constructor or the setter and is carried in
    // parcels.
    private List<ClassOfService> classOfService;
    // Selection and hideNode are UI state that travel in parcels as ints, where 1 means true.
    private boolean isSelected;
    private FlightPriceDatas flightPriceDatas;
    private boolean hideNode;
    private String normalKey;
    // Numeric price kept alongside the text brandingAmount and set separately from it.
    private double price;
    // Key of this branding across the whole result, its fare type, and the flight it prices.
    private String uniqueKey;
    private String type;
    private String flightReference;

    // The no-argument constructor is what the parcel reader calls before it fills the fields by
    // reflection.
    public BrandingDetails() {

    }

    public HashMap<String, Object> getOfferID() {
        return offerID;
    }

    public void setOfferID(HashMap<String, Object> offerID) {
        this.offerID = offerID;
    }

    public List<String> getOfferItemID() {
        return offerItemID;
    }

    public void setOfferItemID(List<String> offerItemID) {
        this.offerItemID = offerItemID;
    }

    public List<HashMap<String, Object>> getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(List<HashMap<String, Object>> offerPrice) {
        this.offerPrice = offerPrice;
    }

    @JsonProperty("classOfService")
    public HashMap<String, Object> getClassOfServices() {
        return classOfServices;
    }

    @JsonProperty("classOfService")
    public void setClassOfServices(HashMap<String, Object> classOfServices) {
        this.classOfServices = classOfServices;
    }

    public BrandingDetails(String brandingName)
    {
        this.brandingName = brandingName;
    }

    public BrandingDetails(String brandingName, String brandingAmount)
    {
        this.brandingName = brandingName;
        this.brandingAmount = brandingAmount;
    }

    // Sets hideNode to false, and leaves the offer fields and the class-of-service map null.
    public BrandingDetails(String brandingName, String brandingAmount, double price, String brandReference, boolean isSelected, FlightPriceDatas flightPriceDatas, List<ClassOfService> classOfService, String normalKey) {
        this.brandingName = brandingName;
        this.brandingAmount = brandingAmount;
        this.isSelected = isSelected;
        this.brandReference = brandReference;
        this.flightPriceDatas = flightPriceDatas;
        this.classOfService = classOfService;
        this.hideNode = false;
        this.normalKey = normalKey;
        this.price = price;
    }

    @JsonProperty("brandingName")
    public String getBrandingName() {
        return brandingName;
    }

    @JsonProperty("brandingName")
    public void setBrandingName(String brandingName) {
        this.brandingName = brandingName;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected(boolean selected)
    {
        isSelected = selected;
    }

    @JsonProperty("brandingAmount")
    public String getBrandingAmount() {
        return brandingAmount;
    }

    @JsonProperty("brandingAmount")
    public void setBrandingAmount(String brandingAmount) {
        this.brandingAmount = brandingAmount;
    }

    @JsonProperty("brandReference")
    public String getBrandReference() {
        return brandReference;
    }

    @JsonProperty("brandReference")
    public void setBrandReference(String brandReference) {
        this.brandReference = brandReference;
    }

    public FlightPriceDatas getFlightPriceDatas() {
        return flightPriceDatas;
    }

    public void setFlightPriceDatas(FlightPriceDatas flightPriceDatas) {
        this.flightPriceDatas = flightPriceDatas;
    }

    public List<ClassOfService> getClassOfService() {
        return classOfService;
    }

    public void setClassOfService(List<ClassOfService> classOfService) {
        this.classOfService = classOfService;
    }

    public boolean isHideNode() {
        return hideNode;
    }

    public void setHideNode(boolean hideNode) {
        this.hideNode = hideNode;
    }

    public String getNormalKey() {
        return normalKey;
    }

    public void setNormalKey(String normalKey) {
        this.normalKey = normalKey;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    /** Currency of the branding's price, taken from its price data. */
    @JsonIgnore
    public String getCurrencyCode() {
        // Returns null when no price data is attached, rather than failing.
        return flightPriceDatas != null ? flightPriceDatas.getCurrencyCode() : null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFlightReference() {
        return flightReference;
    }

    public void setFlightReference(String flightReference) {
        this.flightReference = flightReference;
    }

    // Two objects are equal only when they are exactly the same class and the argument's branding
    // name is non-empty and equals this one's. Other fields such as price or selection are
    // ignored, so two brandings with the same name count as duplicates in sets and lookups.
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null && obj.getClass() == this.getClass()) {
            BrandingDetails second = (BrandingDetails)obj;
            if (!TextUtils.isEmpty(second.getBrandingName()) && second.getBrandingName().equals(this.brandingName))
                equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Hashes only the name, in line with equals, so equal objects always hash the same; a null
        // name hashes to 0.
        return brandingName != null ? brandingName.hashCode() : 0;
    }
}
