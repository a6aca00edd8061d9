/*
 * Jackson reads the data object of a suggest reply into one flag, "suggested", through the
 * no-argument constructor and its setter.
 */
package com.caldevo.corporate.app.data.remote.suggest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Payload of SuggestResponse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "suggested"
})
public class SuggestData {

    // Primitive boolean, so a missing "suggested" key reads as false, the same as an explicit
    // false.
    @JsonProperty("suggested")
    private boolean suggested;

    public SuggestData() {
    }

    @JsonProperty("suggested")
    public boolean getSuggested() {
        return suggested;
    }

    @JsonProperty("suggested")
    public void setSuggested(boolean suggested) {
        this.suggested = suggested;
    }

}
