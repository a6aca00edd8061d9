/*
 * Groups four nested list objects (fares, flight segments, flights and origin-destination pairs),
 * which Jackson maps to and from the JSON keys "FareList", "FlightSegmentList", "FlightList" and
 * "OriginDestinationList". Any other key is kept in a side map and written back out after them.
 * The four objects and the map are flattened into an Android Parcel by writeToParcel and rebuilt
 * by DataListsCreator, which reads them back in the same order. Each nested object goes through
 * Parcel.writeValue, so each of their types has to be one Parcel can write and read back.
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

/**
 * Null lists are left out on write, and the present keys follow this order, ahead of any extra
 * keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FareList",
        "FlightSegmentList",
        "FlightList",
        "OriginDestinationList"
})
public class DataLists  implements Parcelable{

    @JsonProperty("FareList")
    FareList fareList;
    @JsonProperty("FlightSegmentList")
    FlightSegmentList flightSegmentList;
    @JsonProperty("FlightList")
    FlightList flightList;
    // Unlike the other three lists, this field's type comes from the response.flightresp package,
    // so both the JSON mapping and the parcel round trip use that class.
    @JsonProperty("OriginDestinationList")
    com.caldevo.corporate.app.data.remote.response.flightresp.OriginDestinationList originDestinationList;
    // Gathers input keys that match none of the four named lists; these are written back flat at
    // the same level as the lists.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The fareList
     */
    @JsonProperty("FareList")
    public FareList getFareList() {
        return fareList;
    }

    /**
     * 
     * @param fareList
     *     The FareList
     */
    @JsonProperty("FareList")
    public void setFareList(FareList fareList) {
        this.fareList = fareList;
    }

    /**
     * 
     * @return
     *     The flightSegmentList
     */
    @JsonProperty("FlightSegmentList")
    public FlightSegmentList getFlightSegmentList() {
        return flightSegmentList;
    }

    /**
     * 
     * @param flightSegmentList
     *     The FlightSegmentList
     */
    @JsonProperty("FlightSegmentList")
    public void setFlightSegmentList(FlightSegmentList flightSegmentList) {
        this.flightSegmentList = flightSegmentList;
    }

    /**
     * 
     * @return
     *     The flightList
     */
    @JsonProperty("FlightList")
    public FlightList getFlightList() {
        return flightList;
    }

    /**
     * 
     * @param flightList
     *     The FlightList
     */
    @JsonProperty("FlightList")
    public void setFlightList(FlightList flightList) {
        this.flightList = flightList;
    }

    /**
     * 
     * @return
     *     The originDestinationList
     */
    @JsonProperty("OriginDestinationList")
    public com.caldevo.corporate.app.data.remote.response.flightresp.OriginDestinationList getOriginDestinationList() {
        return originDestinationList;
    }

    /**
     * 
     * @param originDestinationList
     *     The OriginDestinationList
     */
    @JsonProperty("OriginDestinationList")
    public void setOriginDestinationList(com.caldevo.corporate.app.data.remote.response.flightresp.OriginDestinationList originDestinationList) {
        this.originDestinationList = originDestinationList;
    }

    // Returns the live map, so changes through it reach later JSON output and parceling.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // For {"FareList":{},"Extra":1}, fareList is set and Extra=1 is stored here; a repeated key
    // replaces its earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Android finds this field by name when it unparcels the class.
    public static final Creator<DataLists> CREATOR = new DataListsCreator();

    public DataLists() {
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order fares, segments, flights, origin-destinations, map is what DataListsCreator
        // expects; swapping two writes would hand each list the other's data or fail on the cast.
        dest.writeValue(fareList);
        dest.writeValue(flightSegmentList);
        dest.writeValue(flightList);
        // Written with writeValue like the others, so the response-package class behind this field
        // also has to be a type Parcel can write.
        dest.writeValue(originDestinationList);
        dest.writeValue(additionalProperties);
    }
}
