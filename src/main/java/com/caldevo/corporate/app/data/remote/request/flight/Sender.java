package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element Sender of the NDC air shopping request (AirShoppingRQ) that the REST search sends;
 * Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sender {

    @JsonProperty("aggregatorSender")
    private AggregatorSender aggregatorSender;

    @JsonProperty("aggregatorSender")
    public AggregatorSender getAggregatorSender() {
        return aggregatorSender;
    }

    @JsonProperty("aggregatorSender")
    public void setAggregatorSender(AggregatorSender aggregatorSender) {
        this.aggregatorSender = aggregatorSender;
    }

}
