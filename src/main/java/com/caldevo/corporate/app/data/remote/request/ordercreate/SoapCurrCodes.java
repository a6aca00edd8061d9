/*
 * Holds one currency code string under the JSON key "CurrCode"; Jackson fills it on read and
 * writes it only when it is not null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CurrCode"
})
public class SoapCurrCodes {

    // Kept as plain text; no format check happens here.
    @JsonProperty("CurrCode")
    private String currCode;

    @JsonProperty("CurrCode")
    public String getCurrCode() {
        return currCode;
    }

    @JsonProperty("CurrCode")
    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

}
