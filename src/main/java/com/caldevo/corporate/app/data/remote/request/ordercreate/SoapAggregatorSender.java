/*
 * Describes an aggregator sender: an ID, a name and a nested SoapCategory, written in that order.
 * Jackson serializes the category as a nested object, and any null part is dropped from the
 * output.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AggregatorID",
        "Name",
        "Category"
})
public class SoapAggregatorSender {
    @JsonProperty("AggregatorID")
    private String aggregatorID;
    @JsonProperty("Name")
    private String name;
    // Holds a whole SoapCategory object rather than a String, so its own fields appear nested
    // under the Category key.
    @JsonProperty("Category")
    private SoapCategory category;

    @JsonProperty("AggregatorID")
    public String getAggregatorID() {
        return aggregatorID;
    }

    @JsonProperty("AggregatorID")
    public void setAggregatorID(String aggregatorID) {
        this.aggregatorID = aggregatorID;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Category")
    public SoapCategory getCategory() {
        return category;
    }

    @JsonProperty("Category")
    public void setCategory(SoapCategory category) {
        this.category = category;
    }

}
