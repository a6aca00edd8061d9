/*
 * Holds a supplier's name, code and confirmation number from a manage-booking response, bound by
 * Jackson from snake_case JSON keys and made passable between Android components through @Parcel
 * and SupplierDetails$$Parcelable. Null fields are left out when serialised, and unknown JSON keys
 * are ignored, so extra server fields do not fail parsing.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "supplier_confirmation_number",
    "supplier_code",
    "supplier_name"
    })
public class SupplierDetails {

    // SupplierDetails$$Parcelable creates this class with new SupplierDetails() and then sets
    // these private fields by their exact names, so a rename here must also be made there.
    @JsonProperty("supplier_confirmation_number")
    private String supplierConfirmationNumber;
    @JsonProperty("supplier_code")
    private String supplierCode;
    @JsonProperty("supplier_name")
    private String supplierName;

    @JsonProperty("supplier_confirmation_number")
    public String getSupplierConfirmationNumber() {
        return supplierConfirmationNumber;
    }

    @JsonProperty("supplier_confirmation_number")
    public void setSupplierConfirmationNumber(String supplierConfirmationNumber) {
        this.supplierConfirmationNumber = supplierConfirmationNumber;
    }


    @JsonProperty("supplier_code")
    public String getSupplierCode() {
        return supplierCode;
    }

    @JsonProperty("supplier_code")
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }


    @JsonProperty("supplier_name")
    public String getSupplierName() {
        return supplierName;
    }

    @JsonProperty("supplier_name")
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

}
