/*
 * Pairs a remark text under the key "@" with a DisplayInd flag, as one entry of the Remark list in
 * SoapRemarks.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@",
        "DisplayInd"
})
public class SoapRemark {

    @JsonProperty("@")
    private String value;
    // A primitive boolean is never null, so NON_NULL never drops DisplayInd; an unset flag
    // serializes as false.
    @JsonProperty("DisplayInd")
    private boolean displayInd;

    @JsonProperty("@")
    public String getValue() {
        return value;
    }

    @JsonProperty("@")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("DisplayInd")
    public boolean getDisplayInd() {
        return displayInd;
    }

    @JsonProperty("DisplayInd")
    public void setDisplayInd(boolean displayInd) {
        this.displayInd = displayInd;
    }

}
