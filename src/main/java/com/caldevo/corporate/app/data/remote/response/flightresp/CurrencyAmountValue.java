/*
 * Holds an amount as an Integer content with a Code string. Jackson maps these from the JSON
 * content and Code properties, lists content first, and leaves nulls out on output. @Parcel makes
 * it parcelable through a wrapper that copies code and content by field name and keeps a null
 * content distinct from a value.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@JsonPropertyOrder({
    "content",
    "Code"
})
@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class CurrencyAmountValue {

    @JsonProperty("Code")
    private String code;
    @JsonProperty("content")
    private Integer content;

    // The parcel wrapper uses this empty constructor before injecting code and content.
    public CurrencyAmountValue() {
    }

    // Sets only content and leaves code null.
    public CurrencyAmountValue(Integer content) {
        super();
        this.content = content;
    }

    /**
     * 
     * @return
     *     The content
     */
    @JsonProperty("content")
    public Integer getContent() {
        return content;
    }

    /**
     * 
     * @param content
     *     The content
     */
    @JsonProperty("content")
    public void setContent(Integer content) {
        this.content = content;
    }

    /**
     * 
     * @return
     *     The code
     */
    @JsonProperty("Code")
    public String getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The Code
     */
    @JsonProperty("Code")
    public void setCode(String code) {
        this.code = code;
    }

}
