/*
 * Holds one DetailCurrencyPrice value and keeps any other keys in a side map that Jackson fills on
 * read and flattens back on write. Its Android Parcel form is the price followed by the map, and
 * the creator must read them in that same order.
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
        "DetailCurrencyPrice"
})
public class TotalPrice implements Parcelable {

    public final static Parcelable.Creator<TotalPrice> CREATOR = new Creator<TotalPrice>() {

        // Starts from a default instance, then overwrites both fields from the parcel in the order
        // they were written.
        public TotalPrice createFromParcel(Parcel in) {
            TotalPrice instance = new TotalPrice();
            instance.detailCurrencyPrice = ((DetailCurrencyPrice) in.readValue((DetailCurrencyPrice.class.getClassLoader())));
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public TotalPrice[] newArray(int size) {
            return (new TotalPrice[size]);
        }

    };
    // The key is capitalised "DetailCurrencyPrice", as in TotalAmount.
    @JsonProperty("DetailCurrencyPrice")
    DetailCurrencyPrice detailCurrencyPrice;
    // Receives each key other than DetailCurrencyPrice through the any-setter.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The detailCurrencyPrice
     */
    @JsonProperty("DetailCurrencyPrice")
    public DetailCurrencyPrice getDetailCurrencyPrice() {
        return detailCurrencyPrice;
    }

    /**
     * @param detailCurrencyPrice The detailCurrencyPrice
     */
    @JsonProperty("DetailCurrencyPrice")
    public void setDetailCurrencyPrice(DetailCurrencyPrice detailCurrencyPrice) {
        this.detailCurrencyPrice = detailCurrencyPrice;
    }

    // Returns the live map, whose entries are written as top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // For a repeated key only the last value is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // A null price goes in as a null marker and comes back as null.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(detailCurrencyPrice);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
