/*
 * Holds a UOM string and an optional Integer content, bound to the JSON keys UOM and content in
 * flight responses, and passed between Android components through its Parcel wrapper.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@JsonPropertyOrder({
        "UOM",
        "content"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class Value {

    @JsonProperty("UOM")
    private String uOM;
    @JsonProperty("content")
    private Integer content;

    @JsonProperty("UOM")
    public String getUOM() {
        return uOM;
    }

    @JsonProperty("UOM")
    public void setUOM(String uOM) {
        this.uOM = uOM;
    }

    @JsonProperty("content")
    public Integer getContent() {
        return content;
    }

    @JsonProperty("content")
    public void setContent(Integer content) {
        this.content = content;
    }

}
