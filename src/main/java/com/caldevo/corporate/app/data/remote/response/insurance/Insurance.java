/*
 * Describes one insurance plan as the server returns it and as the app passes it between screens.
 * JSON keys map one to one onto fields through JsonProperty, and the class is marked for Parceler.
 * Plans reach the app inside the list of Insurances, and the same type is reused on its own in the
 * block reply. When an InsuranceSearchResponse is parcelled, its wrapper writes the whole tree as
 * JSON, so these annotations also decide which values survive that trip: null fields are not
 * written and read back as null.
 */
package com.caldevo.corporate.app.data.remote.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;
import org.parceler.Parcel;

/**
 * One insurance plan: name, description (HTML), price, the members it covers and its
 * booking data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "planCode",
        "policyName",
        "description",
        "currencyCode",
        "supplierPrice",
        "markupPrice",
        "insuranceOccupancy",
        "bookingDetail"
})
@Parcel
public class Insurance {

    @JsonProperty("planCode")
    private String planCode;
    @JsonProperty("policyName")
    private String policyName;
    @JsonProperty("description")
    private String description;
    @JsonProperty("currencyCode")
    private String currencyCode;
    // Boxed Double, so a price missing from the JSON stays null rather than 0.0, and unboxing it
    // into a double then throws NullPointerException.
    @JsonProperty("supplierPrice")
    private Double supplierPrice;
    // Follows the same null rule as supplierPrice. The two prices are separate values, and no code
    // here derives one from the other.
    @JsonProperty("markupPrice")
    private Double markupPrice;
    // Null when the key is absent and empty when the server sends [], and these two cases differ
    // for callers.
    @JsonProperty("insuranceOccupancy")
    private List<InsuranceOccupancy> insuranceOccupancy;
    @JsonProperty("bookingDetail")
    private BookingDetail bookingDetail;

    @JsonProperty("planCode")
    public String getPlanCode() {
        return planCode;
    }

    @JsonProperty("planCode")
    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    @JsonProperty("policyName")
    public String getPolicyName() {
        return policyName;
    }

    @JsonProperty("policyName")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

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

    @JsonProperty("markupPrice")
    public Double getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(Double markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("insuranceOccupancy")
    public List<InsuranceOccupancy> getInsuranceOccupancy() {
        return insuranceOccupancy;
    }

    @JsonProperty("insuranceOccupancy")
    public void setInsuranceOccupancy(List<InsuranceOccupancy> insuranceOccupancy) {
        this.insuranceOccupancy = insuranceOccupancy;
    }

    @JsonProperty("bookingDetail")
    public BookingDetail getBookingDetail() {
        return bookingDetail;
    }

    @JsonProperty("bookingDetail")
    public void setBookingDetail(BookingDetail bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

}
