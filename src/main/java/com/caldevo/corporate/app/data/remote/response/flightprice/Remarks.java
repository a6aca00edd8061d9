/*
 * Binds a JSON object's "Remark" array to a list of Remark entries; keys other than "Remark" are
 * dropped on read and kept nowhere.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Remark"
})
public class Remarks {

    // Null, not empty, when the key is absent, and left out of output while null.
    @JsonProperty("Remark")
    private List<Remark> remark = null;

    @JsonProperty("Remark")
    public List<Remark> getRemark() {
        return remark;
    }

    @JsonProperty("Remark")
    public void setRemark(List<Remark> remark) {
        this.remark = remark;
    }

}
