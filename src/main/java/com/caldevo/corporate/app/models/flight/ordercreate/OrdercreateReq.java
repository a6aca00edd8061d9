/*
 * Holds the body of an order-create request as a plain bean that Jackson reads from or writes to
 * JSON. Every field is a String except the passenger list. Each field is tied to a fixed JSON key
 * by @JsonProperty on both the field and its accessors, so renaming a Java member leaves the wire
 * name unchanged. No method checks or converts values: callers fill the object through the setters
 * before it is serialized.
 */
package com.caldevo.corporate.app.models.flight.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapPassenger;

import java.util.List;

@JsonInclude(Include.NON_NULL)
@JsonPropertyOrder({
        "customerEmail",
        "paymentType",
        "frequentFlyerID",
        "userDeviceId",
        "postURL",
        "userId",
        "deviceID",
        "payLater",
        "frequentFlyerNumber",
        "convertTo",
        "passengerInfo"
})
public class OrdercreateReq {

    @JsonProperty("customerEmail")
    private String customerEmail;
    @JsonProperty("paymentType")
    private String paymentType;
    @JsonProperty("frequentFlyerID")
    private String frequentFlyerID;
    @JsonProperty("userDeviceId")
    private String userDeviceId;
    @JsonProperty("postURL")
    private String postURL;
    @JsonProperty("userId")
    private String userId;
    @JsonProperty("deviceID")
    private String deviceID;
    // payLater is kept as text, not a boolean, so whatever string the caller sets is sent as is
    // and Jackson does not turn it into true or false.
    @JsonProperty("payLater")
    private String payLater;
    @JsonProperty("frequentFlyerNumber")
    private String frequentFlyerNumber;
    @JsonProperty("convertTo")
    private String convertTo;
    // Starts null, so with NON_NULL the passengerInfo key is absent from the JSON until
    // setPassangeList is called. An empty list, by contrast, is written as [].
    @JsonProperty("passengerInfo")
    private List<SoapPassenger> passengerInfo = null;

    @JsonProperty("customerEmail")
    public String getCustomerEmail() {
        return customerEmail;
    }

    @JsonProperty("customerEmail")
    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    @JsonProperty("paymentType")
    public String getPaymentType() {
        return paymentType;
    }

    @JsonProperty("paymentType")
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @JsonProperty("frequentFlyerID")
    public String getFrequentFlyerID() {
        return frequentFlyerID;
    }

    @JsonProperty("frequentFlyerID")
    public void setFrequentFlyerID(String frequentFlyerID) {
        this.frequentFlyerID = frequentFlyerID;
    }

    @JsonProperty("userDeviceId")
    public String getUserDeviceId() {
        return userDeviceId;
    }

    @JsonProperty("userDeviceId")
    public void setUserDeviceId(String userDeviceId) {
        this.userDeviceId = userDeviceId;
    }

    @JsonProperty("postURL")
    public String getPostURL() {
        return postURL;
    }

    @JsonProperty("postURL")
    public void setPostURL(String postURL) {
        this.postURL = postURL;
    }

    @JsonProperty("userId")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("deviceID")
    public String getDeviceID() {
        return deviceID;
    }

    @JsonProperty("deviceID")
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    @JsonProperty("payLater")
    public String getPayLater() {
        return payLater;
    }

    @JsonProperty("payLater")
    public void setPayLater(String payLater) {
        this.payLater = payLater;
    }

    @JsonProperty("frequentFlyerNumber")
    public String getFrequentFlyerNumber() {
        return frequentFlyerNumber;
    }

    @JsonProperty("frequentFlyerNumber")
    public void setFrequentFlyerNumber(String frequentFlyerNumber) {
        this.frequentFlyerNumber = frequentFlyerNumber;
    }

    @JsonProperty("convertTo")
    public String getConvertTo() {
        return convertTo;
    }

    @JsonProperty("convertTo")
    public void setConvertTo(String convertTo) {
        this.convertTo = convertTo;
    }

    // The accessor name differs from the field, but the annotation keeps the JSON key as
    // passengerInfo. The list itself is returned, so changes the caller makes to it show up in
    // this request.
    @JsonProperty("passengerInfo")
    public List<SoapPassenger> getPassangeList() {
        return passengerInfo;
    }

    // Stores the caller's list itself, not a copy, so later edits to that list change what gets
    // serialized. Passing null removes the key from the output again.
    @JsonProperty("passengerInfo")
    public void setPassangeList(List<SoapPassenger> passangeList) {
        this.passengerInfo = passangeList;
    }
}
