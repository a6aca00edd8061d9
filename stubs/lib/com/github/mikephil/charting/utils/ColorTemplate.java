/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served at any version): only the
 * pie chart pieces this app uses, following the library's 3.0 API. Predefined colours.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Colours the library predefines.
 */
public class ColorTemplate {

    /** The Holo theme's blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
