/*
 * Carries a country code plus any JSON keys the class does not model. Jackson collects those keys
 * through the any-setter and writes them back through the any-getter. writeToParcel flattens both
 * for Android, and LocationCreator reads them back in the same sequence.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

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
        "CountryCode"
})
public class Location implements Parcelable {

    @JsonProperty("CountryCode")
    String countryCode;
    // Holds unknown JSON keys by name, where a repeated key replaces its earlier value. It is not
    // a named property; the any-getter merges its entries into the Location object itself.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public static final Creator<Location> CREATOR = new LocationCreator();

    @JsonProperty("CountryCode")
    public String getCountryCode() {
        return countryCode;
    }

    @JsonProperty("CountryCode")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so null is allowed; LocationCreator must
        // read these two values in this same sequence.
        dest.writeValue(countryCode);
        dest.writeValue(additionalProperties);
    }
}
