/*
 * Holds one currency's metadata key, decimal count and name as bound from JSON by Jackson. Unknown
 * properties are skipped, and null fields are left out when the object is serialized.
 * CurrencyMetadata$$Parcelable copies the same three fields by name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element CurrencyMetadata of the NDC air shopping response (AirShoppingRS) read by the REST
 * search; parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrencyMetadata {

    @JsonProperty("metadataKey")
    private String metadataKey;
    /**
     * This is a primitive, so a JSON document without decimals leaves it at 0 rather than null,
     * and NON_NULL never omits it.
     */
    @JsonProperty("decimals")
    private int decimals;
    @JsonProperty("name")
    private String name;

    @JsonProperty("metadataKey")
    public String getMetadataKey() {
        return metadataKey;
    }

    @JsonProperty("metadataKey")
    public void setMetadataKey(String metadataKey) {
        this.metadataKey = metadataKey;
    }

    @JsonProperty("decimals")
    public int getDecimals() {
        return decimals;
    }

    @JsonProperty("decimals")
    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

}
