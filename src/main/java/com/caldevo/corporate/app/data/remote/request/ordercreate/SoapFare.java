/*
 * Pairs a fare detail with a fare code, written as "FareDetail" and then "FareCode". A null part
 * is skipped, so a fare with neither part set becomes an empty object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FareDetail",
        "FareCode"
})
public class SoapFare {

    // The detail side holds the list of fare components and their remarks, while the code is a
    // separate object type.
    @JsonProperty("FareDetail")
    private SoapFareDetail fareDetail;
    @JsonProperty("FareCode")
    private SoapFareCode fareCode;

    @JsonProperty("FareDetail")
    public SoapFareDetail getFareDetail() {
        return fareDetail;
    }

    @JsonProperty("FareDetail")
    public void setFareDetail(SoapFareDetail fareDetail) {
        this.fareDetail = fareDetail;
    }

    @JsonProperty("FareCode")
    public SoapFareCode getFareCode() {
        return fareCode;
    }

    @JsonProperty("FareCode")
    public void setFareCode(SoapFareCode fareCode) {
        this.fareCode = fareCode;
    }

}
