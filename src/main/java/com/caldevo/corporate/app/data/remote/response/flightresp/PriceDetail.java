/*
 * Holds a base amount, taxes, a total amount and a list of segment references, each filled by
 * Jackson from capitalised JSON keys and left out of JSON output when null. Parceler copies the
 * same fields through PriceDetail$$Parcelable by field name, so renaming a field here needs the
 * matching string there.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.parceler.Parcel;

@JsonPropertyOrder({
        "BaseAmount",
        "Taxes",
        "SegmentReferences",
        "TotalAmount"
})
@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PriceDetail {

    @JsonProperty("BaseAmount")
    private BaseAmount baseAmount;
    @JsonProperty("Taxes")
    private Taxes taxes;
    // The field annotation carries the SegmentReferences key; its getter and setter have none of
    // their own.
    @JsonProperty("SegmentReferences")
    private List<SegmentReferences> segmentReferences;
    @JsonProperty("TotalAmount")
    private TotalAmount totalAmount;

    @JsonProperty("BaseAmount")
    public BaseAmount getBaseAmount() {
        return baseAmount;
    }

    @JsonProperty("BaseAmount")
    public void setBaseAmount(BaseAmount baseAmount) {
        this.baseAmount = baseAmount;
    }

    @JsonProperty("Taxes")
    public Taxes getTaxes() {
        return taxes;
    }

    @JsonProperty("Taxes")
    public void setTaxes(Taxes taxes) {
        this.taxes = taxes;
    }

    public List<SegmentReferences> getSegmentReferences() {
        return segmentReferences;
    }

    public void setSegmentReferences(List<SegmentReferences> segmentReferences) {
        this.segmentReferences = segmentReferences;
    }

    @JsonProperty("TotalAmount")
    public TotalAmount getTotalAmount() {
        return totalAmount;
    }

    @JsonProperty("TotalAmount")
    public void setTotalAmount(TotalAmount totalAmount) {
        this.totalAmount = totalAmount;
    }

}
