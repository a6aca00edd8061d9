/*
 * Request body for booking a car, shaped exactly like the car block request. It holds a
 * flight-package SecurityHeader, CarsSearchCriteria and a details-response Cars object, which
 * Jackson writes as SecurityHeader, CarsSearchCriteria and Cars in that order. Plain accessors
 * fill the fields and nothing here validates them.
 */
package com.caldevo.corporate.app.data.remote.request.car.book;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.request.car.search.CarsSearchCriteria;
import com.caldevo.corporate.app.data.remote.request.flight.SecurityHeader;
import com.caldevo.corporate.app.data.remote.response.cars.details.Cars;

/**
 * Unset fields are skipped in the JSON, so a missing Cars object produces a two-key body.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "CarsSearchCriteria",
        "Cars"
})
public class CarBookRequest {

    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("CarsSearchCriteria")
    private CarsSearchCriteria carsSearchCriteria;
    // The details-response Cars type is reused here, so this key carries that type's serialised
    // form.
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
