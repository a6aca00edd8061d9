/*
 * Models one fare rule entry: a FareRuleCategory object and the rule's text as a list of strings.
 * Jackson maps the JSON array under the text key to the list and keeps the element order. Either
 * field stays null when its key is missing, and an empty array gives an empty list rather than
 * null.
 */
package com.caldevo.corporate.app.data.remote.farerules;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One fare rule: its category and text lines.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Datum {

    @JsonProperty("fareRuleCategory")
    private FareRuleCategory fareRuleCategory;
    @JsonProperty("text")
    private List<String> text;

    @JsonProperty("fareRuleCategory")
    public FareRuleCategory getFareRuleCategory() {
        return fareRuleCategory;
    }

    @JsonProperty("fareRuleCategory")
    public void setFareRuleCategory(FareRuleCategory fareRuleCategory) {
        this.fareRuleCategory = fareRuleCategory;
    }

    @JsonProperty("text")
    public List<String> getText() {
        return text;
    }

    @JsonProperty("text")
    public void setText(List<String> text) {
        this.text = text;
    }

}
