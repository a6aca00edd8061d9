/*
 * Groups the flights of one origin-destination pair under string keys, alongside that pair's brand
 * list, for Jackson to read and write. Unknown keys are ignored on input and null fields are
 * omitted on output.
 */
package com.caldevo.corporate.app.models.flight.airshopping;

import android.support.v4.util.ArrayMap;

import com.caldevo.corporate.app.models.flight.BrandingDetails;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The flights of one leg of an offer grouped by brand reference, with the leg's brands; feeds the
 * more-options screen.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedList {

    /**
     * orginDestKey is spelled the same way in JSON and is stored as given.
     */
    @JsonProperty("orginDestKey")
    private String orginDestKey;
    @JsonProperty("brandList")
    private List<BrandingDetails> brandList;
    /**
     * flights maps a key string to a list of FlightDetails; an ArrayMap keeps entries ordered by
     * key hash, so iteration order is not insertion order, and get on a missing key returns null.
     */
    @JsonProperty("flights")
    private ArrayMap<String, List<FlightDetails>> flights;

    @JsonProperty("orginDestKey")
    public String getOrginDestKey() {
        return orginDestKey;
    }

    @JsonProperty("orginDestKey")
    public void setOrginDestKey(String orginDestKey) {
        this.orginDestKey = orginDestKey;
    }

    @JsonProperty("brandList")
    public List<BrandingDetails> getBrandList() {
        return brandList;
    }

    @JsonProperty("brandList")
    public void setBrandList(List<BrandingDetails> brandList) {
        this.brandList = brandList;
    }

    @JsonProperty("flights")
    public ArrayMap<String, List<FlightDetails>> getFlights() {
        // Returns the map itself, so edits by the caller change this object.
        return flights;
    }

    @JsonProperty("flights")
    public void setFlights(ArrayMap<String, List<FlightDetails>> flights) {
        this.flights = flights;
    }

}
