/*
 * Holds a list of MaximumWeight entries read by Jackson from the "MaximumWeight" key and keeps
 * every other key of the JSON object in a map. It carries both through an Android Parcel.
 * writeToParcel and CREATOR must handle the two fields in the same order, list first and map
 * second, because a Parcel is read back by position.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "MaximumWeight"
})

public class WeightAllowance implements Parcelable {

    @JsonProperty("MaximumWeight")
    List<MaximumWeight> maximumWeight;
    // The any-setter fills this with keys that match no declared property, and a repeated key
    // overwrites the earlier value. The any-getter writes these entries back as top-level
    // properties on serialization.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The maximumWeight
     */
    @JsonProperty("MaximumWeight")
    public List<MaximumWeight> getMaximumWeight() {
        return maximumWeight;
    }

    /**
     * @param maximumWeight The MaximumWeight
     */
    @JsonProperty("MaximumWeight")
    public void setMaximumWeight(List<MaximumWeight> maximumWeight) {
        this.maximumWeight = maximumWeight;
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
        dest.writeValue(maximumWeight);
        dest.writeValue(additionalProperties);
    }
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeightAllowance> CREATOR = new Creator<WeightAllowance>() {
        public WeightAllowance createFromParcel(Parcel in) {
            WeightAllowance instance = new WeightAllowance();
            // The list is read with MaximumWeight's class loader so its elements can be rebuilt.
            // The cast is raw, so element types are not checked here.
            instance.maximumWeight = ((List) in.readValue((MaximumWeight.class.getClassLoader())));
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }
        public WeightAllowance[] newArray(int size) {
            return new WeightAllowance[size];
        }
    };
}
