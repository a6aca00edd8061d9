/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served at any version): only the
 * pie chart pieces this app uses, following the library's 3.0 API. Easing curves for chart animations.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Easing options and the curves they stand for.
 */
public class Easing {

    /** The named easing curves. */
    public enum EasingOption {
        Linear,
        EaseInQuad,
        EaseOutQuad,
        EaseInOutQuad
    }

    /** An easing curve usable as an animator's interpolator. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** The curve of an option. */
    public static EasingFunction getEasingFunctionFromOption(EasingOption easing) {
        switch (easing) {
            case EaseInQuad:
                return t -> t * t;
            case EaseOutQuad:
                return t -> -t * (t - 2f);
            case EaseInOutQuad:
                return t -> t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
            case Linear:
            default:
                return t -> t;
        }
    }
}
