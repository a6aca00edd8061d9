/*
 * Holds one flight segment of a pricing request: a key string plus departure, arrival, marketing
 * and operating carrier, equipment, class of service and flight detail objects. Jackson maps it to
 * and from JSON under the capitalized property names. Any JSON property without a matching field
 * is kept in additionalProperties and written back out. For Android, writeToParcel flattens the
 * nine fields in a fixed order and FlightSegmentCreator reads them back in that same order, so the
 * two must change together.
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
import com.caldevo.corporate.app.data.remote.response.flightresp.Arrival;
import com.caldevo.corporate.app.data.remote.response.flightresp.ClassOfService;
import com.caldevo.corporate.app.data.remote.response.flightresp.Departure;
import com.caldevo.corporate.app.data.remote.response.flightresp.Equipment;
import com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail;
import com.caldevo.corporate.app.data.remote.response.flightresp.MarketingCarrier;
import com.caldevo.corporate.app.data.remote.response.flightresp.OperatingCarrier;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out of the JSON, so a segment with only SegmentKey set is written as that
 * one property plus any extra ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SegmentKey",
        "Departure",
        "Arrival",
        "MarketingCarrier",
        "OperatingCarrier",
        "Equipment",
        "ClassOfService",
        "FlightDetail"
})
public class FlightSegment implements Parcelable {

    @JsonProperty("SegmentKey")
    String segmentKey;
    @JsonProperty("Departure")
    Departure departure;
    @JsonProperty("Arrival")
    Arrival arrival;
    @JsonProperty("MarketingCarrier")
    MarketingCarrier marketingCarrier;
    @JsonProperty("OperatingCarrier")
    OperatingCarrier operatingCarrier;
    @JsonProperty("Equipment")
    Equipment equipment;
    @JsonProperty("ClassOfService")
    ClassOfService classOfService;
    @JsonProperty("FlightDetail")
    FlightDetail flightDetail;
    // Catch-all for JSON properties not bound to a field. @JsonIgnore stops the map itself being
    // written as a property named additionalProperties, since the any-getter emits its entries one
    // by one.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();


    @JsonProperty("SegmentKey")
    public String getSegmentKey() {
        return segmentKey;
    }

    @JsonProperty("SegmentKey")
    public void setSegmentKey(String segmentKey) {
        this.segmentKey = segmentKey;
    }

    @JsonProperty("Departure")
    public Departure getDeparture() {
        return departure;
    }

    @JsonProperty("Departure")
    public void setDeparture(Departure departure) {
        this.departure = departure;
    }

    @JsonProperty("Arrival")
    public Arrival getArrival() {
        return arrival;
    }

    @JsonProperty("Arrival")
    public void setArrival(Arrival arrival) {
        this.arrival = arrival;
    }

    @JsonProperty("MarketingCarrier")
    public MarketingCarrier getMarketingCarrier() {
        return marketingCarrier;
    }

    @JsonProperty("MarketingCarrier")
    public void setMarketingCarrier(MarketingCarrier marketingCarrier) {
        this.marketingCarrier = marketingCarrier;
    }

    @JsonProperty("OperatingCarrier")
    public OperatingCarrier getOperatingCarrier() {
        return operatingCarrier;
    }

    @JsonProperty("OperatingCarrier")
    public void setOperatingCarrier(OperatingCarrier operatingCarrier) {
        this.operatingCarrier = operatingCarrier;
    }

    @JsonProperty("Equipment")
    public Equipment getEquipment() {
        return equipment;
    }

    @JsonProperty("Equipment")
    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    @JsonProperty("ClassOfService")
    public ClassOfService getClassOfService() {
        return classOfService;
    }

    @JsonProperty("ClassOfService")
    public void setClassOfService(ClassOfService classOfService) {
        this.classOfService = classOfService;
    }

    @JsonProperty("FlightDetail")
    public FlightDetail getFlightDetail() {
        return flightDetail;
    }

    @JsonProperty("FlightDetail")
    public void setFlightDetail(FlightDetail flightDetail) {
        this.flightDetail = flightDetail;
    }

    // Jackson writes each entry as a top-level property beside the named fields. The live map is
    // returned, so changes a caller makes show up in later serialization and parceling.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each unknown JSON property. A repeated name overwrites the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // writeValue records each value's type before its data, so the creator can read it back
    // without knowing the type in advance. This order is the order FlightSegmentCreator reads in,
    // and adding or moving a field on one side only would hand values to the wrong fields.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(segmentKey);
        dest.writeValue(departure);
        dest.writeValue(arrival);
        dest.writeValue(marketingCarrier);
        dest.writeValue(operatingCarrier);
        dest.writeValue(equipment);
        dest.writeValue(classOfService);
        dest.writeValue(flightDetail);
        dest.writeValue(additionalProperties);
    }

    // No file descriptors are carried, so the flag mask is zero.
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FlightSegment> CREATOR = new FlightSegmentCreator();
}
