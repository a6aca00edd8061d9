/*
 * Jackson data bean for an amount and a currency code, both kept as strings. NON_NULL leaves an
 * unset field out of the JSON, and unknown JSON keys are ignored. The @Parcel mark pairs it with
 * Total$$Parcelable, which reads and writes value and code by field name.
 */
package com.caldevo.corporate.app.data.remote.response.ordercreate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Total of an order to pay: amount and currency code.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Total {

    /**
     * Held as a string, so no number parsing or rounding happens in this class.
     */
    @JsonProperty("value")
    private String value;
    @JsonProperty("code")
    private String code;

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    @JsonProperty("value")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(String code) {
        this.code = code;
    }

}
