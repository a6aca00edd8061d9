/*
 * Holds one price entry from the flight search JSON: a code, a numeric content and a refs string.
 * Jackson binds each one to the property of the same name, and the Parcelable wrapper reads and
 * writes each field by its Java name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element EncodedCurrencyPrice of the NDC air shopping response (AirShoppingRS) read by the REST
 * search; parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class EncodedCurrencyPrice {

    /**
     * Keep these field names: the wrapper reaches the fields by name through reflection, so
     * renaming one breaks parcelling even though the JSON name is set by the annotation.
     */
    @JsonProperty("code")
    private String code;
    /**
     * This is a primitive double, so a missing content property leaves 0.0, not null, and NON_NULL
     * does not drop it from output.
     */
    @JsonProperty("content")
    private double content;
    @JsonProperty("refs")
    private String refs;

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(String code) {
        this.code = code;
    }

    @JsonProperty("content")
    public double getContent() {
        return content;
    }

    @JsonProperty("content")
    public void setContent(double content) {
        this.content = content;
    }

    @JsonProperty("refs")
    public String getRefs() {
        return refs;
    }

    @JsonProperty("refs")
    public void setRefs(String refs) {
        this.refs = refs;
    }

}
