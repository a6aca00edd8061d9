/*
 * Bean for one offer, with its per-way options in availableFlights stored under the strings listed
 * in originDestination; a lookup for a string the map lacks returns null.
 */
package com.caldevo.corporate.app.models.suggestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A flight offer the approver may suggest: the options per way (originDestination keys into
 * availableFlights), its lowest price, its index in the cached reply, and whether it is being priced.
 */
public class FlightOffer {

    /**
     * Defaults to 0 when never set.
     */
    private int index;
    private String amount;
    private List<String> originDestination;
    /**
     * Declared as ArrayList, so its setter needs that concrete type; it is null until set.
     */
    private ArrayList<Boolean> selecteIndex;
    private HashMap<String, List<FlightDetails>> availableFlights;
    /**
     * False on a new object and changes only through setLoading.
     */
    private boolean loading;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<String> getOriginDestination() {
        return originDestination;
    }

    public void setOriginDestination(List<String> originDestination) {
        this.originDestination = originDestination;
    }

    public ArrayList<Boolean> getSelecteIndex() {
        return selecteIndex;
    }

    public void setSelecteIndex(ArrayList<Boolean> selecteIndex) {
        this.selecteIndex = selecteIndex;
    }

    public HashMap<String, List<FlightDetails>> getAvailableFlights() {
        return availableFlights;
    }

    public void setAvailableFlights(HashMap<String, List<FlightDetails>> availableFlights) {
        this.availableFlights = availableFlights;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
