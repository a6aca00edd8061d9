/*
 * Maps a JSON object whose CheckedBagReferences value is a single string onto a Parcelable Java
 * object. Jackson sets that field by name and routes every other property to
 * setAdditionalProperty. Output writes CheckedBagReferences first, then the extras, skipping
 * nulls. A parcel stores the string and then the map, and CREATOR reads them back in that order,
 * so the object can pass between Android components.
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
@JsonPropertyOrder("CheckedBagReferences")
public class BagDetailAssociation implements Parcelable {

    public static final Creator<BagDetailAssociation> CREATOR = new Creator<BagDetailAssociation>() {


        // Reads must mirror writeToParcel: the string, then the extras map.
        public BagDetailAssociation createFromParcel(Parcel in) {
            BagDetailAssociation instance = new BagDetailAssociation();
            // A missing CheckedBagReferences was written as null and reads back as null.
            instance.checkedBagReferences = ((String) in.readValue((String.class.getClassLoader())));
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public BagDetailAssociation[] newArray(int size) {
            return (new BagDetailAssociation[size]);
        }

    };
    /**
     * Stored as one String exactly as received; nothing here splits it or resolves it to bag
     * objects.
     */
    @JsonProperty("CheckedBagReferences")
    String checkedBagReferences;
    /**
     * Holds unknown properties. {"CheckedBagReferences":"B1","Weight":23} leaves Weight=23 here,
     * and it is written after the typed field.
     */
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public BagDetailAssociation() {
    }

    @JsonProperty("CheckedBagReferences")
    public String getCheckedBagReferences() {
        return checkedBagReferences;
    }

    @JsonProperty("CheckedBagReferences")
    public void setCheckedBagReferences(String checkedBagReferences) {
        this.checkedBagReferences = checkedBagReferences;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Callers get the live map, so edits change later output.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

    /**
     * Map values must be types Parcel.writeValue accepts, or writing throws.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(checkedBagReferences);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
