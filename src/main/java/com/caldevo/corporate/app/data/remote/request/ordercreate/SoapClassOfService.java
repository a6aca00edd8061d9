/*
 * Groups a class-of-service code and a marketing name, each one a nested object written under Code
 * and MarketingName in that order. Null parts are omitted from the JSON.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Code",
        "MarketingName"
})
public class SoapClassOfService {

    // SoapCode carries both the code text and an optional seat count.
    @JsonProperty("Code")
    private SoapCode code;
    @JsonProperty("MarketingName")
    private SoapMarketingName marketingName;

    @JsonProperty("Code")
    public SoapCode getCode() {
        return code;
    }

    @JsonProperty("Code")
    public void setCode(SoapCode code) {
        this.code = code;
    }

    @JsonProperty("MarketingName")
    public SoapMarketingName getMarketingName() {
        return marketingName;
    }

    @JsonProperty("MarketingName")
    public void setMarketingName(SoapMarketingName marketingName) {
        this.marketingName = marketingName;
    }
}
