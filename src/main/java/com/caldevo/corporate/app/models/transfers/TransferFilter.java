package com.caldevo.corporate.app.models.transfers;

/**
 * Filter state of the transfer results: the price range (default bounds from the last
 * search) and the vehicle-name query.
 */
public class TransferFilter {

    private static TransferFilter instance;

    private int minPrice;
    private int maxPrice;
    private int defaultMin;
    private int defaultMax;
    private String currency;
    private String searchQuery;

    /** The one shared instance (the screens of the flow hand state over through it). */
    public static synchronized TransferFilter getInstance() {
        if (instance == null) {
            instance = new TransferFilter();
        }
        return instance;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getDefaultMin() {
        return defaultMin;
    }

    public void setDefaultMin(int defaultMin) {
        this.defaultMin = defaultMin;
    }

    public int getDefaultMax() {
        return defaultMax;
    }

    public void setDefaultMax(int defaultMax) {
        this.defaultMax = defaultMax;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

}
