/*
 * Binds one airline entry of four strings by key. No property order is declared, so the written
 * key order is left to Jackson's defaults.
 */
package com.caldevo.corporate.app.data.remote.response.airline;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One airline of the preferred-airline list: code, name, status and flags, cached in Room at
 * launch.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AirLine {

    @JsonProperty("code")
    private String code;
    /**
     * Flags arrive as a single String, not a list or a number, so the caller must parse out any
     * meaning in it.
     */
    @JsonProperty("flags")
    private String flags;
    @JsonProperty("name")
    private String name;
    /**
     * Status is text too. No set of values is checked here, and a missing key leaves it null.
     */
    @JsonProperty("status")
    private String status;

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(String code) {
        this.code = code;
    }

    @JsonProperty("flags")
    public String getFlags() {
        return flags;
    }

    @JsonProperty("flags")
    public void setFlags(String flags) {
        this.flags = flags;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

}
