/*
 * Dial-code list reply read by Jackson: status, error and the country list, with undeclared keys
 * skipped and null fields left out on write.
 */
package com.caldevo.corporate.app.data.remote.response.country;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.caldevo.corporate.app.data.remote.Error;

import java.util.List;

/**
 * Answer of the country dial-code web method (Constants.DEF_PHONE_COUNTRY_CODE) that fills the
 * Room country cache: a status, an error, and the countries under "data".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryResponse {

    /**
     * Boxed, so a reply missing "status" gives null, and unboxing it straight into a condition
     * would throw NullPointerException.
     */
    @JsonProperty("status")
    private Boolean status;
    @JsonProperty("error")
    private Error error;
    /**
     * The Java name differs from the JSON key: the list arrives under "data", and the field,
     * getter and setter all carry that key.
     */
    @JsonProperty("data")
    private List<Result> result;

    @JsonProperty("status")
    public Boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Boolean status) {
        this.status = status;
    }

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

    @JsonProperty("data")
    public List<Result> getResult() {
        return result;
    }

    @JsonProperty("data")
    public void setResult(List<Result> result) {
        this.result = result;
    }
}
