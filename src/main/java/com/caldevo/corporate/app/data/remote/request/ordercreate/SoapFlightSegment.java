/*
 * Describes one flight segment: its segment key, equipment, departure, marketing carrier, class of
 * service, operating carrier, arrival and flight detail. Jackson writes these eight properties in
 * the order given by @JsonPropertyOrder. That order puts class of service between the two carriers
 * and puts arrival after the carriers rather than next to departure. Each member is optional in
 * the output, since NON_NULL drops any that are null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@SegmentKey",
        "Equipment",
        "Departure",
        "MarketingCarrier",
        "ClassOfService",
        "OperatingCarrier",
        "Arrival",
        "FlightDetail"
})
public class SoapFlightSegment {

    // The key is written as "@SegmentKey", keeping the "@". It is free text, and nothing here ties
    // it to the keys held by flights or fare components.
    @JsonProperty("@SegmentKey")
    private String segmentKey;
    // Apart from the key, every member is its own wrapper type, so the values nested inside each
    // one are defined by those classes.
    @JsonProperty("Equipment")
    private SoapEquipment equipment;
    @JsonProperty("Departure")
    private SoapDeparture departure;
    @JsonProperty("MarketingCarrier")
    private SoapMarketingCarrier marketingCarrier;
    @JsonProperty("ClassOfService")
    private SoapClassOfService classOfService;
    @JsonProperty("OperatingCarrier")
    private SoapOperatingCarrier operatingCarrier;
    @JsonProperty("Arrival")
    private SoapArrival arrival;
    // Flight detail comes last in the output and carries only a duration object through
    // SoapFlightDetail.
    @JsonProperty("FlightDetail")
    private SoapFlightDetail flightDetail;

    @JsonProperty("@SegmentKey")
    public String getSegmentKey() {
        return segmentKey;
    }

    @JsonProperty("@SegmentKey")
    public void setSegmentKey(String segmentKey) {
        this.segmentKey = segmentKey;
    }

    @JsonProperty("Equipment")
    public SoapEquipment getEquipment() {
        return equipment;
    }

    @JsonProperty("Equipment")
    public void setEquipment(SoapEquipment equipment) {
        this.equipment = equipment;
    }

    @JsonProperty("Departure")
    public SoapDeparture getDeparture() {
        return departure;
    }

    @JsonProperty("Departure")
    public void setDeparture(SoapDeparture departure) {
        this.departure = departure;
    }

    @JsonProperty("MarketingCarrier")
    public SoapMarketingCarrier getMarketingCarrier() {
        return marketingCarrier;
    }

    @JsonProperty("MarketingCarrier")
    public void setMarketingCarrier(SoapMarketingCarrier marketingCarrier) {
        this.marketingCarrier = marketingCarrier;
    }

    @JsonProperty("ClassOfService")
    public SoapClassOfService getClassOfService() {
        return classOfService;
    }

    @JsonProperty("ClassOfService")
    public void setClassOfService(SoapClassOfService classOfService) {
        this.classOfService = classOfService;
    }

    @JsonProperty("OperatingCarrier")
    public SoapOperatingCarrier getOperatingCarrier() {
        return operatingCarrier;
    }

    @JsonProperty("OperatingCarrier")
    public void setOperatingCarrier(SoapOperatingCarrier operatingCarrier) {
        this.operatingCarrier = operatingCarrier;
    }

    @JsonProperty("Arrival")
    public SoapArrival getArrival() {
        return arrival;
    }

    @JsonProperty("Arrival")
    public void setArrival(SoapArrival arrival) {
        this.arrival = arrival;
    }

    @JsonProperty("FlightDetail")
    public SoapFlightDetail getFlightDetail() {
        return flightDetail;
    }

    @JsonProperty("FlightDetail")
    public void setFlightDetail(SoapFlightDetail flightDetail) {
        this.flightDetail = flightDetail;
    }

}
