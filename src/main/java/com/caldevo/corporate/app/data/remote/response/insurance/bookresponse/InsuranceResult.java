/*
 * Carries the booked plan under the key insurance as a BookedInsurance, unlike the search and
 * block classes of the same simple name. Pick the import from this bookresponse package when
 * reading a book reply.
 */
package com.caldevo.corporate.app.data.remote.response.insurance.bookresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The "insuranceResult" part of a book reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "insurance"
})
public class InsuranceResult {

    @JsonProperty("insurance")
    private BookedInsurance insurance;

    @JsonProperty("insurance")
    public BookedInsurance getInsurance() {
        return insurance;
    }

    @JsonProperty("insurance")
    public void setInsurance(BookedInsurance insurance) {
        this.insurance = insurance;
    }

}
