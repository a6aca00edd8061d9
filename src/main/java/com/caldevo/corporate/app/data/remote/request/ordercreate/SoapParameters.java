/*
 * Groups SoapCurrCodes and SoapLanguages under "CurrCodes" and "Languages". @JsonPropertyOrder
 * fixes that order in the output, and either key is skipped while its field is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CurrCodes",
        "Languages"
})
public class SoapParameters {

    @JsonProperty("CurrCodes")
    private SoapCurrCodes currCodes;
    @JsonProperty("Languages")
    private SoapLanguages languages;

    @JsonProperty("CurrCodes")
    public SoapCurrCodes getCurrCodes() {
        return currCodes;
    }

    @JsonProperty("CurrCodes")
    public void setCurrCodes(SoapCurrCodes currCodes) {
        this.currCodes = currCodes;
    }

    @JsonProperty("Languages")
    public SoapLanguages getLanguages() {
        return languages;
    }

    @JsonProperty("Languages")
    public void setLanguages(SoapLanguages languages) {
        this.languages = languages;
    }

}
