/*
 * Holds two strings, an owner and a text value, which Jackson maps to and from the JSON keys
 * "-Owner" and "#text", keeping the leading "-" and "#" as part of each key. Any other key in the
 * input is kept in a side map and written back out with the named keys. The two strings and the
 * map are also flattened into an Android Parcel by writeToParcel and rebuilt by AgencyIDCreator,
 * which reads them in the same order.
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
 * On write, null fields are dropped, so an unset owner produces no "-Owner" key, and the two named
 * keys come out in this order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "-Owner",
        "#text"
})
public class AgencyID implements Parcelable
{

    @JsonProperty("-Owner")
    String owner;
    @JsonProperty("#text")
    String text;
    // Catch-all for JSON keys with no matching field; because it is ignored as a named property,
    // it is never written under a key of its own.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The owner
     */
    @JsonProperty("-Owner")
    public String getOwner() {
        return owner;
    }

    /**
     * 
     * @param owner
     *     The -Owner
     */
    @JsonProperty("-Owner")
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * 
     * @return
     *     The text
     */
    @JsonProperty("#text")
    public String getText() {
        return text;
    }

    /**
     * 
     * @param text
     *     The #text
     */
    @JsonProperty("#text")
    public void setText(String text) {
        this.text = text;
    }

    // Returns the live map rather than a copy, so callers that change it also change what is
    // serialized and parceled.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // For input {"-Owner":"A","#text":"B","X":1}, only X lands here; a repeated key replaces the
    // earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public static final Creator<AgencyID> CREATOR = new AgencyIDCreator();

    public AgencyID() {
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AgencyIDCreator reads owner, text and then the map in that order, so reordering or
        // adding a write here shifts every value read back.
        dest.writeValue(owner);
        dest.writeValue(text);
        dest.writeValue(additionalProperties);
    }

}
