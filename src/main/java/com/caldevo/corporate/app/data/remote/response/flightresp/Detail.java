/*
 * Holds a type string and an Amounts object read from JSON keys Type and Amounts; Jackson fills it
 * through the annotated accessors, and Parceler copies it through Detail$$Parcelable.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

/**
 * NON_NULL leaves null fields out when writing JSON, so a Detail with no type has no Type key.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "Type",
        "Amounts"
})
@Parcel
@SuppressWarnings({"unused", "DefaultFileTemplate"})
public class Detail {

    @JsonProperty("Type")
    private String type;
    @JsonProperty("Amounts")
    private Amounts amounts;

    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("Amounts")
    public Amounts getAmounts() {
        return amounts;
    }

    @JsonProperty("Amounts")
    public void setAmounts(Amounts amounts) {
        this.amounts = amounts;
    }

}
