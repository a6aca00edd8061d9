/*
 * Describes one anonymous traveler in the request by object key, Age and PTC, written under the
 * keys objectKey, age and pTC; null parts are omitted.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element AnonymousTraveler of the NDC air shopping request (AirShoppingRQ) that the REST search
 * sends; Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnonymousTraveler {

    @JsonProperty("objectKey")
    private String objectKey;
    @JsonProperty("age")
    private Age age;
    /**
     * The key pTC is fixed by the annotations on the field and accessors. From getPTC alone,
     * Jackson's default naming would give ptc, so these annotations must stay.
     */
    @JsonProperty("pTC")
    private PTC pTC;

    @JsonProperty("objectKey")
    public String getObjectKey() {
        return objectKey;
    }

    @JsonProperty("objectKey")
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    @JsonProperty("age")
    public Age getAge() {
        return age;
    }

    @JsonProperty("age")
    public void setAge(Age age) {
        this.age = age;
    }

    @JsonProperty("pTC")
    public PTC getPTC() {
        return pTC;
    }

    @JsonProperty("pTC")
    public void setPTC(PTC pTC) {
        this.pTC = pTC;
    }

}
