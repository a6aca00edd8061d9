/*
 * Holds the aggregator sender of the air shopping request: a name, an id and a Category, each
 * serialized under the JSON key in its @JsonProperty. Null fields are left out of the JSON, and
 * unknown keys are skipped when reading.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element AggregatorSender of the NDC air shopping request (AirShoppingRQ) that the REST search
 * sends; Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AggregatorSender {

    @JsonProperty("name")
    private String name;
    /**
     * The explicit key fixes the JSON name to aggregatorID; a null value drops the key from the
     * output instead of sending null.
     */
    @JsonProperty("aggregatorID")
    private String aggregatorID;
    @JsonProperty("category")
    private Category category;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("aggregatorID")
    public String getAggregatorID() {
        return aggregatorID;
    }

    @JsonProperty("aggregatorID")
    public void setAggregatorID(String aggregatorID) {
        this.aggregatorID = aggregatorID;
    }

    @JsonProperty("category")
    public Category getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(Category category) {
        this.category = category;
    }

}
