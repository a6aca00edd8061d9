/*
 * Binds one ticket option: code, name and duration strings, a service date, and a list of
 * OperationDates wrappers. It writes them back in the listed key order with nulls left out.
 * serviceDate is just another settable String, and nothing here ties it to one of the operation
 * dates. A caller that sets it must pick a value from that list itself.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * One ticket mode (package): its name and duration, the dates it runs on (yyyyMMdd) and, once
 * chosen, the service date.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "code",
        "name",
        "duration",
        "serviceDate",
        "operationDates"
})
public class TicketAvailabilityMode {

    @JsonProperty("code")
    private String code;
    @JsonProperty("name")
    private String name;
    // Duration is free text, not a count of minutes or hours, so it needs parsing before any
    // arithmetic.
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("serviceDate")
    private String serviceDate;
    // Null when absent. Each element wraps one date string, so checking a date means comparing it
    // against getOperationDate() of each element.
    @JsonProperty("operationDates")
    private List<OperationDates> operationDates;

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(String code) {
        this.code = code;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @JsonProperty("serviceDate")
    public String getServiceDate() {
        return serviceDate;
    }

    @JsonProperty("serviceDate")
    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    @JsonProperty("operationDates")
    public List<OperationDates> getOperationDates() {
        return operationDates;
    }

    @JsonProperty("operationDates")
    public void setOperationDates(List<OperationDates> operationDates) {
        this.operationDates = operationDates;
    }
}
