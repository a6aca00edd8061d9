/*
 * Jackson data holder for a destination list answer: a status and a list of Result entries from
 * this package.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.destination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Answer of DefaultCountryCode (destination search by text): status and the destinations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "result"
})
public class DestinationService {

    // A Boolean wrapper, unlike the primitive status flags of the booking answers. A missing key
    // leaves null, so unboxing it straight into a boolean throws NullPointerException.
    @JsonProperty("status")
    private Boolean status;
    // This is null when the result key is absent.
    @JsonProperty("result")
    private List<Result> result;

    @JsonProperty("status")
    public Boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Boolean status) {
        this.status = status;
    }

    @JsonProperty("result")
    public List<Result> getResult() {
        return result;
    }

    @JsonProperty("result")
    public void setResult(List<Result> result) {
        this.result = result;
    }

}
