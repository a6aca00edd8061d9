/*
 * Holds a number value together with its country code as two strings, serialized by Jackson under
 * @CountryCode and #text. The class is also marked for Parceler so it can pass through an Android
 * Parcel.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@CountryCode",
        "#text"
})
@Parcel
public class SoapNumber {

    @JsonProperty("@CountryCode")
    private String countryCode;
    // Serialized under the key #text, separate from @CountryCode. The Parcel code reads and writes
    // this field by the literal name value, so renaming the field breaks parceling.
    @JsonProperty("#text")
    private String value;

    @JsonProperty("@CountryCode")
    public String getCountryCode() {
        return countryCode;
    }

    @JsonProperty("@CountryCode")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @JsonProperty("#text")
    public String getValue() {
        return value;
    }

    @JsonProperty("#text")
    public void setValue(String value) {
        this.value = value;
    }

}
