/*
 * Wraps one SoapRemarks object under "Remarks" and omits it when null, so rules with no remarks
 * serialize as an empty object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Remarks"
})
public class SoapFareRules {

    // Typed as SoapRemarks, unlike the SoapRemarksNew used by SoapFareDetail.
    @JsonProperty("Remarks")
    private SoapRemarks remarks;

    @JsonProperty("Remarks")
    public SoapRemarks getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(SoapRemarks remarks) {
        this.remarks = remarks;
    }

}
