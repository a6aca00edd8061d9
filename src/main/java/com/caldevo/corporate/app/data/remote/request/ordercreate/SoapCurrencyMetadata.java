/*
 * Describes one currency entry with a metadata key, a name and a decimals value, all kept as
 * strings. They are serialized in the order key, name, decimals, and any null field is dropped
 * from the output.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@MetadataKey",
        "Name",
        "Decimals"
})
public class SoapCurrencyMetadata {

    // The JSON key keeps its leading "@", so input must spell it "@MetadataKey" to bind here.
    @JsonProperty("@MetadataKey")
    private String metadataKey;
    @JsonProperty("Name")
    private String name;
    // Held as a string, so a value such as "2" passes through unchanged with no numeric parsing.
    @JsonProperty("Decimals")
    private String decimals;

    @JsonProperty("@MetadataKey")
    public String getMetadataKey() {
        return metadataKey;
    }

    @JsonProperty("@MetadataKey")
    public void setMetadataKey(String metadataKey) {
        this.metadataKey = metadataKey;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Decimals")
    public String getDecimals() {
        return decimals;
    }

    @JsonProperty("Decimals")
    public void setDecimals(String decimals) {
        this.decimals = decimals;
    }

}
