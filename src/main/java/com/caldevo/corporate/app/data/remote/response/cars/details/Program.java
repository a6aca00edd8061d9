/*
 * Maps one rate program of a car, with the nested Inclusions, CancellationPolicies and
 * MandatoryFees objects filled by Jackson from the matching keys. Unknown keys are ignored, and
 * null values are left out when the object is written back to JSON. Prices stay as strings, so any
 * sum or comparison needs parsing first.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One rate program: its price, what it includes, its cancellation policy and the fees due
 * at pick-up.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "programId",
        "programName",
        "currency",
        "markUpPrice",
        "inclusions",
        "cancellationPolicies",
        "mandatoryFees"
})
public class Program {

    // Text identifier; compare it with equals when picking the chosen program out of a Programs
    // list.
    @JsonProperty("programId")
    private String programId;
    @JsonProperty("programName")
    private String programName;
    // The currency of markUpPrice; MandatoryFees carries its own currency field.
    @JsonProperty("currency")
    private String currency;
    // The JSON key is markUpPrice with a capital U, unlike the markupPrice key of the search Car
    // and of CancellationPolicy. Jackson matches names case-sensitively by default, so the
    // spelling must follow the server exactly or the value is dropped silently.
    @JsonProperty("markUpPrice")
    private String markUpPrice;
    // Null, not an empty wrapper, when the reply lacks inclusions.
    @JsonProperty("inclusions")
    private Inclusions inclusions;
    @JsonProperty("cancellationPolicies")
    private CancellationPolicies cancellationPolicies;
    // Null when the key is absent; check it before reading its value.
    @JsonProperty("mandatoryFees")
    private MandatoryFees mandatoryFees;

    @JsonProperty("programId")
    public String getProgramId() {
        return programId;
    }

    @JsonProperty("programId")
    public void setProgramId(String programId) {
        this.programId = programId;
    }

    @JsonProperty("programName")
    public String getProgramName() {
        return programName;
    }

    @JsonProperty("programName")
    public void setProgramName(String programName) {
        this.programName = programName;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("markUpPrice")
    public String getMarkUpPrice() {
        return markUpPrice;
    }

    @JsonProperty("markUpPrice")
    public void setMarkUpPrice(String markUpPrice) {
        this.markUpPrice = markUpPrice;
    }

    @JsonProperty("inclusions")
    public Inclusions getInclusions() {
        return inclusions;
    }

    @JsonProperty("inclusions")
    public void setInclusions(Inclusions inclusions) {
        this.inclusions = inclusions;
    }

    @JsonProperty("cancellationPolicies")
    public CancellationPolicies getCancellationPolicies() {
        return cancellationPolicies;
    }

    @JsonProperty("cancellationPolicies")
    public void setCancellationPolicies(CancellationPolicies cancellationPolicies) {
        this.cancellationPolicies = cancellationPolicies;
    }

    @JsonProperty("mandatoryFees")
    public MandatoryFees getMandatoryFees() {
        return mandatoryFees;
    }

    @JsonProperty("mandatoryFees")
    public void setMandatoryFees(MandatoryFees mandatoryFees) {
        this.mandatoryFees = mandatoryFees;
    }

}
