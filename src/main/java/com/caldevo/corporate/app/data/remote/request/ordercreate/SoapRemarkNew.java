/*
 * Remark entry carrying only its text under the key "@", with no DisplayInd flag, as listed by
 * SoapRemarksNew; a null text drops the key.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@"
})
public class SoapRemarkNew {

    @JsonProperty("@")
    private String value;

    @JsonProperty("@")
    public String getValue() {
        return value;
    }

    @JsonProperty("@")
    public void setValue(String value) {
        this.value = value;
    }
}
