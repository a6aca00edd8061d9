/*
 * Holds one transfer vehicle offer as Jackson binds it from a JSON response, with a getter and
 * setter for each field. It is marked for Parceler, so TransferVehicle$$Parcelable can copy it
 * into an Android Parcel. Null fields are left out when Jackson writes the object back to JSON.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "cancellationPolicies",
        "currencyCode",
        "markupPrice",
        "supplierPrice",
        "vechicleCode",
        "vehicleInclusions",
        "vehicleType",
        "referenceId",
        "vehicle_name",
})
@Parcel
public class TransferVehicle {

    // The private field names matter beyond Jackson. TransferVehicle$$Parcelable reads and writes
    // these fields by name through reflection and builds instances with the implicit no-argument
    // constructor. Renaming a field, or adding only constructors that take arguments, therefore
    // breaks parceling at runtime.
    @JsonProperty("cancellationPolicies")
    private CancellationPolicies cancellationPolicies;
    @JsonProperty("currencyCode")
    private String currencyCode;
    // Prices are boxed Doubles, so a price missing from the JSON stays null rather than becoming
    // 0.0; the parcel wrapper keeps that difference with a -1 flag.
    @JsonProperty("markupPrice")
    private Double markupPrice;
    @JsonProperty("referenceId")
    private String referenceId;
    @JsonProperty("supplierPrice")
    private Double supplierPrice;
    // The JSON key and the field name both use this spelling, and TransferVehicle$$Parcelable also
    // refers to the field by it.
    @JsonProperty("vechicleCode")
    private String vechicleCode;
    @JsonProperty("vehicleInclusions")
    private VehicleInclusions vehicleInclusions;
    @JsonProperty("vehicleType")
    private String vehicleType;
    // This is the only field whose JSON key differs from its Java name: responses carry it as
    // vehicle_name.
    @JsonProperty("vehicle_name")
    private String vehicleName;

    @JsonProperty("cancellationPolicies")
    public CancellationPolicies getCancellationPolicies() {
        return cancellationPolicies;
    }

    @JsonProperty("cancellationPolicies")
    public void setCancellationPolicies(CancellationPolicies cancellationPolicies) {
        this.cancellationPolicies = cancellationPolicies;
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
    public Double getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(Double markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("supplierPrice")
    public Double getSupplierPrice() {
        return supplierPrice;
    }

    @JsonProperty("supplierPrice")
    public void setSupplierPrice(Double supplierPrice) {
        this.supplierPrice = supplierPrice;
    }

    @JsonProperty("vechicleCode")
    public String getVechicleCode() {
        return vechicleCode;
    }

    @JsonProperty("vechicleCode")
    public void setVechicleCode(String vechicleCode) {
        this.vechicleCode = vechicleCode;
    }

    @JsonProperty("vehicleInclusions")
    public VehicleInclusions getVehicleInclusions() {
        return vehicleInclusions;
    }

    @JsonProperty("vehicleInclusions")
    public void setVehicleInclusions(VehicleInclusions vehicleInclusions) {
        this.vehicleInclusions = vehicleInclusions;
    }

    @JsonProperty("vehicleType")
    public String getVehicleType() {
        return vehicleType;
    }

    @JsonProperty("vehicleType")
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    // The getter and setter both carry vehicle_name, so reading and writing JSON use the same key.
    @JsonProperty("vehicle_name")
    public String getVehicleName() {
        return vehicleName;
    }

    @JsonProperty("vehicle_name")
    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    @JsonProperty("referenceId")
    public String getReferenceId() {
        return referenceId;
    }

    @JsonProperty("referenceId")
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

}
