/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served at any version): only the
 * pie chart pieces this app uses, following the library's 3.0 API. A highlighted value; the app
 * only passes null (clear highlights), so it carries nothing.
 */
package com.github.mikephil.charting.highlight;

/**
 * A highlighted entry.
 */
public class Highlight {
}
