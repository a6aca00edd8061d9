/*
 * Holds a time value and its zone, which Jackson maps to the JSON keys Zone and content, and can
 * be passed between Android components as a Parcel. Unknown keys go through the any-setter into
 * additionalProperties and come back out flat through the any-getter. writeToParcel writes zone,
 * text and the extra map in that order, and CREATOR reads them in the same order into a new
 * instance.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "-Zone",
        "#text"
})
public class RequestTime implements Parcelable {

    @JsonProperty("Zone")
    String zone;
    // The text field is bound to the key content, not text, so JSON that carries the value under
    // text lands in additionalProperties instead.
    @JsonProperty("content")
    String text;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public RequestTime() {
    }

    @JsonProperty("Zone")
    public String getZone() {
        return zone;
    }

    @JsonProperty("Zone")
    public void setZone(String zone) {
        this.zone = zone;
    }

    @JsonProperty("content")
    public String getText() {
        return text;
    }

    @JsonProperty("content")
    public void setText(String text) {
        this.text = text;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(zone);
        dest.writeValue(text);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RequestTime> CREATOR = new Parcelable.Creator<RequestTime>() {
        @Override
        public RequestTime createFromParcel(Parcel source) {
            RequestTime time = new RequestTime();
            // Zone is read before text to match the write order. Because both are Strings,
            // swapping these two lines would exchange the values silently instead of failing.
            time.zone = (String) source.readValue(String.class.getClassLoader());
            time.text = (String) source.readValue(String.class.getClassLoader());
            time.additionalProperties = (java.util.Map) source.readValue(java.util.Map.class.getClassLoader());
            return time;
        }

        @Override
        public RequestTime[] newArray(int size) {
            return new RequestTime[size];
        }
    };
}
