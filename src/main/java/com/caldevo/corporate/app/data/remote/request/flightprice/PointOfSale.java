/*
 * Carries the location, request time and touch point of a request. Jackson maps them to the keys
 * Location, RequestTime and TouchPoint and writes them in that order. Unrecognised JSON keys land
 * in additionalProperties and are emitted again beside the known ones. The Parcelable side writes
 * location, requestTime, touchPoint and then the extra map, and CREATOR reads them back in that
 * same sequence into a fresh instance made with the no-args constructor.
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
        "Location",
        "RequestTime",
        "TouchPoint"
})
public class PointOfSale implements Parcelable {

    @JsonProperty("Location")
    Location location;
    @JsonProperty("RequestTime")
    RequestTime requestTime;
    // TouchPoint comes from the flight request package rather than this one, so the Parcel reader
    // uses that class's loader to rebuild it.
    @JsonProperty("TouchPoint")
    com.caldevo.corporate.app.data.remote.request.flight.TouchPoint touchPoint;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public PointOfSale() {
    }

    @JsonProperty("Location")
    public Location getLocation() {
        return location;
    }

    @JsonProperty("Location")
    public void setLocation(Location location) {
        this.location = location;
    }

    @JsonProperty("RequestTime")
    public RequestTime getRequestTime() {
        return requestTime;
    }

    @JsonProperty("RequestTime")
    public void setRequestTime(RequestTime requestTime) {
        this.requestTime = requestTime;
    }

    @JsonProperty("TouchPoint")
    public com.caldevo.corporate.app.data.remote.request.flight.TouchPoint getTouchPoint() {
        return touchPoint;
    }

    @JsonProperty("TouchPoint")
    public void setTouchPoint(com.caldevo.corporate.app.data.remote.request.flight.TouchPoint touchPoint) {
        this.touchPoint = touchPoint;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each unmatched key; because the map is a HashMap, a repeated key
    // replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // This order is a contract with createFromParcel below: a new field must be added at the same
    // position in both.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(location);
        dest.writeValue(requestTime);
        dest.writeValue(touchPoint);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PointOfSale> CREATOR = new Parcelable.Creator<PointOfSale>() {
        @Override
        public PointOfSale createFromParcel(Parcel source) {
            PointOfSale sale = new PointOfSale();
            sale.location = (Location) source.readValue(Location.class.getClassLoader());
            sale.requestTime = (RequestTime) source.readValue(RequestTime.class.getClassLoader());
            sale.touchPoint = (com.caldevo.corporate.app.data.remote.request.flight.TouchPoint) source.readValue(com.caldevo.corporate.app.data.remote.request.flight.TouchPoint.class.getClassLoader());
            // The extra map is restored last and replaces the empty HashMap set by the field
            // initialiser.
            sale.additionalProperties = (java.util.Map) source.readValue(java.util.Map.class.getClassLoader());
            return sale;
        }

        @Override
        public PointOfSale[] newArray(int size) {
            return new PointOfSale[size];
        }
    };
}
