/*
 * References one priced offer by its OfferID and its OfferItemIDs, which Jackson maps to the
 * properties OfferID and OfferItemIDs, and keeps unknown properties in additionalProperties.
 * OfferID does not implement Parcelable, so writeToParcel wraps it with Parcels.wrap and
 * OfferCreator unwraps it with Parcels.unwrap. The item IDs and the map go in through writeValue
 * directly.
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

import org.parceler.Parcels;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OfferID",
        "OfferItemIDs"
})
public class Offer implements Parcelable {

    @JsonProperty("OfferID")
    OfferID offerID;
    @JsonProperty("OfferItemIDs")
    OfferItemIDs offerItemIDs;
    // Receives JSON properties other than OfferID and OfferItemIDs. Its entries are written back
    // as top-level properties, not as a nested object.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("OfferID")
    public OfferID getOfferID() {
        return offerID;
    }

    @JsonProperty("OfferID")
    public void setOfferID(OfferID offerID) {
        this.offerID = offerID;
    }

    @JsonProperty("OfferItemIDs")
    public OfferItemIDs getOfferItemIDs() {
        return offerItemIDs;
    }

    @JsonProperty("OfferItemIDs")
    public void setOfferItemIDs(OfferItemIDs offerItemIDs) {
        this.offerItemIDs = offerItemIDs;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A second value for the same name replaces the first.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Order is offerID, then offerItemIDs, then the map. OfferCreator reads them in that same
    // order. The offer ID goes in through its Parceler wrapper.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Parcels.wrap(offerID));
        dest.writeValue(offerItemIDs);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Offer> CREATOR = new OfferCreator();

}
