/*
 * Jackson model holding the "FareGroup" array, with nulls omitted on output. The list starts null,
 * and getFareGroup returns that same list object. FareList$$Parcelable reads and writes the
 * private fareGroup field by name, so renaming it breaks parceling.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonPropertyOrder({
        "FareGroup"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@org.parceler.Parcel
public class FareList {

    @JsonProperty("FareGroup")
    private List<FareGroup> fareGroup = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public FareList() {
    }

    /**
     * 
     * @return
     *     The fareGroup
     */
    @JsonProperty("FareGroup")
    public List<FareGroup> getFareGroup() {
        return fareGroup;
    }

    /**
     * 
     * @param fareGroup
     *     The FareGroup
     */
    @JsonProperty("FareGroup")
    public void setFareGroup(List<FareGroup> fareGroup) {
        this.fareGroup = fareGroup;
    }

}
