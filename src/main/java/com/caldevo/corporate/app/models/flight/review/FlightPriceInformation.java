/*
 * Keeps one process-wide holder for the price, baggage and fare-rule data of a re-price, so the
 * code that sets it and the code that reads it share the same objects.
 */
package com.caldevo.corporate.app.models.flight.review;

import android.support.v4.util.ArrayMap;

import com.caldevo.corporate.app.models.flight.FareRules;

import java.util.List;

/**
 * Price breakdown, baggage and fare rules of the last re-price; the fare details fragments read
 * it.
 */
public class FlightPriceInformation {

    /**
     * One string-keyed map per entry; the setter replaces the whole reference, and the getter
     * returns that same list.
     */
    private List<ArrayMap<String, PriceInfo>> priceData;
    /**
     * Two levels of string keys lead to a BaggageInfo.
     */
    private ArrayMap<String, ArrayMap<String, BaggageInfo>> baggageData;
    private List<FareRules> fareInfoData;

    private static FlightPriceInformation instance;

    /** Returns the shared instance, creating it on first use. */
    public static synchronized FlightPriceInformation getInstance() {
        // The null check runs under the class lock, so concurrent first calls still create a
        // single instance; its fields stay null until their setters run.
        if (instance == null) {
            instance = new FlightPriceInformation();
        }
        return instance;
    }

    public List<ArrayMap<String, PriceInfo>> getPriceData() {
        return priceData;
    }

    public void setPriceData(List<ArrayMap<String, PriceInfo>> priceData) {
        this.priceData = priceData;
    }

    public ArrayMap<String, ArrayMap<String, BaggageInfo>> getBaggageData() {
        return baggageData;
    }

    public void setBaggageData(ArrayMap<String, ArrayMap<String, BaggageInfo>> baggageData) {
        this.baggageData = baggageData;
    }

    public List<FareRules> getFareInfoData() {
        return fareInfoData;
    }

    public void setFareInfoData(List<FareRules> fareInfoData) {
        this.fareInfoData = fareInfoData;
    }

}
