package com.caldevo.corporate.app.ui;

import android.support.v4.view.ViewPager;

/**
 * Keeps the toolbar title in step with the selected page.
 */
final class ActivitySlideShow$1 implements ViewPager.OnPageChangeListener {
    final ActivitySlideShow activity;

    ActivitySlideShow$1(ActivitySlideShow activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateTitle(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
