/*
 * Holds an object key string and a nested PTC object, which Jackson maps to and from the JSON keys
 * "-ObjectKey" and "PTC", keeping the leading "-" as part of the first key. Any other key in the
 * input is kept in a side map and emitted again on output. The fields are flattened into an
 * Android Parcel by writeToParcel and rebuilt by AnonymousTravelerCreator in the same order.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are omitted on write, and "-ObjectKey" always comes before "PTC".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "-ObjectKey",
        "PTC"
})
public class AnonymousTraveler implements Parcelable
{

    @JsonProperty("-ObjectKey")
    String objectKey;
    // Jackson fills this from the whole nested "PTC" object, and writeValue later requires that
    // type to be one Parcel can write.
    @JsonProperty("PTC")
    PTC pTC;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The objectKey
     */
    @JsonProperty("-ObjectKey")
    public String getObjectKey() {
        return objectKey;
    }

    /**
     * 
     * @param objectKey
     *     The -ObjectKey
     */
    @JsonProperty("-ObjectKey")
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    /**
     * 
     * @return
     *     The pTC
     */
    @JsonProperty("PTC")
    public PTC getPTC() {
        return pTC;
    }

    /**
     * 
     * @param pTC
     *     The PTC
     */
    @JsonProperty("PTC")
    public void setPTC(PTC pTC) {
        this.pTC = pTC;
    }

    // Returns the live map, so callers share it with serialization and parceling.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // For {"-ObjectKey":"K","X":1}, only X=1 goes here; a duplicate key keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public AnonymousTraveler() {
    }


    public static final Creator<AnonymousTraveler> CREATOR = new AnonymousTravelerCreator();

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AnonymousTravelerCreator reads the object key, PTC and map in this exact order.
        dest.writeValue(objectKey);
        dest.writeValue(pTC);
        dest.writeValue(additionalProperties);
    }

}
