/*
 * Links a flight segment by its -ref string and attaches a ClassOfService and a
 * BagDetailAssociation to it, with any other JSON keys kept in additionalProperties. Jackson reads
 * and writes the three known keys by their JsonProperty names, writes them in the listed order and
 * leaves out nulls. The Parcel format is ref, class of service, bag association, then the extra
 * map, and writeToParcel and createFromParcel must list them in that same sequence.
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
        "ClassOfService",
        "BagDetailAssociation"
})
public class FlightSegmentReference implements Parcelable {

    public static final Parcelable.Creator<FlightSegmentReference> CREATOR = new Parcelable.Creator<FlightSegmentReference>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public FlightSegmentReference createFromParcel(Parcel in) {
            FlightSegmentReference instance = new FlightSegmentReference();
            // Each read consumes the next value written by writeToParcel. Adding a field means
            // adding a write and a read at the same position in both methods; otherwise later
            // reads shift and their casts fail.
            instance.ref = ((String) in.readValue((String.class.getClassLoader())));
            instance.classOfService = ((ClassOfService) in.readValue((ClassOfService.class.getClassLoader())));
            instance.bagDetailAssociation = ((BagDetailAssociation) in.readValue((BagDetailAssociation.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public FlightSegmentReference[] newArray(int size) {
            return (new FlightSegmentReference[size]);
        }

    };
    // Holds the reference text exactly as received; nothing here resolves it against another
    // object.
    @JsonProperty("-ref")
    String ref;
    @JsonProperty("ClassOfService")
    ClassOfService classOfService;
    @JsonProperty("BagDetailAssociation")
    BagDetailAssociation bagDetailAssociation;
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
    public ClassOfService getClassOfService() {
        return classOfService;
    }

    @JsonProperty("ClassOfService")
    public void setClassOfService(ClassOfService classOfService) {
        this.classOfService = classOfService;
    }

    @JsonProperty("BagDetailAssociation")
    public BagDetailAssociation getBagDetailAssociation() {
        return bagDetailAssociation;
    }

    @JsonProperty("BagDetailAssociation")
    public void setBagDetailAssociation(BagDetailAssociation bagDetailAssociation) {
        this.bagDetailAssociation = bagDetailAssociation;
    }

    // Returns the live map, so entries added through it are both serialized and parceled.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // The name is the raw JSON key. A key such as BagDetailAssociation never reaches this method,
    // because it matches a JsonProperty setter.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ref);
        dest.writeValue(classOfService);
        dest.writeValue(bagDetailAssociation);
        dest.writeValue(additionalProperties);
    }

}
