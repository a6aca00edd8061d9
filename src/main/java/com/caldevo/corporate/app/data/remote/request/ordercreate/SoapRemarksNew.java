/*
 * Same shape as SoapRemarks but lists SoapRemarkNew entries, which have no DisplayInd flag.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Remark"
})
public class SoapRemarksNew {

    // Null until set, which keeps Remark out of the output; the getter returns the stored list
    // itself, so callers changing it change this object.
    @JsonProperty("Remark")
    private List<SoapRemarkNew> remark = null;

    @JsonProperty("Remark")
    public List<SoapRemarkNew> getRemark() {
        return remark;
    }

    @JsonProperty("Remark")
    public void setRemark(List<SoapRemarkNew> remark) {
        this.remark = remark;
    }

}
