/*
 * Request model that wraps a single "Traveler" JSON object, mapped by Jackson and parcelable for
 * passing between Android components. Unmatched JSON keys go through the any-setter into
 * additionalProperties and come back out inline through the any-getter. NON_NULL omits a null
 * traveler from output.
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
@JsonPropertyOrder({
        "Traveler"
})
public class Travelers implements Parcelable
{

    @JsonProperty("Traveler")
    Traveler traveler;
    // Entries are flattened into the enclosing JSON object by the any-getter instead of appearing
    // under their own key. Putting the same name again replaces its value.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     *     The traveler
     */
    @JsonProperty("Traveler")
    public Traveler getTraveler() {
        return traveler;
    }

    /**
     *
     * @param traveler
     *     The Traveler
     */
    @JsonProperty("Traveler")
    public void setTraveler(Traveler traveler) {
        this.traveler = traveler;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order must match ParcelCreator: traveler, then the map.
        dest.writeValue(traveler);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() { return 0; }

    public static final Creator<Travelers> CREATOR = new ParcelCreator();

    // Reads traveler and then the map, in the order writeToParcel wrote them. A null traveler
    // written out comes back as null.
    static final class ParcelCreator implements Parcelable.Creator<Travelers> {	 @Override public Travelers createFromParcel(Parcel parcel) { Travelers instance = new Travelers(); instance.traveler = (Traveler) parcel.readValue((Traveler.class.getClassLoader())); instance.additionalProperties = (Map<String, Object>) parcel.readValue((java.util.Map.class.getClassLoader())); return instance; }	@Override public Travelers[] newArray(int size) { return new Travelers[size]; } }
}
