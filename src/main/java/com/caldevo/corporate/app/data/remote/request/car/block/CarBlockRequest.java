/*
 * Request body for blocking a car. Jackson writes the SecurityHeader, the CarsSearchCriteria from
 * the search and a Cars object from the car-details response, in that order. The SecurityHeader
 * used here is the flight package's type, whereas the activity requests use the hotel
 * cancel-policy one. The setters accept any value, null included.
 */
package com.caldevo.corporate.app.data.remote.request.car.block;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.request.car.search.CarsSearchCriteria;
import com.caldevo.corporate.app.data.remote.request.flight.SecurityHeader;
import com.caldevo.corporate.app.data.remote.response.cars.details.Cars;

/**
 * With NON_NULL, any field left unset is omitted from the JSON instead of being sent as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "CarsSearchCriteria",
        "Cars"
})
public class CarBlockRequest {

    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("CarsSearchCriteria")
    private CarsSearchCriteria carsSearchCriteria;
    // Cars is the car-details response type, so this key carries that type's own serialised shape.
    @JsonProperty("Cars")
    private Cars cars;

    @JsonProperty("SecurityHeader")
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    @JsonProperty("SecurityHeader")
    public void setSecurityHeader(SecurityHeader securityHeader) {
        this.securityHeader = securityHeader;
    }

    @JsonProperty("CarsSearchCriteria")
    public CarsSearchCriteria getCarsSearchCriteria() {
        return carsSearchCriteria;
    }

    @JsonProperty("CarsSearchCriteria")
    public void setCarsSearchCriteria(CarsSearchCriteria carsSearchCriteria) {
        this.carsSearchCriteria = carsSearchCriteria;
    }

    @JsonProperty("Cars")
    public Cars getCars() {
        return cars;
    }

    @JsonProperty("Cars")
    public void setCars(Cars cars) {
        this.cars = cars;
    }

}
