/*
 * Groups the lists of a flight price response into one object that Jackson fills from the matching
 * JSON keys: anonymous-traveler, checked-bag allowance, fare, flight segment, flight and
 * origin-destination lists. Keys not mapped to a field land in additionalProperties and are
 * written back out by the any-getter, while null lists are left out of output. As a Parcelable, it
 * writes the six lists and then the map in a fixed order. CREATOR reads them back in exactly that
 * order, so the two method bodies must be edited together.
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
import com.caldevo.corporate.app.data.remote.request.flightprice.FareList;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AnonymousTravelerList",
        "CheckedBagAllowanceList",
        "FareList",
        "FlightSegmentList",
        "FlightList",
        "OriginDestinationList"
})
public class DataLists implements Parcelable {
    public static final Parcelable.Creator<DataLists> CREATOR = new Parcelable.Creator<DataLists>() {
        @Override
        public final DataLists createFromParcel(Parcel in) {
            // Each readValue call passes the class loader of the type it expects so Parcelable
            // values can be found and rebuilt; any of the six lists written as null comes back
            // null, so callers must check before use.
            DataLists instance = new DataLists();
            instance.anonymousTravelerList = ((AnonymousTravelerList) in.readValue((AnonymousTravelerList.class.getClassLoader())));
            instance.checkedBagAllowanceList = ((CheckedBagAllowanceList) in.readValue((CheckedBagAllowanceList.class.getClassLoader())));
            instance.fareList = ((FareList) in.readValue((FareList.class.getClassLoader())));
            instance.flightSegmentList = ((FlightSegmentList) in.readValue((FlightSegmentList.class.getClassLoader())));
            instance.flightList = ((FlightList) in.readValue((FlightList.class.getClassLoader())));
            instance.originDestinationList = ((OriginDestinationList) in.readValue((OriginDestinationList.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public final DataLists[] newArray(int size) {
            return (new DataLists[size]);
        }
    };
    @JsonProperty("AnonymousTravelerList")
    AnonymousTravelerList anonymousTravelerList;
    @JsonProperty("CheckedBagAllowanceList")
    CheckedBagAllowanceList checkedBagAllowanceList;
    // FareList is the type from the request package, so this response shares its structure with
    // the request side, and changes to that class affect both.
    @JsonProperty("FareList")
    FareList fareList;
    @JsonProperty("FlightSegmentList")
    FlightSegmentList flightSegmentList;
    @JsonProperty("FlightList")
    FlightList flightList;
    @JsonProperty("OriginDestinationList")
    OriginDestinationList originDestinationList;
    // Starts empty and is filled only by Jackson's any-setter or by a caller through the live map;
    // after unparceling it is replaced by the map read from the parcel.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * No args constructor for use in serialization
     */
    public DataLists() {
    }

    @JsonProperty("AnonymousTravelerList")
    public AnonymousTravelerList getAnonymousTravelerList() {
        return anonymousTravelerList;
    }

    @JsonProperty("AnonymousTravelerList")
    public void setAnonymousTravelerList(AnonymousTravelerList anonymousTravelerList) {
        this.anonymousTravelerList = anonymousTravelerList;
    }

    @JsonProperty("CheckedBagAllowanceList")
    public CheckedBagAllowanceList getCheckedBagAllowanceList() {
        return checkedBagAllowanceList;
    }

    @JsonProperty("CheckedBagAllowanceList")
    public void setCheckedBagAllowanceList(CheckedBagAllowanceList checkedBagAllowanceList) {
        this.checkedBagAllowanceList = checkedBagAllowanceList;
    }

    @JsonProperty("FareList")
    public FareList getFareList() {
        return fareList;
    }

    @JsonProperty("FareList")
    public void setFareList(FareList fareList) {
        this.fareList = fareList;
    }

    @JsonProperty("FlightSegmentList")
    public FlightSegmentList getFlightSegmentList() {
        return flightSegmentList;
    }

    @JsonProperty("FlightSegmentList")
    public void setFlightSegmentList(FlightSegmentList flightSegmentList) {
        this.flightSegmentList = flightSegmentList;
    }

    @JsonProperty("FlightList")
    public FlightList getFlightList() {
        return flightList;
    }

    @JsonProperty("FlightList")
    public void setFlightList(FlightList flightList) {
        this.flightList = flightList;
    }

    @JsonProperty("OriginDestinationList")
    public OriginDestinationList getOriginDestinationList() {
        return originDestinationList;
    }

    @JsonProperty("OriginDestinationList")
    public void setOriginDestinationList(OriginDestinationList originDestinationList) {
        this.originDestinationList = originDestinationList;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Zero means no file descriptors are among the parceled contents.
    public int describeContents() {
        return 0;
    }

    // Values go out as anonymousTravelerList, checkedBagAllowanceList, fareList,
    // flightSegmentList, flightList, originDestinationList, then additionalProperties; each list
    // type must be one that Parcel.writeValue can write, or the call fails at runtime.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(anonymousTravelerList);
        dest.writeValue(checkedBagAllowanceList);
        dest.writeValue(fareList);
        dest.writeValue(flightSegmentList);
        dest.writeValue(flightList);
        dest.writeValue(originDestinationList);
        dest.writeValue(additionalProperties);
    }

}
