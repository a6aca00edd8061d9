/*
 * Snaps a RecyclerView so that an item's start edge lines up with the list's start padding, rather
 * than being centred as the parent LinearSnapHelper does. findSnapView picks the target item, and
 * calculateDistanceToFinalSnap returns the scroll needed to align it. The horizontal and vertical
 * OrientationHelpers are built lazily from the first layout manager passed in and are reused after
 * that. The snap is skipped when the last item is fully visible, so the list can rest at its end.
 */
package com.caldevo.corporate.app.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SnapHelper extends LinearSnapHelper {
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView)
            throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // out[0] holds the horizontal scroll distance and out[1] the vertical one; an axis the
        // layout manager cannot scroll stays 0.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = getDistanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = getDistanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }


    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {

            // Uses the horizontal axis when the list can scroll that way, and the vertical axis
            // otherwise.
            if (layoutManager.canScrollHorizontally()) {
                return findVisibleSnapView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return findVisibleSnapView(layoutManager, getVerticalHelper(layoutManager));
            }
        }

        return super.findSnapView(layoutManager);
    }


    /**
     * The result is positive when the item starts past the padding. For example, a decorated start
     * of 130 with a start padding of 16 gives 114 px to scroll forward.
     */
    private static int getDistanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * Picks the first visible item if at least half of it is still on screen, and otherwise the
     * item after it.
     */
    private View findVisibleSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            boolean isLastItem = linearLayoutManager
                    .findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1;
            // No snap target is returned when nothing is visible or when the last item is
            // completely shown.
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }
            View firstChild = layoutManager.findViewByPosition(firstVisibleItemPosition);
            // For example, an item 200 px long whose decorated end is at 120 is more than half
            // visible (120 >= 100), so it is chosen. If its end were at 80, the next position
            // would be chosen instead.
            if (helper.getDecoratedEnd(firstChild) >= helper.getDecoratedMeasurement(firstChild) / 2
                    && helper.getDecoratedEnd(firstChild) > 0) {
                return firstChild;
            } else {
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(firstVisibleItemPosition + 1);
                }
            }
        }

        return super.findSnapView(layoutManager);
    }

    /**
     * Cached after the first call, so a later, different layout manager still gets the helper
     * built for the first one.
     */
    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
