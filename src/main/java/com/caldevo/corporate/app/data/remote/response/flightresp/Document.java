/*
 * Holds a reference version number and a name read from JSON keys ReferenceVersion and Name, and
 * is copied across Parcels by Document$$Parcelable.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "ReferenceVersion",
        "Name"
})
@Parcel
@SuppressWarnings({"unused", "DefaultFileTemplate"})
public class Document {

    // A boxed Double, so a missing ReferenceVersion stays null; NON_NULL then leaves it out of
    // written JSON, and the wrapper marks it with -1.
    @JsonProperty("ReferenceVersion")
    private Double referenceVersion;
    @JsonProperty("Name")
    private String name;

    @JsonProperty("ReferenceVersion")
    public Double getReferenceVersion() {
        return referenceVersion;
    }

    @JsonProperty("ReferenceVersion")
    public void setReferenceVersion(Double referenceVersion) {
        this.referenceVersion = referenceVersion;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

}
