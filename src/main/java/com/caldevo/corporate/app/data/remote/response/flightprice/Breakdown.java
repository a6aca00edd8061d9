/*
 * Holds the Tax object of a flight price breakdown as read by Jackson, and keeps any other JSON
 * keys in additionalProperties so the any-getter writes them back out. It also implements
 * Parcelable so an instance can pass between Android components; writeToParcel and CREATOR handle
 * the same two values in the same order.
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
        "Tax"
})
public class Breakdown implements Parcelable {
    // Rebuilds an instance by reading values in exactly the order writeToParcel wrote them, tax
    // first and then the map; reading them in another order would hand the map to the Tax cast and
    // fail.
    public static final Parcelable.Creator<Breakdown> CREATOR = new Parcelable.Creator<Breakdown>() {
        @Override
        public final Breakdown createFromParcel(Parcel in) {
            Breakdown instance = new Breakdown();
            instance.tax = ((Tax) in.readValue((Tax.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public final Breakdown[] newArray(int size) {
            return (new Breakdown[size]);
        }
    };
    @JsonProperty("Tax")
    Tax tax;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * No args constructor for use in serialization
     */
    public Breakdown() {
    }

    @JsonProperty("Tax")
    public Tax getTax() {
        return tax;
    }

    @JsonProperty("Tax")
    public void setTax(Tax tax) {
        this.tax = tax;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each JSON key that has no matching property; a repeated key replaces
    // the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tax);
        dest.writeValue(additionalProperties);
    }

}
