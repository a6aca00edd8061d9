package com.caldevo.corporate.app.common;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Pie chart value labels with a fixed number of decimals that leave zero slices unlabelled, so an
 * empty status (no declined requests, say) draws no "0" on the dashboard chart.
 */
public class NonZeroChartValueFormatter extends DefaultValueFormatter {

    public NonZeroChartValueFormatter(int digits) {
        super(digits);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (value == 0f) {
            return "";
        }
        return super.getFormattedValue(value, entry, dataSetIndex, viewPortHandler);
    }
}
