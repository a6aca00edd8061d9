/*
 * Pairs a count with a value under the JSON keys "@Quantity" and "@", written in that order, and
 * leaves either key out while its field is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@Quantity",
        "@"
})
public class SoapPTC {

    @JsonProperty("@Quantity")
    private String quantity;
    @JsonProperty("@")
    private String value;

    @JsonProperty("@Quantity")
    public String getQuantity() {
        return quantity;
    }

    @JsonProperty("@Quantity")
    public void setQuantity(String quantity) {
        this.quantity = quantity;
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
