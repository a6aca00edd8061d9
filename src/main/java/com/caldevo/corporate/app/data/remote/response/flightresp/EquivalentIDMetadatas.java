/*
 * Holds a single EquivalentIDMetadata under the JSON key EquivalentID_Metadata, and is copied
 * across Parcels by EquivalentIDMetadatas$$Parcelable.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

/**
 * NON_NULL drops EquivalentID_Metadata from written JSON when the field is null; the order
 * annotation lists just that one key.
 */
@JsonPropertyOrder({
        "EquivalentID_Metadata"
})
@Parcel
@JsonSerialize(
        include = JsonSerialize.Inclusion.NON_NULL
)
public class EquivalentIDMetadatas {

    @JsonProperty("EquivalentID_Metadata")
    private EquivalentIDMetadata equivalentIDMetadata;

    @JsonProperty("EquivalentID_Metadata")
    public EquivalentIDMetadata getEquivalentIDMetadata() {
        return equivalentIDMetadata;
    }

    @JsonProperty("EquivalentID_Metadata")
    public void setEquivalentIDMetadata(EquivalentIDMetadata equivalentIDMetadata) {
        this.equivalentIDMetadata = equivalentIDMetadata;
    }

}
