/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served at any version): only the
 * pie chart pieces this app uses, following the library's 3.0 API. The default value formatter: a number with a fixed count of decimals.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Formats values with grouping and a fixed number of decimal digits, e.g. "1,234.5" for 1 digit.
 */
public class DefaultValueFormatter implements IValueFormatter {

    protected DecimalFormat mFormat;
    protected int mDecimalDigits;

    public DefaultValueFormatter(int digits) {
        setup(digits);
    }

    /** Sets the number of decimal digits. */
    public void setup(int digits) {
        this.mDecimalDigits = digits;
        StringBuilder decimals = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                decimals.append(".");
            }
            decimals.append("0");
        }
        mFormat = new DecimalFormat("###,###,###,##0" + decimals);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value);
    }

    public int getDecimalDigits() {
        return mDecimalDigits;
    }
}
