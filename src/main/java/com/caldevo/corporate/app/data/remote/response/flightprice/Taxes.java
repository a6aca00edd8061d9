/*
 * Maps a taxes object with a single "Total" key and keeps any other keys in a side map for Jackson
 * round trips. It also flattens into an Android Parcel as the total followed by the map, the order
 * the creator reads them back in.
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
        "Total"
})
public class Taxes implements Parcelable {

    public final static Parcelable.Creator<Taxes> CREATOR = new Creator<Taxes>() {

        public Taxes createFromParcel(Parcel in) {
            Taxes instance = new Taxes();
            // Must stay first, matching writeToParcel, and the loader lets Parcel resolve the
            // stored type.
            instance.total = ((Total) in.readValue((Total.class.getClassLoader())));
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public Taxes[] newArray(int size) {
            return (new Taxes[size]);
        }

    };
    @JsonProperty("Total")
    Total total;
    // Collects unrecognised keys through the any-setter, and the any-getter writes them back as
    // top-level keys.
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

    // The live map is returned, so a caller's edits change what is serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // A null total is stored as a null marker and read back as null.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(total);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
