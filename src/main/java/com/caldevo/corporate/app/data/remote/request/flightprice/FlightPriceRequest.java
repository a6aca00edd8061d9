/*
 * Top-level object of the flight price request: it wraps a FlightPriceRQ, adds a security header
 * for JSON, and keeps an extra-properties map, and it can be passed as a Parcelable.
 * FlightPriceRequestCreator reads back what writeToParcel writes: the FlightPriceRQ first, then
 * the map.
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
import com.caldevo.corporate.app.data.remote.request.flight.SecurityHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * Only FlightPriceRQ has a fixed position in the JSON. SecurityHeader is named on the field, so
 * Jackson uses that key for the field and its plain getter and setter, and places it after the
 * ordered key. Null fields are dropped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"FlightPriceRQ"})
public class FlightPriceRequest implements Parcelable {
    @JsonProperty("FlightPriceRQ")
    FlightPriceRQ flightPriceRQ;

    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;

    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();
    public static final Creator<FlightPriceRequest> CREATOR = new FlightPriceRequestCreator();

    @JsonProperty("FlightPriceRQ")
    public FlightPriceRQ getFlightPriceRQ() {
        return flightPriceRQ;
    }

    @JsonProperty("FlightPriceRQ")
    public void setFlightPriceRQ(FlightPriceRQ flightPriceRQ) {
        this.flightPriceRQ = flightPriceRQ;
    }

    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    public void setSecurityHeader(SecurityHeader securityHeader) {
        this.securityHeader = securityHeader;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // The FlightPriceRQ is written as a nested Parcelable, so its own writeToParcel runs inside
    // this one. The map follows it, and the creator must read them in the same order.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(flightPriceRQ);
        parcel.writeValue(additionalProperties);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
