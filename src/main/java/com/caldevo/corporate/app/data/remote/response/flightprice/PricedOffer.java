/*
 * Maps an offer object with "OfferPrice" and "Associations" keys, the latter typed Associations_,
 * and keeps any other keys in a side map for Jackson round trips. It also flattens into an Android
 * Parcel, where writeToParcel and the creator handle the price, the associations and the map in
 * that one order.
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
        "OfferPrice",
        "Associations"
})
public class PricedOffer implements Parcelable {

    // Rebuilds an instance from a parcel by reading the three values back by position, so a change
    // to writeToParcel's order must be mirrored here.
    public final static Parcelable.Creator<PricedOffer> CREATOR = new Creator<PricedOffer>() {

        public PricedOffer createFromParcel(Parcel in) {
            PricedOffer instance = new PricedOffer();
            instance.offerPrice = ((OfferPrice) in.readValue((OfferPrice.class.getClassLoader())));
            instance.associations = ((Associations_) in.readValue((Associations_.class.getClassLoader())));
            // Overwrites the empty map made at construction with the HashMap the parcel holds.
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public PricedOffer[] newArray(int size) {
            return (new PricedOffer[size]);
        }

    };
    @JsonProperty("OfferPrice")
    OfferPrice offerPrice;
    @JsonProperty("Associations")
    Associations_ associations;
    // Receives every key not bound to a named property, through the any-setter.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The offerPrice
     */
    @JsonProperty("OfferPrice")
    public OfferPrice getOfferPrice() {
        return offerPrice;
    }

    /**
     * @param offerPrice The OfferPrice
     */
    @JsonProperty("OfferPrice")
    public void setOfferPrice(OfferPrice offerPrice) {
        this.offerPrice = offerPrice;
    }

    /**
     * @return The associations
     */
    @JsonProperty("Associations")
    public Associations_ getAssociations() {
        return associations;
    }

    /**
     * @param associations The Associations
     */
    @JsonProperty("Associations")
    public void setAssociations(Associations_ associations) {
        this.associations = associations;
    }

    // Hands out the live map, whose entries are serialized as top-level keys next to OfferPrice
    // and Associations.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A key seen twice keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Null fields go in as null markers and read back as null.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(offerPrice);
        dest.writeValue(associations);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
