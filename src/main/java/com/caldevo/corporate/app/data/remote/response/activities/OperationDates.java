/*
 * Wraps one date string under the key operationDate, so in the JSON a list of these is a list of
 * objects rather than bare strings.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A date a ticket mode runs on, as yyyyMMdd.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "operationDate"
})
public class OperationDates {

    // Kept as text with no format check, so an empty or malformed value is stored unchanged.
    @JsonProperty("operationDate")
    private String operationDate;

    @JsonProperty("operationDate")
    public String getOperationDate() {
        return operationDate;
    }

    @JsonProperty("operationDate")
    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }
}
