/*
 * Holds the list of SoapOriginDestination entries that Jackson writes under the single key
 * "OriginDestination"; because of NON_NULL inclusion the key is left out of the output while the
 * list is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OriginDestination"
})
public class SoapOriginDestinationList {

    @JsonProperty("OriginDestination")
    private List<SoapOriginDestination> originDestination = null;

    @JsonProperty("OriginDestination")
    public List<SoapOriginDestination> getOriginDestination() {
        return originDestination;
    }

    @JsonProperty("OriginDestination")
    public void setOriginDestination(List<SoapOriginDestination> originDestination) {
        this.originDestination = originDestination;
    }

}
