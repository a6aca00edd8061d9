/*
 * Wraps the list of checked-bag allowance entries found under the CheckedBagAllowance key, plus
 * any other JSON keys, so Jackson can read and write it and Android can parcel it. Parceling
 * writes the list and then the extra-keys map, and CREATOR reads them back in that order into a
 * fresh instance.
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
        "CheckedBagAllowance"
})
public class CheckedBagAllowanceList implements Parcelable {
    public static final Parcelable.Creator<CheckedBagAllowanceList> CREATOR = new Parcelable.Creator<CheckedBagAllowanceList>() {
        @Override
        public final CheckedBagAllowanceList createFromParcel(Parcel in) {
            CheckedBagAllowanceList instance = new CheckedBagAllowanceList();
            // readValue uses CheckedBagAllowance's class loader so each parceled element can be
            // rebuilt through that class's CREATOR; a list written as null reads back as null.
            instance.checkedBagAllowance = ((List<CheckedBagAllowance>) in.readValue((CheckedBagAllowance.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public final CheckedBagAllowanceList[] newArray(int size) {
            return (new CheckedBagAllowanceList[size]);
        }
    };
    @JsonProperty("CheckedBagAllowance")
    List<CheckedBagAllowance> checkedBagAllowance;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * No args constructor for use in serialization
     */
    public CheckedBagAllowanceList() {
    }

    @JsonProperty("CheckedBagAllowance")
    public List<CheckedBagAllowance> getCheckedBagAllowance() {
        return checkedBagAllowance;
    }

    @JsonProperty("CheckedBagAllowance")
    public void setCheckedBagAllowance(List<CheckedBagAllowance> checkedBagAllowance) {
        this.checkedBagAllowance = checkedBagAllowance;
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

    // Each value in additionalProperties must be a type Parcel.writeValue supports, such as a
    // string, number, boolean, or a list or map of these, or the write fails at runtime.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(checkedBagAllowance);
        dest.writeValue(additionalProperties);
    }

}
