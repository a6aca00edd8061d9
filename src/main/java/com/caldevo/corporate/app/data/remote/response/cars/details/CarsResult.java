/*
 * Wraps the single Cars object found under the cars key. getCars returns null when the reply lacks
 * that key, so callers must check before reading any car field.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The "carsResult" part of a car details, block or book reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "cars"
})
public class CarsResult {

    // One object, not a list.
    @JsonProperty("cars")
    private Cars cars;

    @JsonProperty("cars")
    public Cars getCars() {
        return cars;
    }

    @JsonProperty("cars")
    public void setCars(Cars cars) {
        this.cars = cars;
    }

}
