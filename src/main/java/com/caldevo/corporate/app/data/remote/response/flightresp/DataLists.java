/*
 * Groups the response's five reference lists (flights, flight segments, price classes, fares and
 * origin-destinations) as bound from JSON by Jackson. Each property maps a capitalised JSON key to
 * a lower-case Java field. Unknown keys are ignored, and null lists are left out on serialization.
 * DataLists$$Parcelable reads and writes the five fields by their Java names, so the JSON keys and
 * the parcel layout depend on different names.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element DataLists of the NDC air shopping response (AirShoppingRS) read by the REST search;
 * parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataLists {

    /**
     * The JSON key starts with a capital letter while the field does not. Changing only the field
     * name keeps the JSON binding but breaks the parcel wrapper's lookup by name.
     */
    @JsonProperty("FlightList")
    private FlightList flightList;
    @JsonProperty("FlightSegmentList")
    private FlightSegmentList flightSegmentList;
    @JsonProperty("PriceClassList")
    private PriceClassList priceClassList;
    @JsonProperty("FareList")
    private FareList fareList;
    @JsonProperty("OriginDestinationList")
    private OriginDestinationList originDestinationList;

    @JsonProperty("FlightList")
    public FlightList getFlightList() {
        return flightList;
    }

    @JsonProperty("FlightList")
    public void setFlightList(FlightList flightList) {
        this.flightList = flightList;
    }

    @JsonProperty("FlightSegmentList")
    public FlightSegmentList getFlightSegmentList() {
        return flightSegmentList;
    }

    @JsonProperty("FlightSegmentList")
    public void setFlightSegmentList(FlightSegmentList flightSegmentList) {
        this.flightSegmentList = flightSegmentList;
    }

    @JsonProperty("PriceClassList")
    public PriceClassList getPriceClassList() {
        return priceClassList;
    }

    @JsonProperty("PriceClassList")
    public void setPriceClassList(PriceClassList priceClassList) {
        this.priceClassList = priceClassList;
    }

    @JsonProperty("FareList")
    public FareList getFareList() {
        return fareList;
    }

    @JsonProperty("FareList")
    public void setFareList(FareList fareList) {
        this.fareList = fareList;
    }

    @JsonProperty("OriginDestinationList")
    public OriginDestinationList getOriginDestinationList() {
        return originDestinationList;
    }

    @JsonProperty("OriginDestinationList")
    public void setOriginDestinationList(OriginDestinationList originDestinationList) {
        this.originDestinationList = originDestinationList;
    }

}
