/*
 * Binds one recycler row to seven text views, taken from the row's first seven children in order;
 * the row must be a ViewGroup with at least seven children.
 */
package com.caldevo.corporate.app.models.calendar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class WeekHolder extends RecyclerView.ViewHolder {
    public TextView[] daysView = new TextView[7];

    public WeekHolder(View parent) {
        super(parent);

        for (int i = 0; i < 7; i++) {
            daysView[i] = (TextView) ((ViewGroup)parent).getChildAt(i);
        }
    }
}
