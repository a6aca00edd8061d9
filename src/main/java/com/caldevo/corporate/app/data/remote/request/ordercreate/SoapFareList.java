/*
 * Collects fare groups under the single key "FareGroup" as a JSON array. The list starts null, so
 * the key is absent until setFareGroup is called with a non-null list; an empty list writes an
 * empty array.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FareGroup"
})
public class SoapFareList {

    @JsonProperty("FareGroup")
    private List<SoapFareGroup> fareGroup = null;

    @JsonProperty("FareGroup")
    public List<SoapFareGroup> getFareGroup() {
        return fareGroup;
    }

    @JsonProperty("FareGroup")
    public void setFareGroup(List<SoapFareGroup> fareGroup) {
        this.fareGroup = fareGroup;
    }

}
