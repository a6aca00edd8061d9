/*
 * Holds one flight segment from the search JSON: a segment key and four nested parts, each bound
 * by Jackson to the property of the same name. The Parcelable wrapper reads and writes each field
 * by its Java name, in declaration order, and passes each nested part to its own wrapper.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element FlightSegment of the NDC air shopping response (AirShoppingRS) read by the REST search;
 * parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightSegment {

    /**
     * Keep these field names: the wrapper reaches the fields by name through reflection, so
     * renaming one breaks parcelling even though the JSON name comes from the annotation.
     */
    @JsonProperty("segmentKey")
    private String segmentKey;
    /**
     * Each nested part is parcelled through its own wrapper with a shared identity table, so one
     * carrier object held by two segments comes back as a single object.
     */
    @JsonProperty("marketingCarrier")
    private MarketingCarrier marketingCarrier;
    @JsonProperty("departure")
    private Departure departure;
    @JsonProperty("arrival")
    private Arrival arrival;
    @JsonProperty("flightDetail")
    private FlightDetail flightDetail;

    @JsonProperty("segmentKey")
    public String getSegmentKey() {
        return segmentKey;
    }

    @JsonProperty("segmentKey")
    public void setSegmentKey(String segmentKey) {
        this.segmentKey = segmentKey;
    }

    @JsonProperty("marketingCarrier")
    public MarketingCarrier getMarketingCarrier() {
        return marketingCarrier;
    }

    @JsonProperty("marketingCarrier")
    public void setMarketingCarrier(MarketingCarrier marketingCarrier) {
        this.marketingCarrier = marketingCarrier;
    }

    @JsonProperty("departure")
    public Departure getDeparture() {
        return departure;
    }

    @JsonProperty("departure")
    public void setDeparture(Departure departure) {
        this.departure = departure;
    }

    @JsonProperty("arrival")
    public Arrival getArrival() {
        return arrival;
    }

    @JsonProperty("arrival")
    public void setArrival(Arrival arrival) {
        this.arrival = arrival;
    }

    @JsonProperty("flightDetail")
    public FlightDetail getFlightDetail() {
        return flightDetail;
    }

    /**
     * Nothing here copies the argument, so the segment keeps the caller's FlightDetail reference.
     */
    @JsonProperty("flightDetail")
    public void setFlightDetail(FlightDetail flightDetail) {
        this.flightDetail = flightDetail;
    }

}
