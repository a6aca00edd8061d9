/*
 * Request model for the "AnonymousTraveler" JSON array, held as a list and mapped by Jackson, and
 * parcelable for passing between Android components. Keys that do not match the list are kept in
 * additionalProperties and written back inline. The list starts null, so under NON_NULL it is
 * omitted from JSON until a list is set or read.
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
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AnonymousTraveler"
})
public class Traveler implements Parcelable
{

    @JsonProperty("AnonymousTraveler")
    List<AnonymousTraveler> anonymousTraveler = null;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     *     The anonymousTraveler
     */
    @JsonProperty("AnonymousTraveler")
    public List<AnonymousTraveler> getAnonymousTraveler() {
        return anonymousTraveler;
    }

    /**
     *
     * @param anonymousTraveler
     *     The AnonymousTraveler
     */
    @JsonProperty("AnonymousTraveler")
    public void setAnonymousTraveler(List<AnonymousTraveler> anonymousTraveler) {
        this.anonymousTraveler = anonymousTraveler;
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
        // writeList writes a length and then each element through writeValue, so every
        // AnonymousTraveler must be marshallable. A null list is recorded as such and read back as
        // null. The list is written before the map, matching ParcelCreator.
        dest.writeList((anonymousTraveler));
        dest.writeValue(additionalProperties);
    }

    public int describeContents() { return 0; }

    public static final Creator<Traveler> CREATOR = new ParcelCreator();

    // readArrayList rebuilds the elements with AnonymousTraveler's class loader and returns an
    // untyped ArrayList. Its assignment to the generic field is unchecked, so a parcel that holds
    // other element types fails only later, when an element is used.
    static final class ParcelCreator implements Parcelable.Creator<Traveler> {	 @Override public Traveler createFromParcel(Parcel parcel) { Traveler instance = new Traveler(); instance.anonymousTraveler = parcel.readArrayList((AnonymousTraveler.class.getClassLoader())); instance.additionalProperties = (Map<String, Object>) parcel.readValue((java.util.Map.class.getClassLoader())); return instance; }	@Override public Traveler[] newArray(int size) { return new Traveler[size]; } }
}
