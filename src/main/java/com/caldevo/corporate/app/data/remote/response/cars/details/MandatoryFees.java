/*
 * Maps the amount and currency of pick-up counter fees as two strings. Jackson ignores other keys
 * and omits null ones when writing.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Fees paid at the pick-up counter (value 0 when none).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "value",
        "currency"
})
public class MandatoryFees {

    // Text rather than a number, so testing for no fees means parsing it; a string comparison with
    // "0" misses forms such as "0.00".
    @JsonProperty("value")
    private String value;
    // Separate from the program's own currency; nothing here checks that the two match.
    @JsonProperty("currency")
    private String currency;

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    @JsonProperty("value")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
