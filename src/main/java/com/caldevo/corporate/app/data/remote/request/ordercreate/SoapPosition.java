/*
 * Jackson-mapped holder for a single string under the JSON key "NAC"; with NON_NULL inclusion the
 * key is dropped from output while the value is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "NAC"
})
public class SoapPosition {

    @JsonProperty("NAC")
    private String nAC;

    @JsonProperty("NAC")
    public String getNAC() {
        return nAC;
    }

    @JsonProperty("NAC")
    public void setNAC(String nAC) {
        this.nAC = nAC;
    }


}
