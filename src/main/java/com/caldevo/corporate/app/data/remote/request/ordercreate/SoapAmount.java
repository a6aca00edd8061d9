/*
 * Pairs a code attribute with a value under the keys "@Code" and "@". The amount is kept as a
 * String, so the text supplied by the caller passes through unchanged and is not parsed as a
 * number.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@Code",
        "@"
})
public class SoapAmount {
    @JsonProperty("@Code")
    private String code;
    // Holding the amount as text avoids any rounding that a floating-point type would add during
    // conversion.
    @JsonProperty("@")
    private String value;

    @JsonProperty("@Code")
    public String getCode() {
        return code;
    }

    @JsonProperty("@Code")
    public void setCode(String code) {
        this.code = code;
    }

    @JsonProperty("@")
    public String getValue() {
        return value;
    }

    @JsonProperty("@")
    public void setValue(String value) {
        this.value = value;
    }
}
