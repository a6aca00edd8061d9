/*
 * Holds a marketing name as two strings, CabinDesignator and content. Jackson writes them in that
 * order and omits either one while it is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CabinDesignator",
        "content"
})
public class SoapMarketingName {

    @JsonProperty("CabinDesignator")
    private String cabinDesignator;
    // Mapped to the lowercase key content, unlike the capitalized CabinDesignator beside it.
    // Jackson renames nothing here, so input must use exactly these two spellings.
    @JsonProperty("content")
    private String content;

    @JsonProperty("CabinDesignator")
    public String getCabinDesignator() {
        return cabinDesignator;
    }

    @JsonProperty("CabinDesignator")
    public void setCabinDesignator(String cabinDesignator) {
        this.cabinDesignator = cabinDesignator;
    }

    @JsonProperty("content")
    public String getContent() {
        return content;
    }

    @JsonProperty("content")
    public void setContent(String content) {
        this.content = content;
    }

}
