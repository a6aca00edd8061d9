/*
 * Wraps the Offers object sent under the JSON key Offers and keeps unknown keys in
 * additionalProperties. Jackson uses the annotated accessors for Offers and the any-setter and
 * any-getter for everything else. The Parcelable half writes offers and then the extra map, and
 * CREATOR reads them back in that order into a new instance.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("Offers")
public class Query implements Parcelable {

    @JsonProperty("Offers")
    Offers offers;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public Query() {
    }

    @JsonProperty("Offers")
    public Offers getOffers() {
        return offers;
    }

    @JsonProperty("Offers")
    public void setOffers(Offers offers) {
        this.offers = offers;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Invoked once per unmatched JSON key; a duplicate key overwrites the earlier entry.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(offers);
        dest.writeValue(additionalProperties);
    }

    /**
     * Zero signals that none of the written values is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Query> CREATOR = new Parcelable.Creator<Query>() {
        @Override
        public Query createFromParcel(Parcel source) {
            Query query = new Query();
            // Offers is read first because writeToParcel wrote it first; a null offers field comes
            // back as null.
            query.offers = (Offers) source.readValue(Offers.class.getClassLoader());
            query.additionalProperties = (java.util.Map) source.readValue(java.util.Map.class.getClassLoader());
            return query;
        }

        @Override
        public Query[] newArray(int size) {
            return new Query[size];
        }
    };
}
