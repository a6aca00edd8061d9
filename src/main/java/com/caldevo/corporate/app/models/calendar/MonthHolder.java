/*
 * Builds and holds the views of one calendar month inside a RecyclerView. The constructor finds
 * the labels and week container in the item layout, then generateWeekRows adds the day cells in
 * code. The holder's public fields are what the adapter works with: cells report taps only once
 * mMonth, mYear and an Integer day tag on the cell have been set. A tap reads the tag and the
 * current mMonth and mYear when it happens, so a holder rebound to another month reports the new
 * month without new listeners.
 */
package com.caldevo.corporate.app.models.calendar;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevo.corporate.common.CalendarView;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * View holder of one month of the calendar list (R.layout.month_view): the month and year labels
 * and weekRowsCount rows of seven day cells, built in generateWeekRows. A tap on a day cell reports
 * the day (the cell's tag), this holder's month and year to the click listener.
 */
public class MonthHolder extends RecyclerView.ViewHolder {

    /** The views of one day cell: range halves behind, today and event circles, and the number. */
    public static class WeekDayView {
        public View container;
        public View bgFirstHalf;
        public View bgSecondHalf;
        public View v_today_circle;
        public View v_event_circle;
        public TextView tv_value;
    }

    public TextView lblMonth;
    public TextView lblYear;
    public int mMonth;
    public int mYear;
    public int weekRowsCount;
    /**
     * One array of seven cells per week row, in row order; [w][d] is week w and column d, with d
     * from 0 to 6.
     */
    public List<WeekDayView[]> weeksColumns = new ArrayList<>();

    private final LinearLayout weeksContainer;
    private final CalendarView.Attributes attributes;
    private final CalendarView.OnDayClickListener listener;

    public MonthHolder(View itemView, int weekRows, CalendarView.Attributes attributes, CalendarView.OnDayClickListener listener) {
        super(itemView);
        this.weekRowsCount = weekRows;
        this.attributes = attributes;
        this.listener = listener;
        lblMonth = itemView.findViewById(R.id.lblMonth);
        lblYear = itemView.findViewById(R.id.lblYear);
        weeksContainer = itemView.findViewById(R.id.weeksContainer);
    }

    /** Builds the week rows once per holder; the adapter fills the cells on each bind. */
    public void generateWeekRows() {
        // Makes the method idempotent: a recycled holder already has its rows, and building again
        // would add a second set of rows below the first.
        if (!weeksColumns.isEmpty()) {
            return;
        }
        // With dayHeight 48, each cell is 48 px high; with 0, a negative value or null attributes,
        // the cells wrap their content.
        int height = attributes != null && attributes.dayHeight > 0 ? attributes.dayHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        for (int w = 0; w < weekRowsCount; w++) {
            LinearLayout row = new LinearLayout(itemView.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            WeekDayView[] columns = new WeekDayView[7];
            for (int d = 0; d < 7; d++) {
                WeekDayView cell = new WeekDayView();
                FrameLayout container = new FrameLayout(itemView.getContext());
                // LinearLayout defaults to horizontal, so the two equal-weight halves sit side by
                // side, each covering half the cell width behind the other layers.
                LinearLayout halves = new LinearLayout(itemView.getContext());
                cell.bgFirstHalf = new View(itemView.getContext());
                cell.bgSecondHalf = new View(itemView.getContext());
                halves.addView(cell.bgFirstHalf, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                halves.addView(cell.bgSecondHalf, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                container.addView(halves, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                cell.v_today_circle = new View(itemView.getContext());
                // Both circles start GONE, so they neither show nor take space until a bind makes
                // them visible. Add order sets drawing order, so the halves are at the bottom and
                // the number is on top.
                cell.v_today_circle.setVisibility(View.GONE);
                container.addView(cell.v_today_circle);
                cell.v_event_circle = new View(itemView.getContext());
                cell.v_event_circle.setVisibility(View.GONE);
                container.addView(cell.v_event_circle);
                cell.tv_value = new TextView(itemView.getContext());
                cell.tv_value.setGravity(Gravity.CENTER);
                cell.tv_value.setTextColor(Color.BLACK);
                container.addView(cell.tv_value, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                cell.container = container;
                container.setOnClickListener(v -> {
                    Object day = v.getTag();
                    // Tags that are null, not an Integer, or 0 or below are dropped, so cells
                    // outside the month (day 0) ignore taps.
                    if (listener != null && day instanceof Integer && (Integer) day > 0) {
                        listener.onClick((Integer) day, mMonth, mYear);
                    }
                });
                // Width 0 with weight 1 splits the row evenly among the seven cells.
                row.addView(container, new LinearLayout.LayoutParams(0, height, 1));
                columns[d] = cell;
            }
            weeksContainer.addView(row);
            weeksColumns.add(columns);
        }
    }
}
