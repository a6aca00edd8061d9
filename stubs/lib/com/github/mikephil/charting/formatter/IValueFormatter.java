/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served at any version): only the
 * pie chart pieces this app uses, following the library's 3.0 API. Turns chart values into the text drawn for them.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Formats the values drawn on a chart.
 */
public interface IValueFormatter {

    /**
     * The text for a value.
     *
     * @param value           the value (a percentage when the chart uses percent values)
     * @param entry           the entry it belongs to
     * @param dataSetIndex    the index of the entry's data set
     * @param viewPortHandler the chart's drawing area
     */
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
