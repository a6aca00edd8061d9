/*
 * Models one checked-bag allowance entry: a list key, an optional weight allowance and a list of
 * piece allowances, with unmatched JSON keys collected in additionalProperties. Jackson fills it
 * through the annotated setters. On output it leaves out null fields, puts the two keys named in
 * the property order first, and writes PieceAllowance after them. The Parcelable side writes and
 * reads four values in one fixed order: listKey, pieceAllowance, weightAllowance, then the
 * extra-keys map.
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
        "-ListKey",
        "WeightAllowance"
})
public class CheckedBagAllowance implements Parcelable {
    public static final Parcelable.Creator<CheckedBagAllowance> CREATOR = new Parcelable.Creator<CheckedBagAllowance>() {
        @Override
        public final CheckedBagAllowance createFromParcel(Parcel in) {
            CheckedBagAllowance instance = new CheckedBagAllowance();
            instance.listKey = ((String) in.readValue((String.class.getClassLoader())));
            // readValue rebuilds the list and uses PieceAllowance's class loader to load the
            // element classes; a list written as null reads back as null.
            instance.pieceAllowance = ((List<PieceAllowance>) in.readValue((PieceAllowance.class.getClassLoader())));
            instance.weightAllowance = ((WeightAllowance) in.readValue((WeightAllowance.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public final CheckedBagAllowance[] newArray(int size) {
            return (new CheckedBagAllowance[size]);
        }
    };
    @JsonProperty("-ListKey")
    String listKey;
    @JsonProperty("WeightAllowance")
    WeightAllowance weightAllowance;
    // Receives every JSON key that is not mapped to a field; the any-getter returns this same map,
    // not a copy, so a caller's changes show up in later serialization and parceling.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();
    @JsonProperty("PieceAllowance")
    List<PieceAllowance> pieceAllowance;

    /**
     * No args constructor for use in serialization
     */
    public CheckedBagAllowance() {
    }

    @JsonProperty("-ListKey")
    public String getListKey() {
        return listKey;
    }

    @JsonProperty("-ListKey")
    public void setListKey(String listKey) {
        this.listKey = listKey;
    }

    @JsonProperty("WeightAllowance")
    public WeightAllowance getWeightAllowance() {
        return weightAllowance;
    }

    @JsonProperty("WeightAllowance")
    public void setWeightAllowance(WeightAllowance weightAllowance) {
        this.weightAllowance = weightAllowance;
    }

    @JsonProperty("PieceAllowance")
    public List<PieceAllowance> getPieceAllowance() {
        return pieceAllowance;
    }

    @JsonProperty("PieceAllowance")
    public void setPieceAllowance(List<PieceAllowance> pieceAllowance) {
        this.pieceAllowance = pieceAllowance;
    }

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

    // The order here must match createFromParcel exactly; adding a field means adding a write here
    // and a read at the same position there.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(listKey);

        dest.writeValue(pieceAllowance);

        dest.writeValue(weightAllowance);
        dest.writeValue(additionalProperties);
    }

}
