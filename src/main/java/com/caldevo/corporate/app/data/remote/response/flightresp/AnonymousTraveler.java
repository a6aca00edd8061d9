/*
 * Describes one traveler entry in a flight response: a string objectKey plus a PTC and an Age
 * object. Jackson binds each one to its capitalized JSON key on both the fields and the accessors,
 * and leaves null fields out when writing. Parceler support lets AnonymousTraveler$$Parcelable
 * copy the three fields reflectively through a Parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "ObjectKey",
        "PTC",
        "Age"
})
public class AnonymousTraveler {

    @JsonProperty("ObjectKey")
    private String objectKey;
    @JsonProperty("PTC")
    private PTC pTC;
    @JsonProperty("Age")
    private Age age;

    @JsonProperty("ObjectKey")
    public String getObjectKey() {
        return objectKey;
    }

    @JsonProperty("ObjectKey")
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    @JsonProperty("PTC")
    public PTC getPTC() {
        return pTC;
    }

    @JsonProperty("PTC")
    public void setPTC(PTC pTC) {
        this.pTC = pTC;
    }

    @JsonProperty("Age")
    public Age getAge() {
        return age;
    }

    @JsonProperty("Age")
    public void setAge(Age age) {
        this.age = age;
    }

}
