package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element Code of the NDC air shopping response (AirShoppingRS) read by the REST search; parcelled
 * with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Code {

    @JsonProperty("value")
    private String value;
    @JsonProperty("seatsLeft")
    private Integer seatsLeft;

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    @JsonProperty("value")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("seatsLeft")
    public Integer getSeatsLeft() {
        return seatsLeft;
    }

    @JsonProperty("seatsLeft")
    public void setSeatsLeft(Integer seatsLeft) {
        this.seatsLeft = seatsLeft;
    }

}
