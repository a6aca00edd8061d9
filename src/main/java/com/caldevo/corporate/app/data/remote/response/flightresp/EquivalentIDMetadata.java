/*
 * Holds a metadata key and a list of EquivID entries bound to JSON keys MetadataKey and EquivID,
 * and is copied across Parcels by EquivalentIDMetadata$$Parcelable.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.parceler.Parcel;

@JsonPropertyOrder({
        "EquivID",
        "MetadataKey"
})
@Parcel
@JsonSerialize(
        include = JsonSerialize.Inclusion.NON_NULL
)
public class EquivalentIDMetadata {

    // Starts null rather than empty, so an absent EquivID key stays null; NON_NULL then omits it
    // on output, and the wrapper sends it as size -1.
    @JsonProperty("EquivID")
    private List<EquivID> equivID = null;
    @JsonProperty("MetadataKey")
    private String metadataKey;

    @JsonProperty("EquivID")
    public List<EquivID> getEquivID() {
        return equivID;
    }

    @JsonProperty("EquivID")
    public void setEquivID(List<EquivID> equivID) {
        this.equivID = equivID;
    }

    @JsonProperty("MetadataKey")
    public String getMetadataKey() {
        return metadataKey;
    }

    @JsonProperty("MetadataKey")
    public void setMetadataKey(String metadataKey) {
        this.metadataKey = metadataKey;
    }

}
