/*
 * Wraps one detailed currency price object and keeps every other key in a side map, so Jackson
 * writes those keys back out. It also serializes into an Android Parcel as the price followed by
 * the map, the order the creator reads them back in.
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

/**
 * Bound to the key "DetailCurrencyPrice" and typed DetailCurrencyPrice_. TotalPrice uses the same
 * key with the DetailCurrencyPrice type.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DetailCurrencyPrice"
})
public class TotalAmount implements Parcelable {

    public final static Parcelable.Creator<TotalAmount> CREATOR = new Creator<TotalAmount>() {

        // Builds a fresh instance and overwrites its fields from the parcel, and the loader passed
        // for each read lets Parcel resolve the stored class.
        public TotalAmount createFromParcel(Parcel in) {
            TotalAmount instance = new TotalAmount();
            instance.detailCurrencyPrice = ((DetailCurrencyPrice_) in.readValue((DetailCurrencyPrice_.class.getClassLoader())));
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public TotalAmount[] newArray(int size) {
            return (new TotalAmount[size]);
        }

    };
    @JsonProperty("DetailCurrencyPrice")
    DetailCurrencyPrice_ detailCurrencyPrice;
    // Fed by the any-setter with any key other than DetailCurrencyPrice.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The detailCurrencyPrice
     */
    @JsonProperty("DetailCurrencyPrice")
    public DetailCurrencyPrice_ getDetailCurrencyPrice() {
        return detailCurrencyPrice;
    }

    /**
     * @param detailCurrencyPrice The DetailCurrencyPrice
     */
    @JsonProperty("DetailCurrencyPrice")
    public void setDetailCurrencyPrice(DetailCurrencyPrice_ detailCurrencyPrice) {
        this.detailCurrencyPrice = detailCurrencyPrice;
    }

    // Returns the live map, so a caller's edits change later output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated key replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // A null price is stored as a null marker and read back as null; any map value Parcel cannot
    // write makes this throw.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(detailCurrencyPrice);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
