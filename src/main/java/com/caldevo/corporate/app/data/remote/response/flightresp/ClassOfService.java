/*
 * Models a class of service in a flight response as a Code object and a MarketingName object,
 * bound by Jackson to the JSON Code and MarketingName properties, with null values left out on
 * output. The @Parcel annotation makes it parcelable through a wrapper that reads and writes the
 * code and marketingName fields by name, in that order.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@JsonPropertyOrder({
    "Code",
    "MarketingName"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class ClassOfService {

    // The parcel wrapper refers to the field names code and marketingName as strings, so renaming
    // either field breaks parceling.
    @JsonProperty("Code")
    private Code code;
    @JsonProperty("MarketingName")
    private MarketingName marketingName;

    /**
     * 
     * @return
     *     The code
     */
    @JsonProperty("Code")
    public Code getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The Code
     */
    @JsonProperty("Code")
    public void setCode(Code code) {
        this.code = code;
    }

    /**
     * 
     * @return
     *     The marketingName
     */
    @JsonProperty("MarketingName")
    public MarketingName getMarketingName() {
        return marketingName;
    }

    /**
     * 
     * @param marketingName
     *     The MarketingName
     */
    @JsonProperty("MarketingName")
    public void setMarketingName(MarketingName marketingName) {
        this.marketingName = marketingName;
    }

}
