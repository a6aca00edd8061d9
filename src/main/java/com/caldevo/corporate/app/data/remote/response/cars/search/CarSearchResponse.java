/*
 * Root of the car search reply as Jackson binds it, and the first link of the chain carsResult,
 * cars, car; keys it does not declare are skipped on read.
 */
package com.caldevo.corporate.app.data.remote.response.cars.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Car search reply: carsResult.cars.car holds the cars found for the asked places and times.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "carsResult"
})
public class CarSearchResponse {

    @JsonProperty("carsResult")
    private CarsResult carsResult;

    // Null when the reply has no "carsResult" key, so callers must check it before going down to
    // the car list.
    @JsonProperty("carsResult")
    public CarsResult getCarsResult() {
        return carsResult;
    }

    @JsonProperty("carsResult")
    public void setCarsResult(CarsResult carsResult) {
        this.carsResult = carsResult;
    }

}
