package com.caldevo.corporate.app.models.activities;

/**
 * The price range of the last activity search (one per app): the defaults taken from the results
 * and the range the user filtered to, with the currency shown next to them.
 */
public class ActivityPriceList {

    private static ActivityPriceList instance;

    private double defaultMin;
    private double defaultMax;
    private double minVal;
    private double maxVal;
    private String currency;

    private ActivityPriceList() {
    }

    public static synchronized ActivityPriceList getInstance() {
        if (instance == null) {
            instance = new ActivityPriceList();
        }
        return instance;
    }

    public double getDefaultMin() {
        return defaultMin;
    }

    public void setDefaultMin(double defaultMin) {
        this.defaultMin = defaultMin;
    }

    public double getDefaultMax() {
        return defaultMax;
    }

    public void setDefaultMax(double defaultMax) {
        this.defaultMax = defaultMax;
    }

    public double getMinVal() {
        return minVal;
    }

    public void setMinVal(double minVal) {
        this.minVal = minVal;
    }

    public double getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(double maxVal) {
        this.maxVal = maxVal;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
