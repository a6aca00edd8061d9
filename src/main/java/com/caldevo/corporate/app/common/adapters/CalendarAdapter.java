/*
 * Supplies month pages to a RecyclerView-based calendar and turns day taps into either a single
 * date or a start/end range. The constructor and setCalendarStart seed the months list with one
 * month. getPreviousMonth then prepends three months and getNextMonths appends three, and
 * prevMonth/prevYear and nextMonth/nextYear track the earliest and latest loaded month. A tap
 * handled in onCreateViewHolder updates startDate, endDate and selectingStart, then calls
 * notifyDataSetChanged. bindDays then redraws every day cell from that shared state, minDate and
 * the static CalendarView.enableDateRange flag. Month numbers are 1-based throughout and are
 * reduced by one whenever a Calendar is built.
 */
package com.caldevo.corporate.app.common.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldevo.corporate.app.models.calendar.Day;
import com.caldevo.corporate.app.models.calendar.Month;
import com.caldevo.corporate.app.models.calendar.MonthHolder;
import com.caldevo.corporate.app.models.calendar.SelectedDate;
import com.caldevo.corporate.common.CalendarView;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The Calendar RecyclerView Adapter, which provides data on demand to
 * the CalendarView
 */

public class CalendarAdapter extends RecyclerView.Adapter<MonthHolder> {

    /**
     * Localized month labels, read by month.value - 1, so the array must hold twelve names in
     * calendar order.
     */
    private final List<String> monthNames;

    private final Context context;

    private final ArrayList<Month> months;

    /**
     * todayMonth is 1-based. prevMonth/prevYear name the earliest loaded month and
     * nextMonth/nextYear the latest. dayColor and invalidDayColor are the text colors for
     * selectable and disabled days.
     */
    private int todayYear, todayMonth, todayDay, prevMonth, prevYear, nextYear, nextMonth, dayColor, invalidDayColor;

    CalendarView.OnDayClickListener dayClickListener;

    private HashMap<String, Boolean> dayStates;

    private CalendarView.Attributes attributes;

    private int startMonth, startYear;

    /**
     * Days that are not after this instant are drawn disabled and cannot be clicked; null turns
     * the check off.
     */
    private Calendar minDate;

    /**
     * Number of months that each call to getPreviousMonth or getNextMonths adds.
     */
    private int monthsPerLoad = 3;

    /**
     * Held by reference: tap handling changes day, month and year on these objects in place, so
     * objects passed to setStartDate or setEndDate are altered as well.
     */
    SelectedDate startDate, endDate;
    /**
     * selectingStart records whether the last tap moved the start date. When sameDay is false, a
     * tap on the start date cannot move the end date once both dates are set.
     */
    boolean selectingStart = true, sameDay = true;
    CalendarView.OnDateRangeListener dateRangeListener;


    /**
     * Months are loaded around startMonth/startYear as they stand when this runs; setCalendarStart
     * later clears the list and reloads it around a chosen month.
     */
    public CalendarAdapter(Context context, CalendarView.Attributes attributes, boolean sameDay) {
        this.context = context;
        this.attributes = attributes;
        monthNames = Arrays.asList(context.getResources().getStringArray(R.array.months));
        Calendar today = Calendar.getInstance();
        todayYear = today.get(Calendar.YEAR);
        todayMonth = today.get(Calendar.MONTH) + 1;
        todayDay = today.get(Calendar.DATE);
        months = new ArrayList<>();
        dayStates = new HashMap<>();
        prevMonth = startMonth;
        prevYear = startYear;
        nextYear = startYear;
        nextMonth = startMonth;
        months.add(new Month(startMonth, startYear));
        dayColor = ContextCompat.getColor(context, R.color.daycolor);
        invalidDayColor = ContextCompat.getColor(context, R.color.invalid_daycolor);
        this.sameDay = sameDay;
        getPreviousMonth();
        getNextMonths();
    }

    /**
     * The view type is the number of week rows in the month, so a recycled holder always has as
     * many rows as the month bound to it.
     */
    @Override
    public int getItemViewType(int position) {
        return months.get(position).weeks.length;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.month_view, parent, false);
        // Each holder gets its own tap callback, but every callback reads and writes the adapter's
        // shared selection fields.
        MonthHolder holder = new MonthHolder(view, viewType, attributes, new CalendarView.OnDayClickListener() {
            @Override
            public void onClick(int day, int month, int year) {

                // Without a day click listener the tap is ignored entirely, range selection
                // included.
                if (dayClickListener != null) {
                    boolean beforeStartDate = false, afterStartDate = false, beforeEndDate = false, sameStartDate = false;
                    if (startDate != null) {

                        Calendar calendar = Calendar.getInstance();
                        // The time of day stays as getInstance set it; only the year, the month
                        // (made 0-based) and the day are replaced.
                        calendar.set(year, month - 1, day);

                        Calendar startCal = Calendar.getInstance();
                        startCal.set(startDate.getYear(), startDate.getMonth() - 1, startDate.getDay());

                        beforeStartDate = calendar.before(startCal);

                        // True only when same-day ranges are disabled and the tap lands exactly on
                        // the start date.
                        sameStartDate = !sameDay && year == startDate.getYear() && month == startDate.getMonth()
                                && day == startDate.getDay();

                        if (endDate != null) {

                            Calendar endCal = Calendar.getInstance();
                            endCal.set(endDate.getYear(), endDate.getMonth() - 1, endDate.getDay());

                            beforeEndDate = calendar.before(endCal);

                        }

                    }


                    // Branches are tried in order. Example with the start on day 10 and the end on
                    // day 20 of one month: a tap on 5 moves the start, a tap on 15 after the end
                    // was last set moves the start, and a tap on 25 moves the end. With no end
                    // yet, any tap not before the start becomes the end.
                    if (startDate == null) {                                                                    // if start date is null
                        // select start date
                        startDate = new SelectedDate(day, month, year);
                        selectingStart = true;
                    } else if (beforeStartDate) {                                                             // if selecting before start date
                        //select start date
                        startDate.setDay(day);
                        startDate.setMonth(month);
                        startDate.setYear(year);

                        selectingStart = true;
                    } else if (endDate == null) {                                                                // end date is null and after start date
                        //select end date
                        endDate = new SelectedDate(day, month, year);
                        selectingStart = false;
                    } else if (beforeEndDate && !selectingStart) {                          // start date and end date not null
                        // start and end date selected and selection is NOT for start date

                        startDate.setDay(day);
                        startDate.setMonth(month);
                        startDate.setYear(year);

                        selectingStart = true;

                    } else if (!sameStartDate) {
                        // start and end date selected and selection is NOT for start date
                        // the end date is only selected if it is not the same as the start date
                        // while same-day selection is disabled
                        endDate.setDay(day);
                        endDate.setMonth(month);
                        endDate.setYear(year);

                        selectingStart = false;
                    }


                    // Redraws every loaded month so highlight changes reach all visible pages.
                    notifyDataSetChanged();

                    // Single mode reports every tap. Range mode reports only once both dates
                    // exist, and then calls dateRangeListener without a null check, so that
                    // listener must be set whenever range mode is on.
                    if (!CalendarView.enableDateRange && startDate != null) {
                        //date range is not enabled
                        // call single select
                        dayClickListener.onClick(day, month, year);
                    } else if (CalendarView.enableDateRange && startDate != null && endDate != null) {
                        // date range is enabled
                        dateRangeListener.onComplete(startDate, endDate);
                    }
                }
            }
        });
        // Builds the week rows for the viewType count before the holder is first bound.
        holder.generateWeekRows();
        return holder;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public void setSameDay(boolean sameDay) {
        this.sameDay = sameDay;

    }

    public void setStartDate(SelectedDate startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(SelectedDate endDate) {
        this.endDate = endDate;
    }

    /**
     * Reloads the list as the given month plus three months on each side, seven months in total,
     * and resets both load cursors to that month.
     */
    public void setCalendarStart(Calendar calendar) {
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH) + 1;
        if (months != null && !months.isEmpty())
            months.clear();

        prevMonth = startMonth;
        prevYear = startYear;
        nextYear = startYear;
        nextMonth = startMonth;
        months.add(new Month(startMonth, startYear));
        getPreviousMonth();
        getNextMonths();
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        Month month = months.get(position);
        String year = " de ";
        if (month.year != startYear)
            year += month.year;
        // Month values are 1-based, so month 1 reads the first name.
        holder.lblMonth.setText(monthNames.get(month.value - 1));
        holder.lblYear.setText(String.valueOf(month.year));

        if (month.value == startMonth && month.year == startYear) {
            Resources r = context.getResources();
            DisplayMetrics metrics = r.getDisplayMetrics();
        }

        // The sizes come from attributes as raw pixels, not scaled units.
        holder.lblMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.monthLabelSize);

        holder.lblYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.monthLabelSize);
        // Bind days for calendar (for current month)
        bindDays(holder, month);
        // Stores the bound month on the holder so its cells know which year and month they show.
        holder.mYear = month.year;
        holder.mMonth = month.value;
    }


    /**
     * Redraws each of the seven cells of every week row. Every branch sets visibility and
     * clickability explicitly because holders are reused across months.
     */
    @SuppressLint("SetTextI18n")
    private void bindDays(MonthHolder holder, Month month) {
        for (int changedWeek = 0; changedWeek < holder.weekRowsCount; changedWeek++) {

            MonthHolder.WeekDayView[] weekColumns = holder.weeksColumns.get(changedWeek);
            // Expects month.weeks to have at least holder.weekRowsCount entries, which the
            // week-count view type provides.
            Day[] days = month.weeks[changedWeek].days;
            // weekColumns represent each of the vertical columns for the selected week

            for (int changedDay = 0; changedDay < 7; changedDay++) {

                View v_event_circle = weekColumns[changedDay].v_event_circle;
                View v_today_circle = weekColumns[changedDay].v_today_circle;
                View bgFirstHalf = weekColumns[changedDay].bgFirstHalf;
                View bgSecondHalf = weekColumns[changedDay].bgSecondHalf;
                View container = weekColumns[changedDay].container;
                TextView tv_value = weekColumns[changedDay].tv_value;


                if (days[changedDay].value != 0) // if value is 0 then its offset day
                {
                    tv_value.setText(String.valueOf(days[changedDay].value));
                    // The tag carries the day number so that a click on the container can identify
                    // its day.
                    container.setTag(days[changedDay].value);

                    // Today is marked with the event circle; the selection branches below may hide
                    // it again.
                    if (month.year == todayYear && month.value == todayMonth && days[changedDay].value == todayDay)
                        v_event_circle.setVisibility(View.VISIBLE);
                    else
                        v_event_circle.setVisibility(View.GONE);

                    int changedDayValue = days[changedDay].value;
                    int changedWeekMonthValue = month.value;
                    int changedWeekMonthYearValue = month.year;

                    Calendar changedCal = Calendar.getInstance();
                    changedCal.set(changedWeekMonthYearValue, changedWeekMonthValue - 1, changedDayValue);


                    // after is strict, so a day whose computed instant equals minDate is disabled.
                    boolean validDate = minDate == null || changedCal.after(minDate);
                    if (validDate) {
                        container.setClickable(days[changedDay].value != 0);

                        // The start date is highlighted whether or not range mode is on, while the
                        // end date below is highlighted only in range mode.
                        if (startDate != null && days[changedDay].value == startDate.getDay()
                                && month.value == startDate.getMonth() && month.year == startDate.getYear()) {
                            //selected day

                            v_today_circle.setVisibility(View.VISIBLE);
                            v_event_circle.setVisibility(View.GONE);

                            bgFirstHalf.setVisibility(View.GONE);

                            // The right-half band joins the start circle to later days only when a
                            // distinct end date exists.
                            if (endDate != null && CalendarView.enableDateRange && !startDate.equals(endDate)) {
                                // show second half
                                bgSecondHalf.setVisibility(View.VISIBLE);
                            } else {
                                bgSecondHalf.setVisibility(View.GONE);
                            }

                            tv_value.setTextColor(Color.WHITE);
                        } else if (endDate != null && days[changedDay].value == endDate.getDay()
                                && month.value == endDate.getMonth() && month.year == endDate.getYear()
                                && CalendarView.enableDateRange) {
                            v_today_circle.setVisibility(View.VISIBLE);
                            bgFirstHalf.setVisibility(View.VISIBLE);
                            bgSecondHalf.setVisibility(View.GONE);

                            v_event_circle.setVisibility(View.GONE);

                            tv_value.setTextColor(Color.WHITE);
                        } else {
                            int changedDay2 = days[changedDay].value;
                            int changedWeekMonthValue2 = month.value;
                            int changedWeekMonthYearValue2 = month.year;
                            boolean inRange = false;
                            // Only days strictly between start and end count as in range, and they
                            // get both halves of the band to form a continuous strip; start and
                            // end were handled above.
                            if (startDate != null && endDate != null) {
                                Calendar changedCal2 = Calendar.getInstance();
                                changedCal2.set(changedWeekMonthYearValue2, changedWeekMonthValue2 - 1, changedDay2);

                                Calendar startD = Calendar.getInstance();
                                startD.set(startDate.getYear(), startDate.getMonth() - 1, startDate.getDay());

                                Calendar endD = Calendar.getInstance();
                                endD.set(endDate.getYear(), endDate.getMonth() - 1, endDate.getDay());

                                boolean dateAfterStartDate = changedCal2.after(startD);
                                boolean dateBeforeEndDate = changedCal2.before(endD);

                                inRange = dateAfterStartDate && dateBeforeEndDate;
                            }

                            if (inRange && CalendarView.enableDateRange) {
                                // show both halves

                                bgSecondHalf.setVisibility(View.VISIBLE);
                                bgFirstHalf.setVisibility(View.VISIBLE);
                                v_event_circle.setVisibility(View.GONE);

                                tv_value.setTextColor(dayColor);

                                v_today_circle.setVisibility(View.GONE);
                            } else {
                                // not in range
                                bgSecondHalf.setVisibility(View.GONE);
                                bgFirstHalf.setVisibility(View.GONE);

                                tv_value.setTextColor(dayColor);

                                v_today_circle.setVisibility(View.GONE);
                            }

                        }


                    } else {
                        // invalid date

                        container.setClickable(false);

                        // Disabled days lose any band and selection circle, while the today marker
                        // set earlier is left as it is.
                        bgSecondHalf.setVisibility(View.GONE);
                        bgFirstHalf.setVisibility(View.GONE);

                        tv_value.setTextColor(invalidDayColor);

                        v_today_circle.setVisibility(View.GONE);

                        container.setClickable(false);

                    }

                } else {
                    // Offset cells keep tag 0 and are blanked and made unclickable.
                    tv_value.setText("");
                    v_event_circle.setVisibility(View.GONE);
                    v_today_circle.setVisibility(View.GONE);
                    bgFirstHalf.setVisibility(View.GONE);
                    bgSecondHalf.setVisibility(View.GONE);
                    container.setClickable(false);
                    container.setTag(days[changedDay].value);
                }


            }
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a month gets a new id whenever months are prepended ahead of it.
        return position;
    }

    /**
     * Prepends monthsPerLoad months before prevMonth/prevYear, crossing into the previous year
     * when needed. Example: with prevMonth 2, January is inserted first. prevMonth then becomes 12
     * - (3 - 2) = 11 and prevYear drops by one. December and then November are inserted at index
     * 0, leaving November, December and January ahead of the old first month.
     */
    public void getPreviousMonth() {

        if (prevMonth <= monthsPerLoad) {
            for (int i = prevMonth - 1; i > 0; i--) {
                months.add(0, new Month(i, prevYear));
            }
            prevMonth = 12 - (monthsPerLoad - prevMonth);
            prevYear--;
            for (int i = 12; i >= prevMonth; i--) {
                months.add(0, new Month(i, prevYear));
            }

        } else {
            // Same-year case: with prevMonth 7 it inserts 6, 5 and 4 at the front and sets
            // prevMonth to 4.
            for (int i = prevMonth - 1; i >= prevMonth - monthsPerLoad; i--) {
                months.add(0, new Month(i, prevYear));
            }
            prevMonth -= monthsPerLoad;
        }

        // Reports monthsPerLoad rows at the front; both branches insert exactly that many.
        notifyItemRangeInserted(0, monthsPerLoad);
    }


    /**
     * Appends monthsPerLoad months after nextMonth/nextYear. Example: with nextMonth 11, December
     * is added, nextMonth becomes 11 + 3 - 12 = 2 and nextYear rises by one, and then January and
     * February follow.
     */
    public void getNextMonths() {
        // Captured before anything is added, so the insert notification starts at the first new
        // row.
        int startIndex = months.size();
        if (nextMonth > 12 - monthsPerLoad) {
            for (int i = nextMonth + 1; i <= 12; i++) {
                months.add(new Month(i, nextYear));
            }
            nextMonth = nextMonth + monthsPerLoad - 12;
            nextYear++;
            for (int i = 1; i <= nextMonth; i++) {
                months.add(new Month(i, nextYear));
            }
        } else {
            // With nextMonth 9 or less no wrap is needed: 9 yields 10, 11 and 12 and leaves
            // nextMonth at 12.
            for (int i = nextMonth + 1; i <= nextMonth + monthsPerLoad; i++) {
                months.add(new Month(i, nextYear));
            }
            nextMonth += monthsPerLoad;
        }
        notifyItemRangeInserted(startIndex, monthsPerLoad);
    }

    public void setOnDayClickListener(CalendarView.OnDayClickListener dayClickListener) {
        this.dayClickListener = dayClickListener;
    }

    public void setOnDateRangeListener(CalendarView.OnDateRangeListener dateRangeListener) {
        this.dateRangeListener = dateRangeListener;
    }
}
