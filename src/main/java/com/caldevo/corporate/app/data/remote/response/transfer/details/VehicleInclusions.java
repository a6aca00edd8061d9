/*
 * Binds the list of inclusion strings for a vehicle, plus a count from the JSON key -size. It is
 * marked for Parceler, so VehicleInclusions$$Parcelable can copy its fields by name.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import org.parceler.Parcel;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "inclusion",
        "-size"
})
@Parcel
public class VehicleInclusions {

    // Left null when the key is absent; the parcel wrapper writes null as length -1, so it comes
    // back null rather than empty.
    @JsonProperty("inclusion")
    private List<String> inclusion = null;
    @JsonProperty("-size")
    private Integer size;

    @JsonProperty("inclusion")
    public List<String> getInclusion() {
        return inclusion;
    }

    @JsonProperty("inclusion")
    public void setInclusion(List<String> inclusion) {
        this.inclusion = inclusion;
    }

    @JsonProperty("-size")
    public Integer getSize() {
        return size;
    }

    @JsonProperty("-size")
    public void setSize(Integer size) {
        this.size = size;
    }

}
