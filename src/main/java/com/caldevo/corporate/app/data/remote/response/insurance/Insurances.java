/*
 * Wraps the list of plans found by a search under the JSON key insurance, inside the insurances
 * object of the search InsuranceResult, and is marked for Parceler.
 */
package com.caldevo.corporate.app.data.remote.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;
import org.parceler.Parcel;

/**
 * The plans of an insurance search reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "insurance"
})
@Parcel
public class Insurances {

    // Null if the key is missing, and empty if the server sends an empty array.
    @JsonProperty("insurance")
    private List<Insurance> insurance;

    @JsonProperty("insurance")
    public List<Insurance> getInsurance() {
        return insurance;
    }

    @JsonProperty("insurance")
    public void setInsurance(List<Insurance> insurance) {
        this.insurance = insurance;
    }

}
