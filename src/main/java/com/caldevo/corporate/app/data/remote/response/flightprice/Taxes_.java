/*
 * Maps a taxes object that has both a "Total" and a "Breakdown" key, keeping any other keys in a
 * side map that Jackson fills on read and flattens back on write. Its Android Parcel form stores
 * total, breakdown and the map in that order, which the creator reads back by position.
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
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Total",
        "Breakdown"
})
public class Taxes_ implements Parcelable {

    public final static Parcelable.Creator<Taxes_> CREATOR = new Creator<Taxes_>() {

        // Values come back by position, so a change to writeToParcel's sequence must be made here
        // too.
        public Taxes_ createFromParcel(Parcel in) {
            Taxes_ instance = new Taxes_();
            instance.total = ((Total) in.readValue((Total.class.getClassLoader())));
            instance.breakdown = ((Breakdown) in.readValue((Breakdown.class.getClassLoader())));
            // Replaces the empty map set at construction, and the raw cast leaves its entries
            // unchecked.
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public Taxes_[] newArray(int size) {
            return (new Taxes_[size]);
        }

    };
    @JsonProperty("Total")
    Total total;
    @JsonProperty("Breakdown")
    Breakdown breakdown;
    // Each key not matched by Total or Breakdown lands here through the any-setter.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The total
     */
    @JsonProperty("Total")
    public Total getTotal() {
        return total;
    }

    /**
     * @param total The Total
     */
    @JsonProperty("Total")
    public void setTotal(Total total) {
        this.total = total;
    }

    /**
     * @return The breakdown
     */
    @JsonProperty("Breakdown")
    public Breakdown getBreakdown() {
        return breakdown;
    }

    /**
     * @param breakdown The Breakdown
     */
    @JsonProperty("Breakdown")
    public void setBreakdown(Breakdown breakdown) {
        this.breakdown = breakdown;
    }

    // Returns the live map, whose entries are serialized as top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated key keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Null fields are written as null markers and restored as null.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(total);
        dest.writeValue(breakdown);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
