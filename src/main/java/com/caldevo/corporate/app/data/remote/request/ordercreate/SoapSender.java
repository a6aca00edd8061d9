/*
 * Nests a SoapAggregatorSender under the key "AggregatorSender", the only property this wrapper
 * serializes; while it is null the object serializes as an empty JSON object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AggregatorSender"
})
public class SoapSender {

    @JsonProperty("AggregatorSender")
    private SoapAggregatorSender aggregatorSender;

    @JsonProperty("AggregatorSender")
    public SoapAggregatorSender getAggregatorSender() {
        return aggregatorSender;
    }

    @JsonProperty("AggregatorSender")
    public void setAggregatorSender(SoapAggregatorSender aggregatorSender) {
        this.aggregatorSender = aggregatorSender;
    }

}
