/*
 * Top-level Jackson wrapper whose only content is a CarsResult under the carsResult key. Any other
 * keys in the response are ignored on read, and a null result is omitted on write.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "carsResult"
})
public class CarDetailsResponse {

    @JsonProperty("carsResult")
    private CarsResult carsResult;

    @JsonProperty("carsResult")
    public CarsResult getCarsResult() {
        return carsResult;
    }

    @JsonProperty("carsResult")
    public void setCarsResult(CarsResult carsResult) {
        this.carsResult = carsResult;
    }

}
