/*
 * Maps a JSON object with a FlightSegmentReference_ and two reference strings,
 * OriginDestinationReferences and FlightReferences, onto a Parcelable Java object. Jackson fills
 * the three typed fields by name and sends any other property to setAdditionalProperty. On output
 * the typed fields come first, in the listed order, then the extras, and nulls are skipped. A
 * parcel carries the same four values in a fixed order: segment reference, origin-destination
 * references, flight references, extras. writeToParcel and CREATOR must keep that order.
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
        "FlightSegmentReference",
        "OriginDestinationReferences",
        "FlightReferences"
})
public class ApplicableFlight_ implements Parcelable {

    // Reads values back in exactly the order writeToParcel writes them. Swapping the two String
    // reads would silently exchange the two reference fields, because both have the same type.
    public static final Creator<ApplicableFlight_> CREATOR = new Creator<ApplicableFlight_>() {


        public ApplicableFlight_ createFromParcel(Parcel in) {
            ApplicableFlight_ instance = new ApplicableFlight_();
            // A null written for the segment reference reads back as null, so absent JSON values
            // survive the round trip.
            instance.flightSegmentReference = ((FlightSegmentReference_) in.readValue((FlightSegmentReference_.class.getClassLoader())));
            instance.originDestinationReferences = ((String) in.readValue((String.class.getClassLoader())));
            instance.flightReferences = ((String) in.readValue((String.class.getClassLoader())));
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public ApplicableFlight_[] newArray(int size) {
            return (new ApplicableFlight_[size]);
        }

    };
    @JsonProperty("FlightSegmentReference")
    FlightSegmentReference_ flightSegmentReference;
    // Kept as a single String exactly as received; nothing here splits it or resolves it to other
    // objects.
    @JsonProperty("OriginDestinationReferences")
    String originDestinationReferences;
    @JsonProperty("FlightReferences")
    String flightReferences;
    // Holds every JSON property without a typed field. For input such as
    // {"FlightReferences":"F1","Extra":true} it ends up as {Extra=true}, and output puts Extra
    // after the typed fields.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public ApplicableFlight_() {
    }

    @JsonProperty("FlightSegmentReference")
    public FlightSegmentReference_ getFlightSegmentReference() {
        return flightSegmentReference;
    }

    @JsonProperty("FlightSegmentReference")
    public void setFlightSegmentReference(FlightSegmentReference_ flightSegmentReference) {
        this.flightSegmentReference = flightSegmentReference;
    }

    @JsonProperty("OriginDestinationReferences")
    public String getOriginDestinationReferences() {
        return originDestinationReferences;
    }

    @JsonProperty("OriginDestinationReferences")
    public void setOriginDestinationReferences(String originDestinationReferences) {
        this.originDestinationReferences = originDestinationReferences;
    }

    @JsonProperty("FlightReferences")
    public String getFlightReferences() {
        return flightReferences;
    }

    @JsonProperty("FlightReferences")
    public void setFlightReferences(String flightReferences) {
        this.flightReferences = flightReferences;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Hands out the live map itself, so edits made through it change what is serialized and
        // parcelled later.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A name seen twice keeps only its last value.
        this.additionalProperties.put(name, value);
    }

    // The write order must match the read order in CREATOR. The extras map fails to write if it
    // holds a value type Parcel does not support.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flightSegmentReference);
        dest.writeValue(originDestinationReferences);
        dest.writeValue(flightReferences);
        dest.writeValue(additionalProperties);
    }

    // Zero says the parcel holds no file descriptors.
    public int describeContents() {
        return 0;
    }

}
