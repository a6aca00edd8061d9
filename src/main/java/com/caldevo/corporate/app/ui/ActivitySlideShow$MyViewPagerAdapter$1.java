package com.caldevo.corporate.app.ui;

import android.support.transition.ChangeBounds;
import android.support.transition.ChangeImageTransform;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Tap handler that toggles one page's image between cropped full height and fitted wrap-content.
 */
final class ActivitySlideShow$MyViewPagerAdapter$1 implements View.OnClickListener {
    final ActivitySlideShow$MyViewPagerAdapter adapter;
    final View rootView;
    final ImageView imageView;
    /**
     * Per page: each page's image gets its own listener and so its own fit or crop state.
     */
    boolean isFullScreen = true;

    ActivitySlideShow$MyViewPagerAdapter$1(ActivitySlideShow$MyViewPagerAdapter adapter, View rootView, ImageView imageView) {
        this.adapter = adapter;
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        // Must run before the layout params change, so the transition captures the start bounds
        // and animates to the new ones.
        TransitionManager.beginDelayedTransition((ViewGroup) rootView, new TransitionSet()
                .addTransition(new ChangeBounds())
                .addTransition(new ChangeImageTransform()));

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (isFullScreen) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            isFullScreen = false;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            isFullScreen = true;
        }
        imageView.setLayoutParams(params);
    }
}
