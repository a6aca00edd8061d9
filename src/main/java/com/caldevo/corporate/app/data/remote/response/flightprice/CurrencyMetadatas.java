/*
 * Wraps a single CurrencyMetadata object, not a list, found under the CurrencyMetadata key,
 * together with any other JSON keys. Jackson reads and writes it through the annotated accessors.
 * Android parcels it by writing the entry and then the extra-keys map, and CREATOR reads them back
 * in that order.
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

/*
  CurrencyMetadataList in Response Class
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CurrencyMetadata"
})
public class CurrencyMetadatas implements Parcelable {
    public static final Parcelable.Creator<CurrencyMetadatas> CREATOR = new Parcelable.Creator<CurrencyMetadatas>() {
        @Override
        public final CurrencyMetadatas createFromParcel(Parcel in) {
            CurrencyMetadatas instance = new CurrencyMetadatas();
            // CurrencyMetadata is itself Parcelable, so readValue rebuilds it through its CREATOR
            // using that class's loader; a null entry reads back as null.
            instance.currencyMetadata = ((CurrencyMetadata) in.readValue((CurrencyMetadata.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public final CurrencyMetadatas[] newArray(int size) {
            return (new CurrencyMetadatas[size]);
        }
    };
    @JsonProperty("CurrencyMetadata")
    CurrencyMetadata currencyMetadata;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * No args constructor for use in serialization
     */
    public CurrencyMetadatas() {
    }

    @JsonProperty("CurrencyMetadata")
    public CurrencyMetadata getCurrencyMetadata() {
        return currencyMetadata;
    }

    @JsonProperty("CurrencyMetadata")
    public void setCurrencyMetadata(CurrencyMetadata currencyMetadata) {
        this.currencyMetadata = currencyMetadata;
    }

    // Returns the live map, so entries a caller adds here are serialized by Jackson as top-level
    // keys and are also carried along when the object is parceled.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(currencyMetadata);
        dest.writeValue(additionalProperties);
    }

}
