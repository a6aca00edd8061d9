/*
 * Holds the fare components of a fare as a JSON array under "FareComponent", followed by an
 * optional "Remarks" object; null members are not written.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FareComponent",
        "Remarks"
})
public class SoapFareDetail {

    // A null list drops the key, while an empty list still writes an empty array.
    @JsonProperty("FareComponent")
    private List<SoapFareComponent> fareComponent;
    // Uses the SoapRemarksNew type, not the SoapRemarks that SoapFareRules uses, so the two
    // remarks fields are not interchangeable.
    @JsonProperty("Remarks")
    private SoapRemarksNew remarks = null;

    @JsonProperty("FareComponent")
    public List<SoapFareComponent> getFareComponent() {
        return fareComponent;
    }

    @JsonProperty("FareComponent")
    public void setFareComponent(List<SoapFareComponent> fareComponent) {
        this.fareComponent = fareComponent;
    }

    @JsonProperty("Remarks")
    public SoapRemarksNew getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(SoapRemarksNew remarks) {
        this.remarks = remarks;
    }

}
