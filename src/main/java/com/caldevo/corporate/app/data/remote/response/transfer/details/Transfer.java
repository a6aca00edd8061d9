/*
 * Describes one transfer offer as Jackson reads it from a transfer details reply: prices and
 * currency, text and image, tokens and codes, nested contract, booking, pickup and vehicle
 * objects, an occupancy list and booking state flags. Each field is bound to a fixed JSON key
 * through both its field and its accessor annotations. On writing, null fields are dropped and the
 * rest come out in the listed order. Unlike the payment models it does not declare ignoreUnknown,
 * so keys not listed here are handled by the mapper's own setting.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The listed order affects output only; reading accepts the keys in any order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "currencyCode",
        "supplierPrice",
        "markupPrice",
        "description",
        "markups",
        "image",
        "availToken",
        "transferType",
        "transferCode",
        "cotractInfo",
        "bookingDetail",
        "waitingTime",
        "transferOccupancy",
        "regionID",
        "transferPickupInfo",
        "outOfHourSupplements",
        "transferVehicles",
        "supplier_code",
        "vehicle_name",
        "is_blocked",
        "is_booked"
})
public class Transfer {

    @JsonProperty("currencyCode")
    private String currencyCode;
    // Boxed Double, so an absent price stays null instead of becoming 0.0 and is then left out on
    // write.
    @JsonProperty("supplierPrice")
    private Double supplierPrice;
    @JsonProperty("markupPrice")
    private Double markupPrice;
    @JsonProperty("description")
    private String description;
    // Entries are untyped, so Jackson fills them with its generic maps, lists and scalars, and
    // callers have to cast them.
    @JsonProperty("markups")
    private List<Object> markups = null;
    @JsonProperty("image")
    private String image;
    @JsonProperty("availToken")
    private String availToken;
    @JsonProperty("transferType")
    private String transferType;
    @JsonProperty("transferCode")
    private String transferCode;
    // The JSON key must match the reply exactly, so the field, the accessors and the order list
    // all use "cotractInfo" as written.
    @JsonProperty("cotractInfo")
    private CotractInfo cotractInfo;
    @JsonProperty("bookingDetail")
    private BookingDetail bookingDetail;
    // Kept as text, so its unit and format are whatever the reply sends.
    @JsonProperty("waitingTime")
    private String waitingTime;
    @JsonProperty("transferOccupancy")
    private List<TransferOccupancy> transferOccupancy = null;
    // Boxed Integer, so a missing region stays null rather than 0.
    @JsonProperty("regionID")
    private Integer regionID;
    @JsonProperty("transferPickupInfo")
    private TransferPickupInfo transferPickupInfo;
    // Untyped like markups, and null rather than empty when the key is absent.
    @JsonProperty("outOfHourSupplements")
    private List<Object> outOfHourSupplements = null;
    @JsonProperty("transferVehicles")
    private TransferVehicles transferVehicles;
    // Snake-case keys sit alongside camel-case ones; each @JsonProperty gives the exact key, so
    // the Java names need not match.
    @JsonProperty("supplier_code")
    private String supplierCode;
    @JsonProperty("vehicle_name")
    private String vehicleName;
    // Held as strings rather than booleans, so callers compare the text the reply sends.
    @JsonProperty("is_blocked")
    private String isBlocked;
    @JsonProperty("is_booked")
    private String isBooked;

    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @JsonProperty("supplierPrice")
    public Double getSupplierPrice() {
        return supplierPrice;
    }

    @JsonProperty("supplierPrice")
    public void setSupplierPrice(Double supplierPrice) {
        this.supplierPrice = supplierPrice;
    }

    // supplierPrice and markupPrice are separate fields; nothing in this class derives one from
    // the other.
    @JsonProperty("markupPrice")
    public Double getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(Double markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("markups")
    public List<Object> getMarkups() {
        return markups;
    }

    // Stores the caller's list reference as given, so later changes to that list show through
    // getMarkups.
    @JsonProperty("markups")
    public void setMarkups(List<Object> markups) {
        this.markups = markups;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("availToken")
    public String getAvailToken() {
        return availToken;
    }

    @JsonProperty("availToken")
    public void setAvailToken(String availToken) {
        this.availToken = availToken;
    }

    @JsonProperty("transferType")
    public String getTransferType() {
        return transferType;
    }

    @JsonProperty("transferType")
    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    @JsonProperty("transferCode")
    public String getTransferCode() {
        return transferCode;
    }

    @JsonProperty("transferCode")
    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }

    @JsonProperty("cotractInfo")
    public CotractInfo getCotractInfo() {
        return cotractInfo;
    }

    @JsonProperty("cotractInfo")
    public void setCotractInfo(CotractInfo cotractInfo) {
        this.cotractInfo = cotractInfo;
    }

    @JsonProperty("bookingDetail")
    public BookingDetail getBookingDetail() {
        return bookingDetail;
    }

    @JsonProperty("bookingDetail")
    public void setBookingDetail(BookingDetail bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

    @JsonProperty("waitingTime")
    public String getWaitingTime() {
        return waitingTime;
    }

    @JsonProperty("waitingTime")
    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }

    @JsonProperty("transferOccupancy")
    public List<TransferOccupancy> getTransferOccupancy() {
        return transferOccupancy;
    }

    // A null from the getter means the key was missing or null, while an empty JSON array gives an
    // empty list.
    @JsonProperty("transferOccupancy")
    public void setTransferOccupancy(List<TransferOccupancy> transferOccupancy) {
        this.transferOccupancy = transferOccupancy;
    }

    @JsonProperty("regionID")
    public Integer getRegionID() {
        return regionID;
    }

    @JsonProperty("regionID")
    public void setRegionID(Integer regionID) {
        this.regionID = regionID;
    }

    @JsonProperty("transferPickupInfo")
    public TransferPickupInfo getTransferPickupInfo() {
        return transferPickupInfo;
    }

    @JsonProperty("transferPickupInfo")
    public void setTransferPickupInfo(TransferPickupInfo transferPickupInfo) {
        this.transferPickupInfo = transferPickupInfo;
    }

    @JsonProperty("outOfHourSupplements")
    public List<Object> getOutOfHourSupplements() {
        return outOfHourSupplements;
    }

    @JsonProperty("outOfHourSupplements")
    public void setOutOfHourSupplements(List<Object> outOfHourSupplements) {
        this.outOfHourSupplements = outOfHourSupplements;
    }

    // The vehicles sit in a nested TransferVehicles object rather than in a list on this class.
    @JsonProperty("transferVehicles")
    public TransferVehicles getTransferVehicles() {
        return transferVehicles;
    }

    @JsonProperty("transferVehicles")
    public void setTransferVehicles(TransferVehicles transferVehicles) {
        this.transferVehicles = transferVehicles;
    }

    @JsonProperty("supplier_code")
    public String getSupplierCode() {
        return supplierCode;
    }

    @JsonProperty("supplier_code")
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @JsonProperty("vehicle_name")
    public String getVehicleName() {
        return vehicleName;
    }

    @JsonProperty("vehicle_name")
    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    @JsonProperty("is_blocked")
    public String getIsBlocked() {
        return isBlocked;
    }

    @JsonProperty("is_blocked")
    public void setIsBlocked(String isBlocked) {
        this.isBlocked = isBlocked;
    }

    @JsonProperty("is_booked")
    public String getIsBooked() {
        return isBooked;
    }

    // Takes any string; nothing here checks it against a fixed set of values.
    @JsonProperty("is_booked")
    public void setIsBooked(String isBooked) {
        this.isBooked = isBooked;
    }

}
