/*
 * Holds a name, a nested Category object and an aggregator ID, which Jackson maps to and from the
 * JSON keys "Name", "Category" and "AggregatorID". Any unknown key is kept in a side map and
 * written back out. The fields and the map are flattened into an Android Parcel by writeToParcel
 * and rebuilt by AggregatorSenderCreator. Because Category is written with writeValue, it has to
 * be a type that Parcel can write and read back.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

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
 * Null fields are dropped on write, and the named keys are written in this order before any extra
 * keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Name",
        "Category",
        "AggregatorID"
})
public class AggregatorSender implements Parcelable
{

    @JsonProperty("Name")
    String name;
    // Jackson fills this from the nested "Category" JSON object as a whole, so its own fields
    // follow the Category type's mapping.
    @JsonProperty("Category")
    Category category;
    @JsonProperty("AggregatorID")
    String aggregatorID;
    // Holds input keys that match no named field; it is ignored as a named property, so it is
    // flattened into the parent object on output.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The name
     */
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The category
     */
    @JsonProperty("Category")
    public Category getCategory() {
        return category;
    }

    /**
     * 
     * @param category
     *     The Category
     */
    @JsonProperty("Category")
    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * 
     * @return
     *     The aggregatorID
     */
    @JsonProperty("AggregatorID")
    public String getAggregatorID() {
        return aggregatorID;
    }

    /**
     * 
     * @param aggregatorID
     *     The AggregatorID
     */
    @JsonProperty("AggregatorID")
    public void setAggregatorID(String aggregatorID) {
        this.aggregatorID = aggregatorID;
    }

    // Returns the live map; edits through it change later serialization and parceling.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // For {"Name":"A","Extra":2}, only Extra=2 is stored here; a second "Extra" replaces the
    // first.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Android looks up this field by name when it unparcels the class.
    public static final Creator<AggregatorSender> CREATOR = new AggregatorSenderCreator();

    public AggregatorSender() {
    }


    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        // The nested category sits between the two strings, and AggregatorSenderCreator reads
        // name, category, ID and map in this same order.
        dest.writeValue(category);
        dest.writeValue(aggregatorID);
        dest.writeValue(additionalProperties);
    }

}
