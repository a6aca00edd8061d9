/*
 * Builds a vertically scrolling calendar. Styled attributes are read once into an Attributes
 * holder, the calendar_view layout is inflated, and a RecyclerView driven by CalendarAdapter
 * renders the months using that same holder. Day clicks and completed date ranges raised by the
 * adapter are forwarded to whatever listeners are set on this view at that moment, so listeners
 * can be set or replaced after construction. A scroll listener calls the adapter's next-months
 * method near the bottom and its previous-month method near the top. The isLoading and
 * previousItemCount fields allow only one request until the item count grows. The public setters
 * push dates and flags into the adapter, and most of them then rebind every row.
 */
package com.caldevo.corporate.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.caldevo.corporate.R.styleable;
import com.caldevo.corporate.app.common.adapters.CalendarAdapter;
import com.caldevo.corporate.app.models.calendar.SelectedDate;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.Calendar;

public class CalendarView extends FrameLayout {

    private Context context;

    /**
     * Created in initView and passed to CalendarAdapter by reference, so every value must be
     * written before the adapter is constructed.
     */
    private Attributes attributes;
    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    CalendarAdapter adapter;
    OnDayClickListener dayClickListener;

    /**
     * Item count recorded when the last pending load was seen to complete. The scroll listener
     * compares the adapter's count against it to detect growth. It starts at 0, so the first
     * scroll that sees any items clears isLoading.
     */
    int previousItemCount = 0;
    /**
     * True while a load request is pending. It starts true, so no load is requested until a scroll
     * has seen the item count rise above previousItemCount. If the adapter never grows after a
     * request, no further requests are made.
     */
    boolean isLoading = true;
    int visibleItemCount;
    int totalItemCount;
    int firstVisiblePosition;
    /**
     * Rows of slack before an edge triggers loading. With 1, the start trigger fires when the
     * first visible position is 0, 1 or 2.
     */
    int preloadThreshold = 1;

    /**
     * Static, so one value is shared by every CalendarView instance.
     */
    public static boolean enableDateRange;

    public CalendarView(Context context) {
        super(context);
        initView(null, 0);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    /**
     * Shared by all three constructors; the two shorter ones pass defStyle 0 and the one-argument
     * constructor passes null attrs. All attributes are read and the typed array is recycled
     * before any view work starts.
     */
    private void initView(AttributeSet attrs, int defStyle) {

        this.context = getContext();
        this.attributes = new Attributes();

        // Each index below is a position in the CalendarView styleable. Each read supplies a
        // fallback that is used when the attribute is absent from XML and the style.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.CalendarView, defStyle, 0);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        TypedValue typedValue = new TypedValue();

        // Weekday header background color, falling back to the default background color resource.
        typedArray.getValue(14, typedValue);
        if (typedValue.equals(TypedValue.TYPE_REFERENCE))
            attributes.weekdayBackgroundColor = ContextCompat.getColor(context, typedArray.getResourceId(14, R.color.default_backgroundColor));
        else
            attributes.weekdayBackgroundColor = typedArray.getColor(14,
                    ContextCompat.getColor(context, R.color.default_backgroundColor));
        // Any background that is not a plain ColorDrawable, including no background at all, is
        // replaced by the default background color. A color set in XML is kept.
        if (!(this.getBackground() instanceof ColorDrawable))
            this.setBackgroundResource(R.color.default_backgroundColor);

        // Fallbacks are written in dp and converted to pixels for this screen. For example, 48dp
        // at density 2.0 gives 96 px. The int cast drops any fractional pixel.
        attributes.dayHeight = (int) typedArray.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, displayMetrics));
        attributes.dayWidth = (int) typedArray.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, displayMetrics));
        attributes.todayCircleSize = (int) typedArray.getDimension(13, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, displayMetrics));

        typedArray.getValue(12, typedValue);
        if (typedValue.equals(TypedValue.TYPE_REFERENCE))
            attributes.todayCircleColor = ContextCompat.getColor(context, typedArray.getResourceId(12, R.color.default_todayCircleColor));
        else
            attributes.todayCircleColor = typedArray.getColor(12,
                    ContextCompat.getColor(context, R.color.default_todayCircleColor));

       typedArray.getValue(2, typedValue);
        if (typedValue.equals(TypedValue.TYPE_REFERENCE))
            attributes.eventCircleColor = ContextCompat.getColor(context, typedArray.getResourceId(2, R.color.default_eventCircleColor));
        else
            attributes.eventCircleColor = typedArray.getColor(2,
                    ContextCompat.getColor(context, R.color.default_eventCircleColor));

        attributes.monthDividerSize = (int) typedArray.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, displayMetrics));
        // Kept as a float rather than truncated like the neighbouring sizes.
        attributes.monthLabelSize = typedArray.getDimension(11, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, displayMetrics));
        attributes.monthLabelHeight = (int) typedArray.getDimension(5, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, displayMetrics));

        // Must come after the last read, because a recycled TypedArray cannot be read again.
        typedArray.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and added as this FrameLayout's child, so the findViewById calls
        // below search inside it.
        addView(inflater.inflate(R.layout.calendar_view, null, false));

        // Header row of weekday labels. Each child gets dayWidth so the labels line up with the
        // day cells drawn by the adapter.
        LinearLayout labelDays = (LinearLayout) findViewById(R.id.label_days);
        // Applied only when positive; otherwise the height from the layout file stays.
        if (attributes.weekdayHeight > 0)
            labelDays.getLayoutParams().height = attributes.weekdayHeight;
        labelDays.setBackgroundColor(attributes.weekdayBackgroundColor);
        for (int i = 0; i < labelDays.getChildCount(); i++)
            labelDays.getChildAt(i).getLayoutParams().width = attributes.dayWidth;

        recyclerView = (RecyclerView) findViewById(R.id.rl_calendar);

         layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CalendarAdapter(context, attributes, true);
        recyclerView.setAdapter(adapter);

        // The adapter gets one fixed forwarding listener. dayClickListener is read at click time,
        // so while it is null, clicks are dropped.
        adapter.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onClick(int year, int month, int day) {
                if (dayClickListener != null)
                    dayClickListener.onClick(year, month, day);
            }
        });
        adapter.setOnDateRangeListener(new OnDateRangeListener() {
            @Override
            public void onComplete(SelectedDate start, SelectedDate end) {
                if (dateRangeListener != null)
                    dateRangeListener.onComplete(start, end);
            }
        });
        // Example near the bottom: 24 items, 5 visible, first visible 18. Then 24 - 5 = 19 <= 18 +
        // 1, so next months are requested and isLoading blocks further requests until the count
        // exceeds previousItemCount.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                visibleItemCount = rv.getChildCount();
                 totalItemCount = adapter.getItemCount();

                firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();



                // A pending load counts as finished as soon as the count exceeds the last
                // baseline, and the new count becomes the baseline.
                if (isLoading) {
                    if (totalItemCount > previousItemCount) {
                        isLoading = false;
                        previousItemCount = totalItemCount;
                    }
                }
                if (!isLoading && (totalItemCount - visibleItemCount)
                        <= (firstVisiblePosition + preloadThreshold)) {
                    // End has been reached
                    adapter.getNextMonths();

                    isLoading = true;
                }
                // Start has been reached
                if (!isLoading && (firstVisiblePosition <= preloadThreshold + 1))
                {
                    adapter.getPreviousMonth();
                    isLoading = true;
                }



            }
        });


        invalidate();
    }

    OnDateRangeListener dateRangeListener;


    public void setOnDayClickListener(OnDayClickListener dayClickListener) {
        this.dayClickListener = dayClickListener;
    }

    public void setOnDateRangeListener(OnDateRangeListener dateRangeListener) {
        this.dateRangeListener = dateRangeListener;
    }

    /**
     * Does nothing if the adapter is missing or calendar is null; otherwise all rows rebind to
     * reflect the new minimum.
     */
    public void setMinDate(Calendar calendar) {
        if (null != adapter && calendar != null) {

            adapter.setMinDate(calendar);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Forwards the flag to the adapter's same-day setting and rebinds all rows.
     */
    public void setSelectSameDate(boolean state) {
        if (null != adapter) {
            adapter.setSameDay(state);
            adapter.notifyDataSetChanged();


        }
    }


    /**
     * This method itself does not call notifyDataSetChanged, unlike the neighbouring setters.
     */
    public void setCalendarStart(Calendar calendar) {
        if (calendar != null)
        adapter.setCalendarStart(calendar);
    }

    /**
     * All three dates are applied only when minDate is non-null; startDate and endDate may be
     * null. After rebinding, the list scrolls to adapter position 3 whether or not a start date
     * was given.
     */
    public void setDefaults(Calendar minDate, SelectedDate startDate, SelectedDate endDate) {
        if (null != adapter && minDate != null) {

            adapter.setMinDate(minDate);
            adapter.setStartDate(startDate);
            adapter.setEndDate(endDate);
            adapter.notifyDataSetChanged();
            if (startDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(startDate.getYear(), startDate.getMonth() - 1, startDate.getDay());

            }
            layoutManager.scrollToPosition(3);
        }
    }
    /**
     * Mutable holder of pixel sizes and color ints, filled in initView and handed to
     * CalendarAdapter.
     */
    public class Attributes {

        public int dayHeight, dayWidth; // day size
        public int weekdayHeight;
        public int weekdayBackgroundColor;
        public int todayCircleSize, todayCircleColor;
        public int eventCircleColor;
        public int monthDividerSize;
        public float monthLabelSize;
        public int monthLabelHeight;
    }

    public interface OnDayClickListener {
        void onClick(int year, int month, int day);
    }
    /**
     * Fired through this view when the adapter reports both ends of a selected range.
     */
    public interface OnDateRangeListener
    {
         void onComplete(SelectedDate start, SelectedDate end);
    }

}
