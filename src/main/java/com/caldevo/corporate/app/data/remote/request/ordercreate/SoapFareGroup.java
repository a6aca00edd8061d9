/*
 * Describes one fare group: a list key string, the fare itself and its fare basis code, serialized
 * in that order with null members omitted. SoapFareList collects these groups as a JSON array.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@ListKey",
        "Fare",
        "FareBasisCode"
})
public class SoapFareGroup {

    // Written with the leading "@" as part of the key name. The value is free text, so nothing
    // here checks that it is unique across groups.
    @JsonProperty("@ListKey")
    private String listKey;
    @JsonProperty("Fare")
    private SoapFare fare;
    @JsonProperty("FareBasisCode")
    private SoapFareBasisCode fareBasisCode;

    @JsonProperty("@ListKey")
    public String getListKey() {
        return listKey;
    }

    @JsonProperty("@ListKey")
    public void setListKey(String listKey) {
        this.listKey = listKey;
    }

    @JsonProperty("Fare")
    public SoapFare getFare() {
        return fare;
    }

    @JsonProperty("Fare")
    public void setFare(SoapFare fare) {
        this.fare = fare;
    }

    @JsonProperty("FareBasisCode")
    public SoapFareBasisCode getFareBasisCode() {
        return fareBasisCode;
    }

    @JsonProperty("FareBasisCode")
    public void setFareBasisCode(SoapFareBasisCode fareBasisCode) {
        this.fareBasisCode = fareBasisCode;
    }

}
