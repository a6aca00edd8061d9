/*
 * Maps one title and description pair. Jackson ignores other keys and leaves null ones out when
 * writing.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One rental rule of the car company.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "title",
        "description"
})
public class Rule {

    // Both values are text as sent; nothing here trims or checks them, and either may be null.
    @JsonProperty("title")
    private String title;
    // The JSON key here is description, while Inclusion's key is desc; keep each annotation
    // matching its own reply.
    @JsonProperty("description")
    private String description;

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

}
