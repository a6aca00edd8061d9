/*
 * Holds one numeric value and its "-UOM" string, bound by Jackson to the JSON keys "#text" and
 * "-UOM". With NON_NULL, a field left null is omitted when the object is serialized.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "#text",
        "-UOM"
})
public class Value {

    // Jackson must be able to read the "#text" value as an Integer, or parsing of the enclosing
    // response fails.
    @JsonProperty("#text")
    private Integer text;
    @JsonProperty("-UOM")
    private String uOM;

    /**
     * @return The text
     */
    @JsonProperty("#text")
    public Integer getText() {
        return text;
    }

    /**
     * @param text The #text
     */
    @JsonProperty("#text")
    public void setText(Integer text) {
        this.text = text;
    }

    /**
     * @return The uOM
     */
    @JsonProperty("-UOM")
    public String getUOM() {
        return uOM;
    }

    /**
     * @param uOM The -UOM
     */
    @JsonProperty("-UOM")
    public void setUOM(String uOM) {
        this.uOM = uOM;
    }

}
