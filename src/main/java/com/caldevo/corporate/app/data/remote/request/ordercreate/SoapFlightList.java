/*
 * Collects SoapFlight entries under the key "Flight" as a JSON array. The list starts null, so the
 * key is left out until a list is set, and an empty list writes an empty array.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Flight"
})
public class SoapFlightList {

    @JsonProperty("Flight")
    private List<SoapFlight> flight = null;

    @JsonProperty("Flight")
    public List<SoapFlight> getFlight() {
        return flight;
    }

    @JsonProperty("Flight")
    public void setFlight(List<SoapFlight> flight) {
        this.flight = flight;
    }

}
