/*
 * Request body for car details. It has the same three JSON keys as the car block and book
 * requests, but the Cars key holds a single Car from the car-search response rather than the
 * details-response Cars type. Jackson writes SecurityHeader, CarsSearchCriteria and Cars in that
 * order.
 */
package com.caldevo.corporate.app.data.remote.request.car.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.request.car.search.CarsSearchCriteria;
import com.caldevo.corporate.app.data.remote.request.flight.SecurityHeader;
import com.caldevo.corporate.app.data.remote.response.cars.search.Car;

/**
 * Null fields are dropped from the JSON, so a body built without a Car has only the header and
 * criteria keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "CarsSearchCriteria",
        "Cars"
})
public class CarDetailsRequest {

    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("CarsSearchCriteria")
    private CarsSearchCriteria carsSearchCriteria;
    // The name and key are plural but the type is one search-result Car; the key string alone
    // decides what the JSON calls it.
    @JsonProperty("Cars")
    private Car cars;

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
    public Car getCars() {
        return cars;
    }

    @JsonProperty("Cars")
    public void setCars(Car cars) {
        this.cars = cars;
    }

}
