/*
 * Holds a time value under the key "@" together with its zone under "@Zone", written zone first as
 * the order list gives.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "@Zone",
    "@"
})
public class SoapRequestTime {

    // Both are plain strings with no parsing or format check, so whatever text is set is written
    // unchanged, and either key is omitted while null.
    @JsonProperty("@Zone")
    private String zone;
    @JsonProperty("@")
    private String value;

    @JsonProperty("@Zone")
    public String getZone() {
        return zone;
    }

    @JsonProperty("@Zone")
    public void setZone(String zone) {
        this.zone = zone;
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
