/*
 * One country row from the dial-code reply, filled by Jackson from the name, iso2 and dial_code
 * keys; other keys are skipped.
 */
package com.caldevo.corporate.app.data.remote.response.country;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One country of the dial-code list: name, ISO 3166 alpha-2 code and dial code.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {

    @JsonProperty("name")
    private String name;
    @JsonProperty("iso2")
    private String iso2;
    /**
     * JSON key "dial_code" maps to this camel-case field; it is kept as a String, so the value is
     * stored as sent with no number parsing.
     */
    @JsonProperty("dial_code")
    private String dialCode;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null if the row has no "iso2" key.
     */
    @JsonProperty("iso2")
    public String getIso2() {
        return iso2;
    }

    @JsonProperty("iso2")
    public void setIso2(String iso2) {
        this.iso2 = iso2;
    }

    @JsonProperty("dial_code")
    public String getDialCode() {
        return dialCode;
    }

    @JsonProperty("dial_code")
    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }
}
