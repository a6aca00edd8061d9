/*
 * Date picker for a hotel stay. onCreate reads the minimum date, optional start and end dates, a
 * label and the DISPLAY_DAYS flag from the extras, then seeds the CalendarView. It returns
 * RESULT_OK with a "to_code" flag. The picked dates are not put in the result; they live in the
 * public static fields checkIn and checkOut, which outlive this activity. onCreate also sets the
 * static CalendarView.enableDateRange, which is shared with every other user of that class.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.calendar.SelectedDate;
import com.caldevo.corporate.app.ui.view.FlightCalView;
import com.caldevo.corporate.common.CalendarView;
import com.caldevo.corporate.databinding.ActivityHotelCalanderBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class HotelCalander extends BaseActivity implements FlightCalView {

    /**
     * Because these are static, a launch without date extras keeps the values from the previous
     * launch and uses them as defaults.
     */
    public static Calendar checkIn, checkOut;
    ActivityHotelCalanderBinding binding;

    boolean displayDays = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_calander);
        setSupportActionBar(binding.toolbar);
        // Stays null when there are no extras, which is what setDefaults then receives.
        Calendar minDate = null;


        // A missing action bar or wrongly typed extra throws here; the exception is logged and the
        // defaults below are used.
        try {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if (getIntent().getExtras() != null) {
                minDate = (Calendar) getIntent().getExtras().getSerializable("min_date");

                if (getIntent().getExtras().getSerializable("start_date") != null)
                    checkIn = (Calendar) getIntent().getExtras().getSerializable("start_date");
                if (getIntent().getExtras().getSerializable("end_date") != null)
                    checkOut = (Calendar) getIntent().getExtras().getSerializable("end_date");

                binding.destination.setText(getIntent().getExtras().getString("from_code"));
                displayDays = getIntent().getExtras().getBoolean("DISPLAY_DAYS");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        SelectedDate dep = null, ret = null;


        // SelectedDate months are 1-based while Calendar months are 0-based, so March (MONTH 2)
        // becomes setMonth(3). A missing date leaves its SelectedDate null.
        if (checkIn != null) {
            dep = new SelectedDate();
            dep.setDay(checkIn.get(Calendar.DAY_OF_MONTH));
            dep.setMonth(checkIn.get(Calendar.MONTH) + 1);
            dep.setYear(checkIn.get(Calendar.YEAR));
        } else {
            // The field falls back to today so the listeners below can call set() without null
            // checks.
            checkIn = Calendar.getInstance();
        }
        if (checkOut != null) {
            ret = new SelectedDate();
            ret.setDay(checkOut.get(Calendar.DAY_OF_MONTH));
            ret.setMonth(checkOut.get(Calendar.MONTH) + 1);
            ret.setYear(checkOut.get(Calendar.YEAR));
        } else {
            checkOut = Calendar.getInstance();
        }

        //Set default calendars
        binding.calendarView.setCalendarStart(checkIn);
        binding.calendarView.setDefaults(minDate, dep, ret);  //dep = checkInDate, ret = checkOutDate
        binding.calendarView.setSelectSameDate(false);

        //set enable date range
        CalendarView.enableDateRange = true;
        binding.setDaysDisplay(CalendarView.enableDateRange);

        // A single day click sets only checkIn, turning the 1-based month back into Calendar's
        // form. It then returns at once through continueDate, leaving checkOut unchanged.
        binding.calendarView.setOnDayClickListener(new CalendarView.OnDayClickListener() {
            @Override
            public void onClick(int date, int month, int year) {

                checkIn.set(year, month - 1, date);   //checkin date to be updated initially when user clicks any of the date
                continueDate();

            }
        });

        // When a range is complete, both static dates are updated and the number of nights is
        // shown.
        binding.calendarView.setOnDateRangeListener(new CalendarView.OnDateRangeListener() {
            @Override
            public void onComplete(SelectedDate start, SelectedDate end) {
                checkIn.set(start.getYear(), start.getMonth() - 1, start.getDay());
                checkOut.set(end.getYear(), end.getMonth() - 1, end.getDay());
                String days;
                // The day-of-year difference is corrected by adding the length of each year the
                // stay crosses. Example: check-in on day 364 of a 365-day year and check-out on
                // day 2 of the next gives 2 − 364 = −362, plus 365, which is 3 nights.
                int res = checkOut.get(Calendar.DAY_OF_YEAR) - checkIn.get(Calendar.DAY_OF_YEAR);
                // add the days of each year crossed by the stay
                for (int year = checkIn.get(Calendar.YEAR); year < checkOut.get(Calendar.YEAR); year++)
                    res += new GregorianCalendar(year, Calendar.JANUARY, 1).getActualMaximum(Calendar.DAY_OF_YEAR);

                // Exactly one night uses the singular label; any other count, including 0, uses
                // "nights".
                if (res == 1)
                    days = getString(R.string.lbltotalstay).concat(" ").concat(String.valueOf(res)).concat(" night");

                else
                    days = getString(R.string.lbltotalstay).concat(" ").concat(String.valueOf(res)).concat(" nights");

                binding.txttripDur.setText(days);
                // When the DISPLAY_DAYS extra was true, the text just set is cleared again.
                if (displayDays) {
                    binding.txttripDur.setText("");
                }
                binding.setDaysDisplay(true);
            }
        });

        //set the databinding handler
        binding.setHandler(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the picker without a result, and the call still reaches super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void continueDate() {

        // The result carries only this boolean flag; the chosen dates are read from the static
        // fields.
        Intent intent = new Intent();
        intent.putExtra("to_code", true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
