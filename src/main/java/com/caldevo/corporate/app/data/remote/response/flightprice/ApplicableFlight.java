/*
 * Maps a JSON object holding a FlightSegmentReference onto a Java object that can also travel
 * between Android components as a Parcelable. Jackson fills the typed field through its annotated
 * setter and sends every other JSON property to setAdditionalProperty. On output the typed field
 * is written first, then the stored extras, and null values are left out. The parcel form writes
 * the segment reference and then the extras map, and CREATOR reads them back in that same order.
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
@JsonPropertyOrder("FlightSegmentReference")
public class ApplicableFlight implements Parcelable {

    /**
     * Parcel hook that rebuilds instances; its reads must mirror writeToParcel exactly, because a
     * parcel carries no field names.
     */
    public static final Creator<ApplicableFlight> CREATOR = new Creator<ApplicableFlight>() {


        public ApplicableFlight createFromParcel(Parcel in) {
            ApplicableFlight instance = new ApplicableFlight();
            // The class loader lets the parcel find FlightSegmentReference's own CREATOR when it
            // rebuilds the nested object.
            instance.flightSegmentReference = ((FlightSegmentReference) in.readValue((FlightSegmentReference.class.getClassLoader())));
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public ApplicableFlight[] newArray(int size) {
            return (new ApplicableFlight[size]);
        }

    };
    @JsonProperty("FlightSegmentReference")
    FlightSegmentReference flightSegmentReference;
    /**
     * Catch-all for JSON properties with no typed field. The annotation stops the map itself from
     * being written as a property named additionalProperties.
     */
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public ApplicableFlight() {
    }

    @JsonProperty("FlightSegmentReference")
    public FlightSegmentReference getFlightSegmentReference() {
        return flightSegmentReference;
    }

    @JsonProperty("FlightSegmentReference")
    public void setFlightSegmentReference(FlightSegmentReference flightSegmentReference) {
        this.flightSegmentReference = flightSegmentReference;
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes show up in later JSON output
     * and parcels.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Jackson calls this once per unknown property. A repeated name replaces the earlier value, so
     * Extra=1 followed by Extra=2 leaves only 2.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Each value in the extras map must be a type Parcel.writeValue can handle, or the write
     * throws.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flightSegmentReference);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
