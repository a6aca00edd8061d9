package com.caldevo.corporate.app.common.adapters.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Flip-in around the horizontal axis: the view turns from edge-on (90 degrees) past flat and
 * settles, fading in, as the result screens' message box does when a booking succeeds.
 */
public class FlipInXAnimator {

    /** The animation for {@code target}, not yet started. */
    public Animator prepare(View target) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(target, "rotationX", 90f, -15f, 15f, 0f),
                ObjectAnimator.ofFloat(target, "alpha", 0.25f, 0.5f, 0.75f, 1f));
        return set;
    }
}
