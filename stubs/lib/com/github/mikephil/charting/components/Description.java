/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served at any version): only the
 * pie chart pieces this app uses, following the library's 3.0 API. The chart's description label.
 */
package com.github.mikephil.charting.components;

/**
 * The description text drawn in the chart's lower right corner.
 */
public class Description {

    private boolean enabled = true;
    private final String text = "Description Label";

    /** Whether the description is drawn. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }
}
