/*
 * Jackson model for one fare with a "FareCode" and a "FareDetail" member, with nulls omitted on
 * output. Fare$$Parcelable reads and writes both private fields by their names through reflection,
 * so renaming either field breaks parceling.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonPropertyOrder({
        "FareCode",
        "FareDetail"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@org.parceler.Parcel
public class Fare {

    @JsonProperty("FareCode")
    private FareCode fareCode;
    // Typed as the FareDetail in the request.flightprice package rather than this package's own
    // FareDetail, so its JSON shape and parceling come from that class.
    @JsonProperty("FareDetail")
    private com.caldevo.corporate.app.data.remote.request.flightprice.FareDetail fareDetail;

    /**
     * No args constructor for use in serialization
     *
     */
    public Fare() {
    }

    /**
     *
     * @return
     *     The fareCode
     */
    @JsonProperty("FareCode")
    public FareCode getFareCode() {
        return fareCode;
    }

    /**
     *
     * @param fareCode
     *     The FareCode
     */
    @JsonProperty("FareCode")
    public void setFareCode(FareCode fareCode) {
        this.fareCode = fareCode;
    }

    /**
     *
     * @return
     *     The fareDetail
     */
    @JsonProperty("FareDetail")
    public com.caldevo.corporate.app.data.remote.request.flightprice.FareDetail getFareDetail() {
        return fareDetail;
    }

    /**
     *
     * @param fareDetail
     *     The FareDetail
     */
    @JsonProperty("FareDetail")
    public void setFareDetail(com.caldevo.corporate.app.data.remote.request.flightprice.FareDetail fareDetail) {
        this.fareDetail = fareDetail;
    }

}
