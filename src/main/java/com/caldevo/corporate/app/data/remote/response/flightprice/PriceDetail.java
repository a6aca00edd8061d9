/*
 * Maps a price object with "TotalAmount", "BaseAmount" and "Taxes" keys and keeps any other keys
 * in a side map, so a read-then-write through Jackson carries them along. The same values also
 * travel through an Android Parcel, where writeToParcel writes them and the creator reads them
 * back in one fixed order.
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
        "TotalAmount",
        "BaseAmount",
        "Taxes"
})
public class PriceDetail implements Parcelable {

    // Reads values back by position, in the order writeToParcel wrote them: total, base, taxes,
    // then the extra-keys map.
    public final static Parcelable.Creator<PriceDetail> CREATOR = new Creator<PriceDetail>() {

        public PriceDetail createFromParcel(Parcel in) {
            PriceDetail instance = new PriceDetail();
            instance.totalAmount = ((TotalAmount) in.readValue((TotalAmount.class.getClassLoader())));
            instance.baseAmount = ((BaseAmount) in.readValue((BaseAmount.class.getClassLoader())));
            instance.taxes = ((Taxes) in.readValue((Taxes_.class.getClassLoader())));
            // Replaces the empty map set at construction, and the raw cast leaves its value types
            // unchecked.
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public PriceDetail[] newArray(int size) {
            return (new PriceDetail[size]);
        }

    };
    @JsonProperty("TotalAmount")
    TotalAmount totalAmount;
    @JsonProperty("BaseAmount")
    BaseAmount baseAmount;
    @JsonProperty("Taxes")
    Taxes taxes;
    // Holds each key the named properties don't bind, and is excluded from binding under its own
    // name.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The totalAmount
     */
    @JsonProperty("TotalAmount")
    public TotalAmount getTotalAmount() {
        return totalAmount;
    }

    /**
     * @param totalAmount The TotalAmount
     */
    @JsonProperty("TotalAmount")
    public void setTotalAmount(TotalAmount totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @return The baseAmount
     */
    @JsonProperty("BaseAmount")
    public BaseAmount getBaseAmount() {
        return baseAmount;
    }

    /**
     * @param baseAmount The BaseAmount
     */
    @JsonProperty("BaseAmount")
    public void setBaseAmount(BaseAmount baseAmount) {
        this.baseAmount = baseAmount;
    }

    /**
     * @return The taxes
     */
    @JsonProperty("Taxes")
    public Taxes getTaxes() {
        return taxes;
    }

    /**
     * @param taxes The Taxes
     */
    @JsonProperty("Taxes")
    public void setTaxes(Taxes taxes) {
        this.taxes = taxes;
    }

    // Returns the live map, so a caller's changes show up in later serialization, where its
    // entries are written as top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each unrecognised key, and a repeated key keeps only the last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Null fields are written as null markers and come back as null; any map value Parcel cannot
    // write makes this throw.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalAmount);
        dest.writeValue(baseAmount);
        dest.writeValue(taxes);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
