/*
 * Holds the "MaximumWeight" array of a JSON object as a list of MaximumWeight entries, which
 * Jackson reads and writes through the annotated accessors.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "MaximumWeight"
})
public class PieceWeightAllowance {

    @JsonProperty("MaximumWeight")
    private List<MaximumWeight> maximumWeight = null;

    @JsonProperty("MaximumWeight")
    public List<MaximumWeight> getMaximumWeight() {
        return maximumWeight;
    }

    @JsonProperty("MaximumWeight")
    public void setMaximumWeight(List<MaximumWeight> maximumWeight) {
        this.maximumWeight = maximumWeight;
    }

}
