/*
 * Has the same shape as FlightSegmentReference but is narrower: it binds -ref to a string and
 * ClassOfService to a ClassOfService_, with no bag association, and keeps every other key in
 * additionalProperties. The Parcel layout is ref, class of service, then the map, in the order
 * writeToParcel writes them and createFromParcel reads them.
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
        "-ref",
        "ClassOfService"
})
public class FlightSegmentReference_ implements Parcelable {

    public static final Parcelable.Creator<FlightSegmentReference_> CREATOR = new Parcelable.Creator<FlightSegmentReference_>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public FlightSegmentReference_ createFromParcel(Parcel in) {
            FlightSegmentReference_ instance = new FlightSegmentReference_();
            instance.ref = ((String) in.readValue((String.class.getClassLoader())));
            // The value is cast to ClassOfService_, not ClassOfService. A Parcel written by
            // FlightSegmentReference would not line up with these reads, since that class writes
            // an extra value before the map.
            instance.classOfService = ((ClassOfService_) in.readValue((ClassOfService_.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public FlightSegmentReference_[] newArray(int size) {
            return (new FlightSegmentReference_[size]);
        }

    };
    @JsonProperty("-ref")
    String ref;
    @JsonProperty("ClassOfService")
    ClassOfService_ classOfService;
    // A BagDetailAssociation key in the JSON has no field here, so it lands in this map as plain
    // maps and lists rather than as a typed object.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("-ref")
    public String getRef() {
        return ref;
    }

    @JsonProperty("-ref")
    public void setRef(String ref) {
        this.ref = ref;
    }

    @JsonProperty("ClassOfService")
    public ClassOfService_ getClassOfService() {
        return classOfService;
    }

    @JsonProperty("ClassOfService")
    public void setClassOfService(ClassOfService_ classOfService) {
        this.classOfService = classOfService;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Returning 0 means the Parcel carries no file descriptors for this object.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ref);
        dest.writeValue(classOfService);
        dest.writeValue(additionalProperties);
    }

}
