/*
 * Holds one currency code string, which Jackson maps to and from the JSON key "CurrCode", and
 * keeps any other key in a side map that is emitted again on output. The string and the map are
 * flattened into an Android Parcel by writeToParcel and rebuilt by CurrCodesCreator in the same
 * order.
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
 * A null currCode is left out on write instead of being sent as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("CurrCode")
public class CurrCodes implements Parcelable
{

    @JsonProperty("CurrCode")
    String currCode;
    /**
     * Collects unknown input keys; they are written out flat, next to "CurrCode", rather than
     * under a key of their own.
     */
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The currCode
     */
    @JsonProperty("CurrCode")
    public String getCurrCode() {
        return currCode;
    }

    /**
     * 
     * @param currCode
     *     The CurrCode
     */
    @JsonProperty("CurrCode")
    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    /**
     * Returns the live map; for {"CurrCode":"C","Q":1} it holds only Q=1.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public static final Creator<CurrCodes> CREATOR = new CurrCodesCreator();

    public CurrCodes() {
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CurrCodesCreator reads the code first and the map second, matching this order.
        dest.writeValue(currCode);
        dest.writeValue(additionalProperties);
    }

}
