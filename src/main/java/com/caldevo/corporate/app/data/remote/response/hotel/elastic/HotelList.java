/*
 * Jackson data holder for one hotel row of the elastic search. Id, name, address, image URL,
 * currency, high rate and supplier code are strings, the star rating is a nullable Integer, and
 * there are two flags, priceUpdationFlag and soldout. Both flags are mapped to JSON keys too, so
 * they are read and written like any other field, and they read false when the server omits them.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.elastic;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One hotel of the elastic search: name, address, image, stars and its high rate in the given
 * currency. priceUpdationFlag and soldout are set by the result screen once the live price (or
 * its absence) is known.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "hotelId",
        "name",
        "address",
        "imageUrl",
        "currency",
        "highRate",
        "starRating",
        "supplierCode",
        "priceUpdationFlag",
        "soldout"
})
public class HotelList {

    @JsonProperty("hotelId")
    private String hotelId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("address")
    private String address;
    @JsonProperty("imageUrl")
    private String imageUrl;
    @JsonProperty("currency")
    private String currency;
    // highRate is text, so a rate such as "1250.00" keeps its exact characters and needs a parse
    // before any numeric sort or sum.
    @JsonProperty("highRate")
    private String highRate;
    // An Integer wrapper, so a hotel without a starRating key has null, unlike a sent 0. Unboxing
    // that null to int throws NullPointerException.
    @JsonProperty("starRating")
    private Integer starRating;
    @JsonProperty("supplierCode")
    private String supplierCode;
    // Primitive flags start false on every new row; since NON_NULL never skips primitives, they
    // are always written, even when false.
    @JsonProperty("priceUpdationFlag")
    private boolean priceUpdationFlag;
    @JsonProperty("soldout")
    private boolean soldout;

    @JsonProperty("hotelId")
    public String getHotelId() {
        return hotelId;
    }

    @JsonProperty("hotelId")
    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("imageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("imageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("highRate")
    public String getHighRate() {
        return highRate;
    }

    @JsonProperty("highRate")
    public void setHighRate(String highRate) {
        this.highRate = highRate;
    }

    @JsonProperty("starRating")
    public Integer getStarRating() {
        return starRating;
    }

    @JsonProperty("starRating")
    public void setStarRating(Integer starRating) {
        this.starRating = starRating;
    }

    @JsonProperty("supplierCode")
    public String getSupplierCode() {
        return supplierCode;
    }

    @JsonProperty("supplierCode")
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    // The getter uses the is prefix; the annotation keeps the JSON key priceUpdationFlag rather
    // than a name Jackson would derive from the getter.
    @JsonProperty("priceUpdationFlag")
    public boolean isPriceUpdationFlag() {
        return priceUpdationFlag;
    }

    @JsonProperty("priceUpdationFlag")
    public void setPriceUpdationFlag(boolean priceUpdationFlag) {
        this.priceUpdationFlag = priceUpdationFlag;
    }

    // Same pattern as priceUpdationFlag: the annotation fixes the key as soldout.
    @JsonProperty("soldout")
    public boolean isSoldout() {
        return soldout;
    }

    @JsonProperty("soldout")
    public void setSoldout(boolean soldout) {
        this.soldout = soldout;
    }

}
