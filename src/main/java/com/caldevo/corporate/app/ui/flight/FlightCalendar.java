package com.caldevo.corporate.app.ui.flight;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TextView;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.ui.view.FlightCalView;
import com.caldevo.corporate.common.FunctionUtil;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.Calendar;

/**
 * Date picker of the flight search form. It shows the route and a month calendar that starts at
 * "min_date"; for a round trip the first tap sets the departure and the second the return (a
 * return before the departure restarts the choice). Continue stores the dates in the statics
 * depCal and retCal, which the form reads, and echoes "position" (multi-city leg) in the result.
 */
public class FlightCalendar extends BaseActivity implements FlightCalView {

    /** The chosen departure and return dates, read by the search form after RESULT_OK. */
    public static Calendar depCal, retCal;

    private Calendar selectedDep, selectedRet;
    private TripType tripType;
    private boolean selectingReturn;
    private int position;
    private TextView txtDeparture, txtReturn;
    private CalendarView calendarView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_calendar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        txtDeparture = findViewById(R.id.txtDeparture);
        txtReturn = findViewById(R.id.txtReturn);
        calendarView = findViewById(R.id.calendarView);
        TextView txtRoute = findViewById(R.id.txtRoute);
        Button btnContinue = findViewById(R.id.btnContinue);

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        Calendar minDate = (Calendar) extras.getSerializable("min_date");
        selectedDep = (Calendar) extras.getSerializable("start_date");
        selectedRet = (Calendar) extras.getSerializable("end_date");
        // Multi-city legs send no trip type; they pick a single date like one-way.
        tripType = extras.containsKey("trip_type") ? TripType.toEnum(extras.getInt("trip_type")) : TripType.ONE_WAY;
        position = extras.getInt("position", -1);
        String from = extras.getString("from_code");
        String to = extras.getString("to_code");
        txtRoute.setText(from != null && to != null ? from + " - " + to : "");

        if (minDate != null) {
            calendarView.setMinDate(minDate.getTimeInMillis() - 1000);
        }
        if (selectedDep != null) {
            calendarView.setDate(selectedDep.getTimeInMillis());
        }
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            onDatePicked(picked);
        });
        btnContinue.setOnClickListener(v -> continueDate());
        showDates();
    }

    /**
     * A tap sets the departure, or for a round trip after a departure, the return. A return
     * earlier than the departure becomes the new departure instead.
     */
    public void onDatePicked(Calendar picked) {
        if (tripType == TripType.ROUND_TRIP && selectingReturn) {
            if (selectedDep != null && picked.before(selectedDep) && !sameDay(picked, selectedDep)) {
                selectedDep = picked;
                selectedRet = null;
            } else {
                selectedRet = picked;
                selectingReturn = false;
            }
        } else {
            selectedDep = picked;
            if (tripType == TripType.ROUND_TRIP) {
                if (selectedRet != null && selectedRet.before(picked)) {
                    selectedRet = null;
                }
                selectingReturn = true;
            }
        }
        showDates();
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private void showDates() {
        txtDeparture.setText(selectedDep != null ? FunctionUtil.formatCalDate(selectedDep) : "");
        txtReturn.setText(tripType == TripType.ROUND_TRIP && selectedRet != null ? FunctionUtil.formatCalDate(selectedRet) : "");
    }

    /** Returns the chosen dates; a round trip needs both, or the return defaults to the departure. */
    @Override
    public void continueDate() {
        if (selectedDep == null) {
            showAlert(getString(R.string.msg_sel_dep_date), 2000);
            return;
        }
        depCal = selectedDep;
        retCal = tripType == TripType.ROUND_TRIP ? (selectedRet != null ? selectedRet : selectedDep) : null;
        Intent data = new Intent();
        data.putExtra("position", position);
        data.putExtra("dep_date", depCal);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
