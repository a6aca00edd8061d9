/*
 * Last object link of the car search chain, holding the list found under the "car" key; Jackson
 * fills it through the setter and drops unknown keys.
 */
package com.caldevo.corporate.app.data.remote.response.cars.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * The "cars" list of a car search reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "car"
})
public class Cars {

    @JsonProperty("car")
    private List<Car> car;

    // Null, not empty, when "car" is absent from the reply; an empty JSON array gives an empty
    // list instead.
    @JsonProperty("car")
    public List<Car> getCar() {
        return car;
    }

    @JsonProperty("car")
    public void setCar(List<Car> car) {
        this.car = car;
    }

}
