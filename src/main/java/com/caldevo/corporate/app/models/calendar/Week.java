package com.caldevo.corporate.app.models.calendar;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Week.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Week {

    @JsonProperty("lastDay")
    private String lastDay;

    @JsonProperty("lastDay")
    public String getLastDay() {
        return lastDay;
    }

    @JsonProperty("lastDay")
    public void setLastDay(String lastDay) {
        this.lastDay = lastDay;
    }

}
