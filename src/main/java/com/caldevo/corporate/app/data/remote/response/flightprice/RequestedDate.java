/*
 * Maps an object carrying a "PriceDetail" and an "Associations" entry, keeping unrecognised keys
 * in a side map so Jackson writes them back out. It also travels as an Android Parcel with
 * PriceDetail nested in its own parcel form, and writeToParcel and the creator share one fixed
 * order: detail, associations, extra map.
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
        "PriceDetail",
        "Associations"
})
public class RequestedDate implements Parcelable {

    public final static Parcelable.Creator<RequestedDate> CREATOR = new Creator<RequestedDate>() {

        // Reads each value back by position, and the class loaders let Parcel load the nested
        // types by name.
        public RequestedDate createFromParcel(Parcel in) {
            RequestedDate instance = new RequestedDate();
            instance.priceDetail = ((PriceDetail) in.readValue((PriceDetail.class.getClassLoader())));
            instance.associations = ((Associations) in.readValue((Associations.class.getClassLoader())));
            // Replaces the empty map made at construction with the parcelled HashMap, cast
            // unchecked.
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public RequestedDate[] newArray(int size) {
            return (new RequestedDate[size]);
        }

    };
    @JsonProperty("PriceDetail")
    PriceDetail priceDetail;
    @JsonProperty("Associations")
    Associations associations;
    // Filled by the any-setter with every key the named properties miss.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The priceDetail
     */
    @JsonProperty("PriceDetail")
    public PriceDetail getPriceDetail() {
        return priceDetail;
    }

    /**
     * @param priceDetail The PriceDetail
     */
    @JsonProperty("PriceDetail")
    public void setPriceDetail(PriceDetail priceDetail) {
        this.priceDetail = priceDetail;
    }

    /**
     * @return The associations
     */
    @JsonProperty("Associations")
    public Associations getAssociations() {
        return associations;
    }

    /**
     * @param associations The Associations
     */
    @JsonProperty("Associations")
    public void setAssociations(Associations associations) {
        this.associations = associations;
    }

    // Returns the live map, whose entries are emitted as top-level keys beside the named ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A duplicate key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // The PriceDetail value is written through its own writeToParcel, and a null field is stored
    // as a null marker.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(priceDetail);
        dest.writeValue(associations);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
