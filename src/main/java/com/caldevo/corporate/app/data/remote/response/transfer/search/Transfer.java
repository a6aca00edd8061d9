/*
 * Jackson bean for one transfer offer: codes, type, vehicle name, meeting point, image, supplier
 * code, two prices and a currency code. The prices are Double objects and everything else is a
 * string. Unknown keys are ignored, and null fields are left out on output in the order
 * JsonPropertyOrder lists.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One transfer offer of a search; sent back as "Transfer" in the details request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transferCode",
        "transferType",
        "vehicleName",
        "meetingPoint",
        "image",
        "supplierCode",
        "supplierPrice",
        "markupPrice",
        "currencyCode"
})
public class Transfer {

    // The code fields are plain strings that may be null; nothing in this class requires them.
    @JsonProperty("transferCode")
    private String transferCode;
    @JsonProperty("transferType")
    private String transferType;
    @JsonProperty("vehicleName")
    private String vehicleName;
    @JsonProperty("meetingPoint")
    private String meetingPoint;
    // Held as a plain string; nothing here loads or checks it.
    @JsonProperty("image")
    private String image;
    @JsonProperty("supplierCode")
    private String supplierCode;
    // A boxed Double, so a missing price stays null rather than 0.0, and unboxing it without a
    // check throws NullPointerException. It is binary floating point, so sums of such prices can
    // show rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
    @JsonProperty("supplierPrice")
    private Double supplierPrice;
    // Independent of supplierPrice; nothing here derives one from the other or compares them.
    @JsonProperty("markupPrice")
    private Double markupPrice;
    // A single currency field sits beside the two prices. It is a plain string with no check.
    @JsonProperty("currencyCode")
    private String currencyCode;

    @JsonProperty("transferCode")
    public String getTransferCode() {
        return transferCode;
    }

    @JsonProperty("transferCode")
    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }

    @JsonProperty("transferType")
    public String getTransferType() {
        return transferType;
    }

    @JsonProperty("transferType")
    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    @JsonProperty("vehicleName")
    public String getVehicleName() {
        return vehicleName;
    }

    @JsonProperty("vehicleName")
    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    @JsonProperty("meetingPoint")
    public String getMeetingPoint() {
        return meetingPoint;
    }

    @JsonProperty("meetingPoint")
    public void setMeetingPoint(String meetingPoint) {
        this.meetingPoint = meetingPoint;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("supplierCode")
    public String getSupplierCode() {
        return supplierCode;
    }

    @JsonProperty("supplierCode")
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @JsonProperty("supplierPrice")
    public Double getSupplierPrice() {
        return supplierPrice;
    }

    @JsonProperty("supplierPrice")
    public void setSupplierPrice(Double supplierPrice) {
        this.supplierPrice = supplierPrice;
    }

    @JsonProperty("markupPrice")
    public Double getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(Double markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

}
