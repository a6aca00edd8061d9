/*
 * Describes one currency entry keyed by a metadata key, with its decimal count and name, all kept
 * as strings exactly as they appear in the JSON. Jackson fills the three named fields and routes
 * every other key to additionalProperties. On output it writes those extra keys after the named
 * ones and skips nulls. For Android parceling, the three strings and the map are written and read
 * in the same fixed order.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/*
  CurrencyMetadataList in Response Class
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "-MetadataKey",
        "Decimals",
        "Name"

})
public class CurrencyMetadata implements Parcelable {
    public static final Parcelable.Creator<CurrencyMetadata> CREATOR = new Parcelable.Creator<CurrencyMetadata>() {
        @Override
        public final CurrencyMetadata createFromParcel(Parcel in) {
            CurrencyMetadata instance = new CurrencyMetadata();
            // Reads follow the write order metadataKey, decimals, name; because all three are
            // strings, a mismatch would not fail but would silently put values in the wrong
            // fields.
            instance.metadataKey = ((String) in.readValue((String.class.getClassLoader())));
            instance.decimals = ((String) in.readValue((String.class.getClassLoader())));
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public final CurrencyMetadata[] newArray(int size) {
            return (new CurrencyMetadata[size]);
        }
    };
    @JsonProperty("-MetadataKey")
    String metadataKey;
    // Kept as a String, so a caller that needs the number of decimal places must parse it and
    // handle null or non-numeric text itself.
    @JsonProperty("Decimals")
    String decimals;
    @JsonProperty("Name")
    String name;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * No args constructor for use in serialization
     */
    public CurrencyMetadata() {
    }

    @JsonProperty("-MetadataKey")
    public String getMetadataKey() {
        return metadataKey;
    }

    @JsonProperty("-MetadataKey")
    public void setMetadataKey(String metadataKey) {
        this.metadataKey = metadataKey;
    }

    @JsonProperty("Decimals")
    public String getDecimals() {
        return decimals;
    }

    @JsonProperty("Decimals")
    public void setDecimals(String decimals) {
        this.decimals = decimals;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each unmatched key; a repeated key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(metadataKey);
        dest.writeValue(decimals);
        dest.writeValue(name);
        dest.writeValue(additionalProperties);
    }

}
