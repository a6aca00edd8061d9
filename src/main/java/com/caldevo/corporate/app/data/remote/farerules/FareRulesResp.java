/*
 * Top-level reply for fare rules: a boxed status and a list of Datum entries, each with its
 * category and text. Status is null rather than false when absent, so callers need a null check
 * before unboxing it. The list keeps the order of the JSON array.
 */
package com.caldevo.corporate.app.data.remote.farerules;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Answer of the web fare rules call: status and the rule entries of a fare.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FareRulesResp {

    @JsonProperty("status")
    private Boolean status;
    @JsonProperty("data")
    private List<Datum> data;

    @JsonProperty("status")
    public Boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Boolean status) {
        this.status = status;
    }

    @JsonProperty("data")
    public List<Datum> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(List<Datum> data) {
        this.data = data;
    }

}
