/*
 * Binds one hotel entry of a search result list under nine snake_case String keys. Every value,
 * star rating and price included, stays text, so sorting or filtering by them needs parsing first.
 * Compared as Strings, "10" sorts before "9". Unknown keys are skipped on read, and nulls are
 * dropped on write in the declared order.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One priced hotel of a search by id: name, address, image, stars, supplier and the marked-up
 * price for the whole stay (as a String, like the rest).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "hotel_id",
        "hotel_name",
        "image",
        "address",
        "markup_price",
        "currency_code",
        "star_rating",
        "supplier_code",
        "city"
})
public class Hotel {

    // This class and hotelrooms.Hotel both hold a hotel id, here under hotel_id and there under
    // hotelId. Binding JSON of one shape into the other leaves the field null instead of failing,
    // because unknown keys are ignored.
    @JsonProperty("hotel_id")
    private String hotelId;
    @JsonProperty("hotel_name")
    private String hotelName;
    // image is a single URL string, unlike the HotelImage list in the description reply, and is
    // null when absent.
    @JsonProperty("image")
    private String image;
    @JsonProperty("address")
    private String address;
    // markup_price goes with currency_code. Parse it with BigDecimal, for example new
    // BigDecimal("899.99"), and keep the currency alongside it, since a sum of prices in different
    // currencies has no meaning.
    @JsonProperty("markup_price")
    private String markupPrice;
    @JsonProperty("currency_code")
    private String currencyCode;
    // Text such as "4.5" would make Integer.parseInt throw, while Double.parseDouble reads it as
    // 4.5.
    @JsonProperty("star_rating")
    private String starRating;
    // supplier_code is a code string, not the supplier name that Room carries under supplierName.
    @JsonProperty("supplier_code")
    private String supplierCode;
    @JsonProperty("city")
    private String city;

    @JsonProperty("hotel_id")
    public String getHotelId() {
        return hotelId;
    }

    @JsonProperty("hotel_id")
    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    @JsonProperty("hotel_name")
    public String getHotelName() {
        return hotelName;
    }

    @JsonProperty("hotel_name")
    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("markup_price")
    public String getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markup_price")
    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("currency_code")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("currency_code")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @JsonProperty("star_rating")
    public String getStarRating() {
        return starRating;
    }

    @JsonProperty("star_rating")
    public void setStarRating(String starRating) {
        this.starRating = starRating;
    }

    @JsonProperty("supplier_code")
    public String getSupplierCode() {
        return supplierCode;
    }

    @JsonProperty("supplier_code")
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

}
