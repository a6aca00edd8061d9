/*
 * Holds the inclusion array of a program. Inclusions$$Parcelable parcels it as its JSON text, so
 * the list and its Inclusion items come back as new objects on reading.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;
import org.parceler.Parcel;

/**
 * What a program includes. Parcelled into CarCommonFragment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "inclusion"
})
@Parcel
public class Inclusions {

    // Null, not empty, when the key is missing.
    @JsonProperty("inclusion")
    private List<Inclusion> inclusion;

    @JsonProperty("inclusion")
    public List<Inclusion> getInclusion() {
        return inclusion;
    }

    @JsonProperty("inclusion")
    public void setInclusion(List<Inclusion> inclusion) {
        this.inclusion = inclusion;
    }

}
