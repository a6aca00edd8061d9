/*
 * Holds one titled rule with its text lines, bound to JSON by the names on its fields and
 * accessors; unknown keys are skipped when reading, and null members are left out when writing.
 */
package com.caldevo.corporate.app.models.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One fare rule shown in the fare rules tab: title and text lines.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FareRuleData {

    @JsonProperty("ruleTitle")
    private String ruleTitle;
    /**
     * This is null rather than empty when the JSON has no ruleTexts, so callers must check before
     * iterating.
     */
    @JsonProperty("ruleTexts")
    private List<String> ruleTexts;

    @JsonProperty("ruleTitle")
    public String getRuleTitle() {
        return ruleTitle;
    }

    @JsonProperty("ruleTitle")
    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    @JsonProperty("ruleTexts")
    public List<String> getRuleTexts() {
        return ruleTexts;
    }

    @JsonProperty("ruleTexts")
    public void setRuleTexts(List<String> ruleTexts) {
        this.ruleTexts = ruleTexts;
    }

}
