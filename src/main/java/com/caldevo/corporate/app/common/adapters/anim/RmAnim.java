package com.caldevo.corporate.app.common.adapters.anim;

import android.animation.Animator;
import android.view.View;

/**
 * Small fluent runner of a view animation:
 * {@code RmAnim.with(new FlipInXAnimator()).duration(700).playOn(view)}.
 */
public final class RmAnim {

    private final FlipInXAnimator animator;
    private long duration = 1000L;

    private RmAnim(FlipInXAnimator animator) {
        this.animator = animator;
    }

    public static RmAnim with(FlipInXAnimator animator) {
        return new RmAnim(animator);
    }

    /** Length of the animation in milliseconds. */
    public RmAnim duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Starts the animation on {@code target} and returns it; nothing happens for a null view. */
    public Animator playOn(View target) {
        if (target == null) {
            return null;
        }
        Animator set = animator.prepare(target);
        set.setDuration(duration);
        set.start();
        return set;
    }
}
