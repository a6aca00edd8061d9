/*
 * Jackson data holder for one room inside a block answer. It holds text fields for the room,
 * price, hotel and supplier, a block status, the guest places as RoomOccupancy entries, and
 * cancellation rules reused from the hotelrooms CancelPolicy type. Every scalar is a String, so
 * price and flags arrive as text and need parsing by whoever uses them. Keys are written in the
 * order declared above the class, and null ones are dropped.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.blockresponse;

import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.CancelPolicy;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * One blocked room: the room as priced, its block status ("Blocked" when held) and its guest places.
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
        "isBlocked",
        "roomOccupancy",
        "cancelPolicy"
})
public class Room {

    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("roomDescription")
    private String roomDescription;
    @JsonProperty("boardType")
    private String boardType;
    @JsonProperty("currencyCode")
    private String currencyCode;
    // markupPrice is text, so a price sent as "120.50" stays that string. Any sum or comparison
    // needs a numeric parse first.
    @JsonProperty("markupPrice")
    private String markupPrice;
    // Room keys use camelCase (hotelId, hotelName), while the enclosing blockresponse Hotel uses
    // hotel_id and hotel_name. These are separate fields, and nothing here keeps them in step.
    @JsonProperty("hotelId")
    private String hotelId;
    @JsonProperty("hotelName")
    private String hotelName;
    @JsonProperty("supplierName")
    private String supplierName;
    // isBlocked is a String, not a boolean, so any check on it is a text comparison, and an absent
    // key leaves null.
    @JsonProperty("isBlocked")
    private String isBlocked;
    // Holds one entry per guest place in the room. The getter returns this same list, so filling
    // names into its entries changes this Room in place.
    @JsonProperty("roomOccupancy")
    private List<RoomOccupancy> roomOccupancy;
    // CancelPolicy comes from the hotelrooms package, so the block answer and the hotelrooms types
    // share one cancellation type.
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

    @JsonProperty("isBlocked")
    public String getIsBlocked() {
        return isBlocked;
    }

    @JsonProperty("isBlocked")
    public void setIsBlocked(String isBlocked) {
        this.isBlocked = isBlocked;
    }

    @JsonProperty("roomOccupancy")
    public List<RoomOccupancy> getRoomOccupancy() {
        return roomOccupancy;
    }

    @JsonProperty("roomOccupancy")
    public void setRoomOccupancy(List<RoomOccupancy> roomOccupancy) {
        this.roomOccupancy = roomOccupancy;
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
