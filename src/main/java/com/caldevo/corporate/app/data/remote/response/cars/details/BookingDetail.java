/*
 * Jackson holder for a booking record. It has string fields for references, contact, currency and
 * prices, a Boolean package flag, and several fields typed as Object that take whatever JSON shape
 * arrives. There is no logic beyond getters and setters, and null fields are omitted when the
 * object is written back to JSON.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * No ignoreUnknown is set here, so an unexpected key in the payload is handled as the ObjectMapper
 * is configured. With Jackson defaults, that means deserialization fails.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "agentReference",
    "bookingEmail",
    "bookingLogo",
    "currency",
    "deltaPrice",
    "paymentType",
    "pnr",
    "recordLocatorId",
    "requestedPrice",
    "reservationID",
    "rgIdRefNumber",
    "rgid",
    "selectedProgramId",
    "specialRequest",
    "status",
    "totalAmount",
    "totalPrice",
    "totalTax",
    "tranNum",
    "tripID",
    "package"
})
public class BookingDetail {

    @JsonProperty("agentReference")
    private String agentReference;
    @JsonProperty("bookingEmail")
    private String bookingEmail;
    @JsonProperty("bookingLogo")
    private String bookingLogo;
    @JsonProperty("currency")
    private String currency;
    // deltaPrice and requestedPrice are kept as text, while totalPrice, totalAmount and totalTax
    // below are Object. Price values therefore do not share one type, and comparing them needs a
    // conversion first.
    @JsonProperty("deltaPrice")
    private String deltaPrice;
    @JsonProperty("paymentType")
    private String paymentType;
    // Typed as Object, so Jackson binds whatever JSON value arrives using its untyped defaults. A
    // string becomes a String, a number an Integer, Long or Double, an object a LinkedHashMap and
    // an array an ArrayList. Callers must check the runtime type before casting.
    @JsonProperty("pnr")
    private Object pnr;
    @JsonProperty("recordLocatorId")
    private String recordLocatorId;
    @JsonProperty("requestedPrice")
    private String requestedPrice;
    // Also typed as Object, like pnr. A payload that sends this as a number in one response and as
    // a string in another yields different Java types from getReservationID.
    @JsonProperty("reservationID")
    private Object reservationID;
    @JsonProperty("rgIdRefNumber")
    private String rgIdRefNumber;
    // Typed as Object. A JSON null leaves it null, and under NON_NULL it is then omitted on write.
    @JsonProperty("rgid")
    private Object rgid;
    @JsonProperty("selectedProgramId")
    private String selectedProgramId;
    @JsonProperty("specialRequest")
    private Object specialRequest;
    // status is Object rather than a string or enum, so no set of allowed values is enforced at
    // mapping time.
    @JsonProperty("status")
    private Object status;
    // The three totals are Object. A numeric JSON value arrives as a boxed number and a quoted one
    // as a String, so arithmetic needs a type check first.
    @JsonProperty("totalAmount")
    private Object totalAmount;
    @JsonProperty("totalPrice")
    private Object totalPrice;
    @JsonProperty("totalTax")
    private Object totalTax;
    // tranNum is also Object and is bound with the same untyped rules as pnr.
    @JsonProperty("tranNum")
    private Object tranNum;
    @JsonProperty("tripID")
    private String tripID;
    // package is a Java keyword, so the field is named _package, while the JSON key and the
    // accessors getPackage and setPackage use the plain word.
    @JsonProperty("package")
    private Boolean _package;

    @JsonProperty("agentReference")
    public String getAgentReference() {
        return agentReference;
    }

    @JsonProperty("agentReference")
    public void setAgentReference(String agentReference) {
        this.agentReference = agentReference;
    }

    @JsonProperty("bookingEmail")
    public String getBookingEmail() {
        return bookingEmail;
    }

    @JsonProperty("bookingEmail")
    public void setBookingEmail(String bookingEmail) {
        this.bookingEmail = bookingEmail;
    }

    @JsonProperty("bookingLogo")
    public String getBookingLogo() {
        return bookingLogo;
    }

    @JsonProperty("bookingLogo")
    public void setBookingLogo(String bookingLogo) {
        this.bookingLogo = bookingLogo;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("deltaPrice")
    public String getDeltaPrice() {
        return deltaPrice;
    }

    @JsonProperty("deltaPrice")
    public void setDeltaPrice(String deltaPrice) {
        this.deltaPrice = deltaPrice;
    }

    @JsonProperty("paymentType")
    public String getPaymentType() {
        return paymentType;
    }

    @JsonProperty("paymentType")
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @JsonProperty("pnr")
    public Object getPnr() {
        return pnr;
    }

    @JsonProperty("pnr")
    public void setPnr(Object pnr) {
        this.pnr = pnr;
    }

    @JsonProperty("recordLocatorId")
    public String getRecordLocatorId() {
        return recordLocatorId;
    }

    @JsonProperty("recordLocatorId")
    public void setRecordLocatorId(String recordLocatorId) {
        this.recordLocatorId = recordLocatorId;
    }

    @JsonProperty("requestedPrice")
    public String getRequestedPrice() {
        return requestedPrice;
    }

    @JsonProperty("requestedPrice")
    public void setRequestedPrice(String requestedPrice) {
        this.requestedPrice = requestedPrice;
    }

    @JsonProperty("reservationID")
    public Object getReservationID() {
        return reservationID;
    }

    @JsonProperty("reservationID")
    public void setReservationID(Object reservationID) {
        this.reservationID = reservationID;
    }

    @JsonProperty("rgIdRefNumber")
    public String getRgIdRefNumber() {
        return rgIdRefNumber;
    }

    @JsonProperty("rgIdRefNumber")
    public void setRgIdRefNumber(String rgIdRefNumber) {
        this.rgIdRefNumber = rgIdRefNumber;
    }

    @JsonProperty("rgid")
    public Object getRgid() {
        return rgid;
    }

    @JsonProperty("rgid")
    public void setRgid(Object rgid) {
        this.rgid = rgid;
    }

    @JsonProperty("selectedProgramId")
    public String getSelectedProgramId() {
        return selectedProgramId;
    }

    @JsonProperty("selectedProgramId")
    public void setSelectedProgramId(String selectedProgramId) {
        this.selectedProgramId = selectedProgramId;
    }

    @JsonProperty("specialRequest")
    public Object getSpecialRequest() {
        return specialRequest;
    }

    @JsonProperty("specialRequest")
    public void setSpecialRequest(Object specialRequest) {
        this.specialRequest = specialRequest;
    }

    @JsonProperty("status")
    public Object getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Object status) {
        this.status = status;
    }

    @JsonProperty("totalAmount")
    public Object getTotalAmount() {
        return totalAmount;
    }

    @JsonProperty("totalAmount")
    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
    }

    @JsonProperty("totalPrice")
    public Object getTotalPrice() {
        return totalPrice;
    }

    @JsonProperty("totalPrice")
    public void setTotalPrice(Object totalPrice) {
        this.totalPrice = totalPrice;
    }

    @JsonProperty("totalTax")
    public Object getTotalTax() {
        return totalTax;
    }

    @JsonProperty("totalTax")
    public void setTotalTax(Object totalTax) {
        this.totalTax = totalTax;
    }

    @JsonProperty("tranNum")
    public Object getTranNum() {
        return tranNum;
    }

    @JsonProperty("tranNum")
    public void setTranNum(Object tranNum) {
        this.tranNum = tranNum;
    }

    @JsonProperty("tripID")
    public String getTripID() {
        return tripID;
    }

    @JsonProperty("tripID")
    public void setTripID(String tripID) {
        this.tripID = tripID;
    }

    // Returns the boxed Boolean, which is null when the key was absent, so unboxing it directly
    // into a boolean would throw NullPointerException.
    @JsonProperty("package")
    public Boolean getPackage() {
        return _package;
    }

    @JsonProperty("package")
    public void setPackage(Boolean _package) {
        this._package = _package;
    }
}
