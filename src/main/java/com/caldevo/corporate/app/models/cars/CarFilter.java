/*
 * Keeps the car result filter in one process-wide instance: getInstance creates it on first use,
 * and every screen reads and writes the same fields through the accessors. The list getters hand
 * out the stored lists themselves, so adding to or ticking an element through them changes the
 * shared filter at once, while the list setters swap in a whole new list.
 */
package com.caldevo.corporate.app.models.cars;

import java.util.ArrayList;

/**
 * Filter and sort state of the car results: the price range (and its default bounds from the
 * last search), the car type, company and transmission choices, and the price order (cheapest
 * first unless switched).
 */
public class CarFilter {

    /**
     * Created on the first getInstance call; nothing in this class sets it back to null, so values
     * stay from one search to the next until they are overwritten.
     */
    private static CarFilter instance;

    /**
     * The chosen price range and the default bounds below all start at 0 until a setter runs.
     */
    private int minPrice;
    private int maxPrice;
    private int defaultMin;
    private int defaultMax;
    private String currency;
    /**
     * The three lists start empty rather than null, so they can be iterated before any search
     * fills them.
     */
    private ArrayList<CarFilterElement> carTypeList = new ArrayList<>();
    private ArrayList<CarFilterElement> carCompanyList = new ArrayList<>();
    private ArrayList<CarFilterElement> carTransmissionList = new ArrayList<>();
    private boolean sortedPrice = true;

    /** The one shared instance (the screens of the flow hand state over through it). */
    public static synchronized CarFilter getInstance() {
        // The method is synchronized on the class, so two threads calling at once cannot each
        // create an instance.
        if (instance == null) {
            instance = new CarFilter();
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

    public ArrayList<CarFilterElement> getCarTypeList() {
        return carTypeList;
    }

    public void setCarTypeList(ArrayList<CarFilterElement> carTypeList) {
        this.carTypeList = carTypeList;
    }

    public ArrayList<CarFilterElement> getCarCompanyList() {
        return carCompanyList;
    }

    public void setCarCompanyList(ArrayList<CarFilterElement> carCompanyList) {
        this.carCompanyList = carCompanyList;
    }

    public ArrayList<CarFilterElement> getCarTransmissionList() {
        return carTransmissionList;
    }

    public void setCarTransmissionList(ArrayList<CarFilterElement> carTransmissionList) {
        this.carTransmissionList = carTransmissionList;
    }

    public boolean isSortedPrice() {
        return sortedPrice;
    }

    public void setSortedPrice(boolean sortedPrice) {
        this.sortedPrice = sortedPrice;
    }

}
