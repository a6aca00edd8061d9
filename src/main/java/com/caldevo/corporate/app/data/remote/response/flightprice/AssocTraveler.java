/*
 * Binds a JSON object's TravelerReferences array to a list of TravelerReference objects. Unlike
 * its neighbours, it keeps no extras map and is not Parcelable.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "TravelerReferences"
})
public class AssocTraveler {

    // Starts as null; because of the NON_NULL rule, TravelerReferences is left out of output until
    // a list is set.
    @JsonProperty("TravelerReferences")
    private List<TravelerReference> travelerReferences = null;

    @JsonProperty("TravelerReferences")
    public List<TravelerReference> getTravelerReferences() {
        return travelerReferences;
    }

    @JsonProperty("TravelerReferences")
    public void setTravelerReferences(List<TravelerReference> travelerReferences) {
        this.travelerReferences = travelerReferences;
    }

}
