/*
 * Stand-in for the flowinggradient library's FlowingGradientClass (not served at any version).
 * It does what the library does: sets a drawable as a layout's background and, when that drawable
 * is an animation-list, fades its frames into each other over the transition duration.
 */
package com.dynamitechetan.flowinggradient;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.RelativeLayout;

/**
 * Builder that animates a gradient background on a RelativeLayout.
 */
public class FlowingGradientClass {

    private int backgroundResource;
    private RelativeLayout relativeLayout;
    private int transitionDuration = 4000;

    public FlowingGradientClass() {
    }

    /** The drawable to show (normally an animation-list of gradients). */
    public FlowingGradientClass setBackgroundResource(int resource) {
        this.backgroundResource = resource;
        return this;
    }

    /** The layout whose background flows. */
    public FlowingGradientClass onRelativeLayout(RelativeLayout layout) {
        this.relativeLayout = layout;
        return this;
    }

    /** How long one frame fades into the next, in milliseconds. */
    public FlowingGradientClass setTransitionDuration(int duration) {
        this.transitionDuration = duration;
        return this;
    }

    /** Sets the background and starts the animation. */
    public FlowingGradientClass start() {
        if (relativeLayout == null || backgroundResource == 0) {
            return this;
        }
        Drawable drawable = ContextCompat.getDrawable(relativeLayout.getContext(), backgroundResource);
        relativeLayout.setBackground(drawable);
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable frames = (AnimationDrawable) drawable;
            frames.setEnterFadeDuration(transitionDuration);
            frames.setExitFadeDuration(transitionDuration);
            frames.start();
        }
        return this;
    }
}
