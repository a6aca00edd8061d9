/*
 * Binds one room offer: eight String values and a list of CancelPolicy windows, all under
 * camelCase keys. Prices and codes stay text. Nothing converts markupPrice or checks boardType
 * against a fixed set, so a value outside the expected codes passes through unchanged. Unknown
 * keys are skipped on read and null fields are dropped on write, so a room written back out
 * carries only the keys that were set.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * One bookable room (or room combination) of a hotel: description, board type (RO, BF, HB, FB), the
 * marked-up price for the stay in its currency, the hotel and supplier, and its cancellation
 * policies when the supplier sends them with the room.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "roomId",
        "roomDescription",
        "boardType",
        "currencyCode",
        "markupPrice",
        "hotelId",
        "hotelName",
        "supplierName",
        "cancelPolicy"
})
public class Room {

    // The class has no equals or hashCode, so two Room objects with the same roomId are still
    // distinct objects in sets and maps.
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("roomDescription")
    private String roomDescription;
    // boardType is compared as text, so a switch on it needs a default case for codes outside the
    // four listed.
    @JsonProperty("boardType")
    private String boardType;
    @JsonProperty("currencyCode")
    private String currencyCode;
    // markupPrice only has meaning together with currencyCode: "250" with "EUR" and "250" with
    // "USD" are different amounts, so read the two together.
    @JsonProperty("markupPrice")
    private String markupPrice;
    @JsonProperty("hotelId")
    private String hotelId;
    @JsonProperty("hotelName")
    private String hotelName;
    @JsonProperty("supplierName")
    private String supplierName;
    // Null, not empty, when the supplier leaves the key out. A caller can therefore tell "no
    // policies sent" apart from an empty array, which binds to an empty list.
    @JsonProperty("cancelPolicy")
    private List<CancelPolicy> cancelPolicy;

    @JsonProperty("roomId")
    public String getRoomId() {
        return roomId;
    }

    @JsonProperty("roomId")
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @JsonProperty("roomDescription")
    public String getRoomDescription() {
        return roomDescription;
    }

    @JsonProperty("roomDescription")
    public void setRoomDescription(String roomDescription) {
        this.roomDescription = roomDescription;
    }

    @JsonProperty("boardType")
    public String getBoardType() {
        return boardType;
    }

    @JsonProperty("boardType")
    public void setBoardType(String boardType) {
        this.boardType = boardType;
    }

    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @JsonProperty("markupPrice")
    public String getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("hotelId")
    public String getHotelId() {
        return hotelId;
    }

    @JsonProperty("hotelId")
    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    @JsonProperty("hotelName")
    public String getHotelName() {
        return hotelName;
    }

    @JsonProperty("hotelName")
    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    @JsonProperty("supplierName")
    public String getSupplierName() {
        return supplierName;
    }

    @JsonProperty("supplierName")
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    @JsonProperty("cancelPolicy")
    public List<CancelPolicy> getCancelPolicy() {
        return cancelPolicy;
    }

    @JsonProperty("cancelPolicy")
    public void setCancelPolicy(List<CancelPolicy> cancelPolicy) {
        this.cancelPolicy = cancelPolicy;
    }

}
