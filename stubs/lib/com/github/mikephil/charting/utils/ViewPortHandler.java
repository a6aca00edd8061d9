/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served at any version): only the
 * pie chart pieces this app uses, following the library's 3.0 API. The chart's drawing area, handed to value formatters.
 */
package com.github.mikephil.charting.utils;

/**
 * The area a chart draws in (passed to {@link com.github.mikephil.charting.formatter.IValueFormatter}).
 */
public class ViewPortHandler {

    public ViewPortHandler() {
    }
}
