/*
 * Jackson data holder for the elastic hotel search answer: a status flag and a data list of
 * HotelList entries.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.elastic;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Answer of the elastic hotel search: status and the hotels of the region.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data"
})
public class HotelElasticResult {

    // Primitive boolean, so a missing status reads as false.
    @JsonProperty("status")
    private boolean status;
    // Each element is a HotelList object, not a nested list despite the type name; a missing data
    // key leaves null, not an empty list.
    @JsonProperty("data")
    private List<HotelList> data;

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
        this.status = status;
    }

    @JsonProperty("data")
    public List<HotelList> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(List<HotelList> data) {
        this.data = data;
    }

}
