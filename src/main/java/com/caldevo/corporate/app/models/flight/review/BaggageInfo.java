/*
 * Carries the two baggage values of a flight review as strings under the JSON keys Checkin and
 * Carry. Null values are left out when written, and neither value is parsed or checked.
 */
package com.caldevo.corporate.app.models.flight.review;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(Include.NON_NULL)
@JsonPropertyOrder({
        "Checkin",
        "Carry"
})
public class BaggageInfo {

    // The keys are capitalized, unlike the Java fields, and Jackson matches them case-sensitively
    // by default, so a payload with lowercase checkin would leave this field null.
    @JsonProperty("Checkin")
    private String checkin;
    @JsonProperty("Carry")
    private String carry;

    @JsonProperty("Checkin")
    public String getCheckin() {
        return checkin;
    }

    @JsonProperty("Checkin")
    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    @JsonProperty("Carry")
    public String getCarry() {
        return carry;
    }

    @JsonProperty("Carry")
    public void setCarry(String carry) {
        this.carry = carry;
    }

}
