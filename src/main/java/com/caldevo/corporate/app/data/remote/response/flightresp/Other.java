/*
 * Holds the "OtherMetadata" JSON array for Jackson binding and for Parceler. The list is null
 * until it is set or deserialized, and NON_NULL inclusion omits it from output while it is null.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "OtherMetadata"
})
public class Other {

    @JsonProperty("OtherMetadata")
    private List<OtherMetadatum> otherMetadata = null;

    @JsonProperty("OtherMetadata")
    public List<OtherMetadatum> getOtherMetadata() {
        return otherMetadata;
    }

    @JsonProperty("OtherMetadata")
    public void setOtherMetadata(List<OtherMetadatum> otherMetadata) {
        this.otherMetadata = otherMetadata;
    }

}
