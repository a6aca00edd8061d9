/*
 * Holds the list of remarks sent under the JSON key Remark. Remarks$$Parcelable reads and writes
 * the private field by its name, so renaming the field breaks parcelling.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Remark"
})
public class Remarks {

    // Null until set, so NON_NULL leaves Remark out of the JSON.
    @JsonProperty("Remark")
    private List<Remark> remark = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Remarks() {
    }

    @JsonProperty("Remark")
    public List<Remark> getRemark() {
        return remark;
    }

    @JsonProperty("Remark")
    public void setRemark(List<Remark> remark) {
        this.remark = remark;
    }

}
