/*
 * Carries the passenger list under the key "Passenger", which stays singular even though it holds
 * an array of SoapPassenger objects.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Passenger"
})
public class SoapPassengers {

    @JsonProperty("Passenger")
    private List<SoapPassenger> passenger;

    @JsonProperty("Passenger")
    public List<SoapPassenger> getPassenger() {
        return passenger;
    }

    @JsonProperty("Passenger")
    public void setPassenger(List<SoapPassenger> passenger) {
        this.passenger = passenger;
    }

}
