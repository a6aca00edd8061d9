/*
 * Binds a traveler reference object with "ObjectKey", "PTC" and "Age" keys to plain fields; null
 * fields are left out when written, and there is no side map to hold any other key.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(Include.NON_NULL)
@JsonPropertyOrder({
        "ObjectKey",
        "PTC",
        "Age"
})
public class TravelerReference {

    @JsonProperty("ObjectKey")
    private String objectKey;

    // The JsonProperty annotations on this field and its accessors pin the key to "PTC" in both
    // directions, whatever name Jackson would otherwise derive from getPTC or the field pTC.
    @JsonProperty("PTC")
    private PTC pTC;

    @JsonProperty("Age")
    private Age age;

    /**
     * @return The objectKey
     */
    @JsonProperty("ObjectKey")
    public String getObjectKey() {
        return objectKey;
    }

    /**
     * @param objectKey The ObjectKey
     */
    @JsonProperty("ObjectKey")
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    /**
     * @return The PTC
     */
    @JsonProperty("PTC")
    public PTC getPTC() {
        return pTC;
    }

    /**
     * @param pTC The PTC
     */
    @JsonProperty("PTC")
    public void setPTC(PTC pTC) {
        this.pTC = pTC;
    }

    /**
     * @return The Age
     */
    @JsonProperty("Age")
    public Age getAge() {
        return age;
    }

    /**
     * @param age The Age
     */
    @JsonProperty("Age")
    public void setAge(Age age) {
        this.age = age;
    }

}
