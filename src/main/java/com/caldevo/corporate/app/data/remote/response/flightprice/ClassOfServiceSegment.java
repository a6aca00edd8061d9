/*
 * Plain Jackson bean that pairs a Code and a MarketingName for one class of service. Unlike the
 * other classes here it is not Parcelable and keeps no extra keys: ignoreUnknown makes Jackson
 * drop any JSON key other than these two instead of failing.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Code",
        "MarketingName"
})
public class ClassOfServiceSegment {
    @JsonProperty("Code")
    private Code code;
    @JsonProperty("MarketingName")
    private MarketingName marketingName;

    @JsonProperty("Code")
    public Code getCode() {
        return code;
    }

    @JsonProperty("Code")
    public void setCode(Code code) {
        this.code = code;
    }

    @JsonProperty("MarketingName")
    public MarketingName getMarketingName() {
        return marketingName;
    }

    @JsonProperty("MarketingName")
    public void setMarketingName(MarketingName marketingName) {
        this.marketingName = marketingName;
    }

}
