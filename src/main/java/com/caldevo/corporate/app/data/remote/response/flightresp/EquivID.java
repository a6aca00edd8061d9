/*
 * Holds four strings (owner, metadata key, equivalent ID key and ID value) bound to JSON keys
 * Owner, MetadataKey, EquivalentID_Key and ID_Value, and is copied across Parcels by
 * EquivID$$Parcelable.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

/**
 * JsonPropertyOrder fixes the key order when writing JSON, and NON_NULL drops keys whose field is
 * null.
 */
@JsonPropertyOrder({
        "Owner",
        "MetadataKey",
        "EquivalentID_Key",
        "ID_Value"
})
@Parcel
@JsonSerialize(
        include = JsonSerialize.Inclusion.NON_NULL
)
public class EquivID {

    @JsonProperty("Owner")
    private String owner;
    @JsonProperty("MetadataKey")
    private String metadataKey;
    // The Java names drop the underscores of EquivalentID_Key and ID_Value. The JsonProperty
    // strings keep the exact JSON keys, while the wrapper looks fields up by the Java names.
    @JsonProperty("EquivalentID_Key")
    private String equivalentIDKey;
    @JsonProperty("ID_Value")
    private String iDValue;

    @JsonProperty("Owner")
    public String getOwner() {
        return owner;
    }

    @JsonProperty("Owner")
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @JsonProperty("MetadataKey")
    public String getMetadataKey() {
        return metadataKey;
    }

    @JsonProperty("MetadataKey")
    public void setMetadataKey(String metadataKey) {
        this.metadataKey = metadataKey;
    }

    @JsonProperty("EquivalentID_Key")
    public String getEquivalentIDKey() {
        return equivalentIDKey;
    }

    @JsonProperty("EquivalentID_Key")
    public void setEquivalentIDKey(String equivalentIDKey) {
        this.equivalentIDKey = equivalentIDKey;
    }

    @JsonProperty("ID_Value")
    public String getIDValue() {
        return iDValue;
    }

    @JsonProperty("ID_Value")
    public void setIDValue(String iDValue) {
        this.iDValue = iDValue;
    }

}
