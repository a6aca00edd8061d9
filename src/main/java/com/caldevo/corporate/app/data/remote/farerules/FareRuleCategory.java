/*
 * Holds a fare rule's code and definition strings. The JSON keys are matched case-sensitively as
 * Code and Definition, so a payload with a lowercase code key would not bind: ignoreUnknown skips
 * that key and the field stays null.
 */
package com.caldevo.corporate.app.data.remote.farerules;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Category of a fare rule: NDC code and its definition (the rule title).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FareRuleCategory {

    @JsonProperty("Code")
    private String code;
    @JsonProperty("Definition")
    private String definition;

    @JsonProperty("Code")
    public String getCode() {
        return code;
    }

    @JsonProperty("Code")
    public void setCode(String code) {
        this.code = code;
    }

    @JsonProperty("Definition")
    public String getDefinition() {
        return definition;
    }

    @JsonProperty("Definition")
    public void setDefinition(String definition) {
        this.definition = definition;
    }

}
