package com.caldevo.corporate.app.models.hotel;

import java.util.HashMap;
import java.util.Map;

/**
 * Filter state of the hotel result screens: the price range found in the results (defaults), the
 * range the user narrowed it to, the currency of the prices, and which star ratings ("0" to "5")
 * are shown. The repos reset it after each search with results.
 */
public class HotelSortList {

    private static HotelSortList instance;

    private float defaultMin;
    private float defaultMax;
    private float minVal;
    private float maxVal;
    private String currency;
    private Map<String, Boolean> ratingList = new HashMap<>();

    private HotelSortList() {
    }

    public static synchronized HotelSortList getInstance() {
        if (instance == null) {
            instance = new HotelSortList();
        }
        return instance;
    }

    public float getDefaultMin() {
        return defaultMin;
    }

    public void setDefaultMin(float defaultMin) {
        this.defaultMin = defaultMin;
    }

    public float getDefaultMax() {
        return defaultMax;
    }

    public void setDefaultMax(float defaultMax) {
        this.defaultMax = defaultMax;
    }

    public float getMinVal() {
        return minVal;
    }

    public void setMinVal(float minVal) {
        this.minVal = minVal;
    }

    public float getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(float maxVal) {
        this.maxVal = maxVal;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Map<String, Boolean> getRatingList() {
        return ratingList;
    }

    public void setRatingList(HashMap<String, Boolean> ratingList) {
        this.ratingList = ratingList;
    }
}
