/*
 * Describes one flight as sent in the refsegment key of a Segment: the departure and arrival ends,
 * the selling and flying airlines, and a flight detail object. Each part is its own nested type
 * that Jackson binds in turn. Any part is null when its key is missing, since none has a default.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The flight itself: its ends, carriers and duration.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "departure",
        "arrival",
        "marketing_carrier",
        "operating_carrier",
        "flight_detail"
})
public class Refsegment {

    // Departure and Arrival are bound from separate keys, so code that builds display text from
    // them must handle either one being null on its own.
    @JsonProperty("departure")
    private Departure departure;
    @JsonProperty("arrival")
    private Arrival arrival;
    // The two carrier objects are bound independently, so one can be present while the other is
    // absent.
    @JsonProperty("marketing_carrier")
    private MarketingCarrier marketingCarrier;
    @JsonProperty("operating_carrier")
    private OperatingCarrier operatingCarrier;
    // The class comment places the duration here, inside flight_detail, rather than directly on
    // the segment.
    @JsonProperty("flight_detail")
    private FlightDetail flightDetail;

    public Refsegment() {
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

    @JsonProperty("marketing_carrier")
    public MarketingCarrier getMarketingCarrier() {
        return marketingCarrier;
    }

    @JsonProperty("marketing_carrier")
    public void setMarketingCarrier(MarketingCarrier marketingCarrier) {
        this.marketingCarrier = marketingCarrier;
    }

    @JsonProperty("operating_carrier")
    public OperatingCarrier getOperatingCarrier() {
        return operatingCarrier;
    }

    @JsonProperty("operating_carrier")
    public void setOperatingCarrier(OperatingCarrier operatingCarrier) {
        this.operatingCarrier = operatingCarrier;
    }

    @JsonProperty("flight_detail")
    public FlightDetail getFlightDetail() {
        return flightDetail;
    }

    @JsonProperty("flight_detail")
    public void setFlightDetail(FlightDetail flightDetail) {
        this.flightDetail = flightDetail;
    }

}
