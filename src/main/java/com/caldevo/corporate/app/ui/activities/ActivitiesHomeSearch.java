/*
 * Collects an activities search (destination, check-in and check-out dates, adult and child
 * counts) and opens the results screen with it. The bound layout calls the view-interface methods,
 * which open a destination picker for a result, date picker dialogs or a person-count dialog.
 * Their answers come back through onActivityResult, onDateSet (routed by dialog tag to setCheckIn
 * or setCheckOut) and setPassCountDetails, which fill the fields and text boxes. searchAction
 * checks the boxes and the date order, builds the extras including the child-age query string,
 * stores the search in preferences and then starts ActivitiesResultScreen.
 */
package com.caldevo.corporate.app.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.activities.AddChild;
import com.caldevo.corporate.app.ui.fragments.activities.DialogAddPerson;
import com.caldevo.corporate.app.ui.hotel.SearchDestinationActivity;
import com.caldevo.corporate.app.ui.view.ActivityHomeView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivitySearchActivitiesBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ActivitiesHomeSearch extends BaseActivity implements ActivityHomeView, DatePickerDialog.OnDateSetListener {

    ActivitySearchActivitiesBinding binding;

    /**
     * Starts at the current moment in onCreate and is replaced by each picked check-in day;
     * setEndDate derives its minimum from it and searchAction compares it with checkOutCalendar.
     */
    Calendar checkInCalendar;

    Calendar checkOutCalendar;

    /**
     * Check-in day as "yyyy-MM-dd", sent as "startDate"; it stays null until a day is picked.
     */
    String checkInDate;

    String checkOutDate;

    List<AddChild> children;

    /**
     * Starts at 1 and changes only through setPassCountDetails.
     */
    int adultCount = 1;

    String cityId = "";

    /**
     * Rebuilt by setChildAges; saveActivitySearch stores whatever the last call produced.
     */
    String childAges;

    String location = "";

    String country = "";


    /**
     * Tags the destination picker request so onActivityResult can tell its reply apart.
     */
    private int destinationRequestCode = 109;

    /**
     * A method call when activity is created
     *
     * @param savedInstanceState instance of Bundle
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and registers this activity as its handler, which is how the
        // view-interface methods below are reached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_activities);
        binding.setHandler(this);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Both calendars and the children list get non-null defaults here, so the date pickers,
        // setChildAges and children.size() work before the user has chosen anything.
        checkInCalendar = Calendar.getInstance();
        checkOutCalendar = Calendar.getInstance();
        children = new ArrayList<>();
    }

    /**
     * A method call when menu item is selected
     *
     * @param item instance of MenuItem
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * A method call when activity on result
     *
     * @param requestCode instance of request code value
     * @param resultCode  instance of result code value
     * @param intent      instance of intent values
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful reply to the destination request is used; a cancelled pick keeps the
        // earlier values.
        if (requestCode == destinationRequestCode && resultCode == RESULT_OK) {
            location = intent.getStringExtra("key_location_hotel");
            cityId = intent.getStringExtra("key_city_hotel");
            country = intent.getStringExtra("key_country_hotel");
            // The visible destination is replaced only by a non-empty name, while location, city
            // id and country are overwritten even when their extras are missing.
            if (!TextUtils.isEmpty(intent.getStringExtra("key_destination_hotel"))) {
                binding.destinationEdt.setText(intent.getStringExtra("key_destination_hotel"));
            }
        }
    }

    /**
     * A method call when selecting people count information
     *
     * @param aList       instance of child values
     * @param adultCount  instance of adult count
     */
    public void setPassCountDetails(List<AddChild> aList, int adultCount) {
        this.adultCount = adultCount;
        this.children = aList;
        // Counts every person: 2 adults and 1 child give "3 People", 1 adult with a null or empty
        // list gives "1 Adult".
        int passCount = 0;
        if (this.children != null && !this.children.isEmpty()) {
            passCount = this.adultCount + this.children.size();
        } else {
            passCount = this.adultCount;
        }
        if(passCount==1){
            binding.roomEdittext.setText(1 + " "+"Adult");
        }else{
            binding.roomEdittext.setText(passCount + " " + "People");
        }
    }

    /**
     * A method use to build the children ages query string
     */
    public String setChildAges(){
        //ca1=2&ca2=5
        childAges = "";
        // With no children the string stays empty, so "childAge" is sent as "".
        if (!children.isEmpty()) {
            for (int i = 0; i < children.size(); i++) {
                // Keeps only the first two characters of each age text, trimmed, so "5 years"
                // gives "5", "12 years" gives "12" and a bare "1" stays "1". Two children give
                // "ca1=5&ca2=12".
                childAges = childAges + "ca" + (i + 1) + "=" + (children.get(i).getChildAge() + " ").substring(0, 2).trim();
                if ((i + 1) < children.size()) {
                    childAges = childAges + "&";
                }
            }
        }
        return childAges;
    }
    /**
     * A method use to get Checkin date information
     */
    @Override
    public void setStartDate() {
        // Holds the current moment; it is both the fallback initial selection and the earliest day
        // the picker allows, so past days cannot be chosen.
        Calendar calendarTomorrow = Calendar.getInstance();
        int year = calendarTomorrow.get(Calendar.YEAR);
        int month = calendarTomorrow.get(Calendar.MONTH);
        int day = calendarTomorrow.get(Calendar.DAY_OF_MONTH);
        if (checkInCalendar != null) {
            year = checkInCalendar.get(Calendar.YEAR);
            month = checkInCalendar.get(Calendar.MONTH);
            day = checkInCalendar.get(Calendar.DAY_OF_MONTH);
        }
        // The tag given to show() below is what onDateSet matches to know which date was picked.
        DatePickerDialog startDatePickerDialog = DatePickerDialog.newInstance(ActivitiesHomeSearch.this, year, month, day);
        startDatePickerDialog.setMinDate(calendarTomorrow);
        startDatePickerDialog.setCancelable(true);
        startDatePickerDialog.vibrate(false);
        startDatePickerDialog.autoDismiss(true);
        startDatePickerDialog.show(getFragmentManager(), "check in date");
    }

    /**
     * A method use to get check out date information
     */
    @Override
    public void setEndDate() {
        // Check-out must be at least one day after the current check-in day, so a stay is never
        // shorter than one night.
        Calendar calendarTomorrow = (Calendar) checkInCalendar.clone();
        calendarTomorrow.add(Calendar.DATE, 1);
        int year = calendarTomorrow.get(Calendar.YEAR);
        int month = calendarTomorrow.get(Calendar.MONTH);
        int day = calendarTomorrow.get(Calendar.DAY_OF_MONTH);
        // The dialog opens on the last check-out, which before any pick is the moment the screen
        // was created.
        if (checkOutCalendar != null) {
            year = checkOutCalendar.get(Calendar.YEAR);
            month = checkOutCalendar.get(Calendar.MONTH);
            day = checkOutCalendar.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog endDatePickerDialog = DatePickerDialog.newInstance(ActivitiesHomeSearch.this, year, month, day);
        endDatePickerDialog.setMinDate(calendarTomorrow);
        endDatePickerDialog.setCancelable(true);
        endDatePickerDialog.vibrate(false);
        endDatePickerDialog.autoDismiss(true);
        endDatePickerDialog.show(getFragmentManager(), "check out date");
    }

    /**
     * A method use to get number of people count
     */
    @Override
    public void setPeopleCount() {
        // The dialog gets the current adult count and children list so it starts from the present
        // selection.
        DialogFragment dialog = new DialogAddPerson();
        Bundle bundle = new Bundle();
        bundle.putInt("adultcount",adultCount);
        bundle.putSerializable("childrendetails", (Serializable) children);
        dialog.setArguments(bundle);
        Navigator.getInstance().showDialogFragment(ActivitiesHomeSearch.this, dialog);
    }

    /**
     * A method use to get destination information
     */
    @Override
    public void setDestinationCity() {
        // Opens the destination search for a result under destinationRequestCode; the reply
        // arrives in onActivityResult.
        Navigator.getInstance().getResult(ActivitiesHomeSearch.this,
                SearchDestinationActivity.class, null, destinationRequestCode);
    }

    /**
     * A method use to search activities
     */
    @Override
    public void searchAction() {
        // Checks run in order and only the first failure is shown; nothing is launched until all
        // pass. Equal check-in and check-out instants pass the last check.
        if (TextUtils.isEmpty(binding.destinationEdt.getText().toString())) {
            showAlert("Select Destination City to continue", Constants.ALERTER_SHORT);
        } else if (TextUtils.isEmpty(binding.checkinEdt.getText().toString())) {
            showAlert("Select Check In Date to continue", Constants.ALERTER_SHORT);
        } else if (TextUtils.isEmpty(binding.checkoutEdt.getText().toString())) {
            showAlert("Select Check Out Date to continue", Constants.ALERTER_SHORT);
        } else if (checkInCalendar.getTime().after(checkOutCalendar.getTime())) {
            showAlert("Select Proper Check in & Check Out Date", Constants.ALERTER_SHORT);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("startDate", checkInDate);
            bundle.putString("endDate", checkOutDate);
            bundle.putInt("adultCount",adultCount);
            bundle.putInt("childCount",children.size());
            bundle.putString("destinationName", binding.destinationEdt.getText().toString());
            bundle.putString("city_id", cityId);
            // setChildAges runs here, before saveActivitySearch, so the stored childAges matches
            // what is sent.
            bundle.putString("childAge",setChildAges());
            // The search is stored before the results screen opens; a failure while storing does
            // not stop the launch.
            saveActivitySearch();
            Intent activitiesIntent = new Intent(this, ActivitiesResultScreen.class);
            activitiesIntent.putExtras(bundle);
            startActivity(activitiesIntent);
        }
    }

    /**
     * A method use to set check In check Out information
     */
    @Override
    public void onDateSet(DatePickerDialog datepickerdialog, int year, int month, int dayMonth) {
        // Only the year, month and day are set, so the calendar keeps the current time of day;
        // month is zero-based, as Calendar expects.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayMonth);
        if (datepickerdialog != null && "check in date".equals(datepickerdialog.getTag())) {
            setCheckIn(calendar);
        } else if (datepickerdialog != null && "check out date".equals(datepickerdialog.getTag())) {
            setCheckOut(calendar);
        }
    }

    /**
     * A method use set checkIn date
     *
     * @param calendar instance of Calendar
     */
    public void  setCheckIn(Calendar calendar) {
        if (calendar != null) {
            checkInCalendar = calendar;
            // Two formats from one instant: "yyyy-MM-dd" for the request and stored search,
            // "EEE,MMM d,yyyy" for the box; the US locale keeps English day and month names
            // whatever the device language.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            checkInDate = dateFormat.format(checkInCalendar.getTime());
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("EEE,MMM d,yyyy", java.util.Locale.US);
            binding.checkinEdt.setText(dateFormat1.format(checkInCalendar.getTime()));
            Long tsLong = System.currentTimeMillis();
            String ts = tsLong.toString();
            // Only checked when a check-out is already shown: a check-in after it, or at the same
            // instant, clears the check-out box so searchAction asks for a new one, while
            // checkOutCalendar and checkOutDate keep their old values.
            if (!TextUtils.isEmpty(binding.checkoutEdt.getText().toString())) {
                if (checkInCalendar.getTime().after(checkOutCalendar.getTime())) {
                    showAlert("Select Proper Check in & Check Out Date", Constants.ALERTER_SHORT);
                    binding.checkoutEdt.getText().clear();
                } else if (checkInCalendar.getTime().equals(checkOutCalendar.getTime())) {
                    showAlert("Minimum 1 day Required", Constants.ALERTER_SHORT);
                    binding.checkoutEdt.getText().clear();
                }
            }
        }
    }

    /**
     * A method use set checkout date
     *
     * @param calendar instance of Calendar
     */
    public void setCheckOut(Calendar calendar) {
        // A check-out is refused until the check-in box has text, and then nothing is stored.
        if (TextUtils.isEmpty(binding.checkinEdt.getText().toString())) {
            showAlert("Select Check In Date to continue", Constants.ALERTER_SHORT);
        } else {
            if (calendar != null) {
                checkOutCalendar = calendar;
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
                checkOutDate = dateFormat.format(checkOutCalendar.getTime());
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("EEE,MMM d,yyyy", java.util.Locale.US);
                binding.checkoutEdt.setText(dateFormat1.format(checkOutCalendar.getTime()));
            }
        }
    }
    @Override
    public void testModeClick() {

    }

    public void saveActivitySearch() {
        try {
            // The children list is turned into JSON with the shared mapper so it can be kept as
            // one string.
            String childrenInformation = RequestMain.getMapper().writeValueAsString(children);
            PreferenceService.getInstance(this).saveActivitySearch(binding.destinationEdt.getText().toString(), cityId, country, childAges,String.valueOf(adultCount),childrenInformation,checkInDate,checkOutDate,location);
            // Both calendars are also stored as epoch milliseconds next to the formatted strings.
            PreferenceService.getInstance(this).saveActivityTime(checkInCalendar.getTimeInMillis(), checkOutCalendar.getTimeInMillis());

        } catch (Exception e) {
            // Any failure while serialising or saving is only printed, so searchAction still goes
            // on to open the results screen.
            e.printStackTrace();
        }
    }
}
