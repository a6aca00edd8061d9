/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served at any version): only the
 * pie chart pieces this app uses, following the library's 3.0 API. One value of a chart.
 */
package com.github.mikephil.charting.data;

/**
 * A chart value (y).
 */
public class Entry {

    private final float y;

    public Entry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
