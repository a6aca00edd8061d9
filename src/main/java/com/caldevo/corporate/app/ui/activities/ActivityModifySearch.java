/*
 * Lets the user edit an activity search (destination, check-in and check-out dates, and party
 * size), then opens the results screen. onCreate sets default dates of today and tomorrow, then
 * setActivityModifySearch overwrites them with the last search saved in PreferenceService. Handler
 * methods open the destination picker, the HotelCalander screen or the people dialog. Their
 * results update the shared calendar fields, the yyyy-MM-dd strings and the bound text fields.
 * searchAction validates these, saves them back through saveActivitySearch and navigates on.
 */
package com.caldevo.corporate.app.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.fasterxml.jackson.core.type.TypeReference;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.activities.AddChild;
import com.caldevo.corporate.app.ui.fragments.activities.DialogAddPerson;
import com.caldevo.corporate.app.ui.hotel.HotelCalander;
import com.caldevo.corporate.app.ui.hotel.SearchDestinationActivity;
import com.caldevo.corporate.app.ui.view.ActivityHomeView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityModifySearchBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ActivityModifySearch extends BaseActivity implements ActivityHomeView, DatePickerDialog.OnDateSetListener {
    ActivityModifySearchBinding binding;
    /**
     * The check-in and check-out calendars are what searchAction compares, and they are stored as
     * millis for later restoration.
     */
    Calendar checkInCalendar;
    Calendar checkOutCalendar;
    /**
     * The yyyy-MM-dd forms of the two dates, passed to the results screen and saved with the
     * search.
     */
    String startDate;
    String endDate;
    List<AddChild> addChildren;
    String childAges;
    /**
     * Start empty and are filled from the destination result or the saved search.
     */
    String cityId = "", location = "", country = "";
    int adultCount = 1;
    /**
     * Request code for the destination picker; the calendar screen uses the literal 111.
     */
    private int destinationRequestCode = 109;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_search);
        // Registers this activity as the layout's handler, so bound views can call the
        // ActivityHomeView methods below.
        binding.setHandler(this);
        setSupportActionBar(binding.toolbar);
        checkInCalendar = Calendar.getInstance();
        checkOutCalendar = Calendar.getInstance();
        // Default check-out is one day after check-in; a restored search may replace both.
        checkOutCalendar.add(Calendar.DAY_OF_MONTH, 1);
        addChildren = new ArrayList<>();
        // Must run after the calendars and the child list exist, because it writes into them.
        setActivityModifySearch();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_close) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void testModeClick() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Extras are read only on RESULT_OK. The destination text is replaced only when the
        // returned name is non-empty, so an empty name keeps the previous text.
        if (requestCode == destinationRequestCode && resultCode == RESULT_OK) {
            location = data.getStringExtra("key_location_hotel");
            cityId = data.getStringExtra("key_city_hotel");
            country = data.getStringExtra("key_country_hotel");
            if (!TextUtils.isEmpty(data.getStringExtra("key_destination_hotel"))) {
                binding.destinationEdt.setText(data.getStringExtra("key_destination_hotel"));
            }

        } else if (requestCode == 111) {
            // The calendar result is read from HotelCalander's static fields whatever the result
            // code; setCheckIn and setCheckOut ignore null, so an unset value keeps the current
            // date.
            setCheckIn(HotelCalander.checkIn);
            setCheckOut(HotelCalander.checkOut);

        }
    }

    /**
     * Builds a query-style string from the child list, one numbered "ca" entry per child, and
     * returns "" for an empty list.
     */
    public String setChildAges() {
        childAges = "";
        if (!addChildren.isEmpty()) {
            for (int i = 0; i < addChildren.size(); i++) {
                // Each age is padded with a space, cut to two characters and trimmed. Age 5 gives
                // "5 " then "5", and 12 gives "12". Two children aged 5 and 12 yield
                // "ca1=5&ca2=12".
                childAges = childAges + "ca" + (i + 1) + "=" + (addChildren.get(i).getChildAge() + " ").substring(0, 2).trim();
                // The separator goes only between entries, never after the last one.
                if (i + 1 < addChildren.size()) {
                    childAges = childAges + "&";
                }
            }
        }

        return childAges;
    }

    @Override
    public void setStartDate() {
        // Opens the calendar screen with today as the minimum date and the current range
        // preselected; setEndDate sends the identical request.
        Bundle bundle = new Bundle();
        bundle.putSerializable("min_date", Calendar.getInstance());
        bundle.putSerializable("start_date", checkInCalendar);
        bundle.putSerializable("end_date", checkOutCalendar);
        bundle.putString("from_code", binding.destinationEdt.getText().toString());
        bundle.putBoolean("DISPLAY_DAYS", true);
        Navigator.getInstance().getResult(this, HotelCalander.class, bundle, 111);
    }

    @Override
    public void setEndDate() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("min_date", Calendar.getInstance());
        bundle.putSerializable("start_date", checkInCalendar);
        bundle.putSerializable("end_date", checkOutCalendar);
        bundle.putString("from_code", binding.destinationEdt.getText().toString());
        bundle.putBoolean("DISPLAY_DAYS", true);
        Navigator.getInstance().getResult(this, HotelCalander.class, bundle, 111);
    }

    @Override
    public void setPeopleCount() {
        DialogFragment dialogFragment = new DialogAddPerson();
        Bundle bundle = new Bundle();
        bundle.putInt("adultcount", adultCount);
        // The dialog receives the current adult count and child list so it can start from the
        // present party.
        bundle.putSerializable("childrendetails", (Serializable) addChildren);
        dialogFragment.setArguments(bundle);
        Navigator.getInstance().showDialogFragment(this, dialogFragment);

    }

    @Override
    public void setDestinationCity() {
        // No extras are needed; the chosen destination comes back under request code 109.
        Navigator.getInstance().getResult(this, SearchDestinationActivity.class, null, destinationRequestCode);
    }

    @Override
    public void searchAction() {
        // Checks run in order, and only the first failure is shown. A check-out on the same day as
        // check-in passes, because only a strictly later check-in is rejected.
        if (TextUtils.isEmpty(binding.destinationEdt.getText().toString())) {
            showAlert("Select Destination City to continue", Constants.ALERTER_SHORT);
        } else if (TextUtils.isEmpty(binding.checkinEdt.getText().toString())) {
            showAlert("Select Check In Date to continue", Constants.ALERTER_SHORT);
        } else if (TextUtils.isEmpty(binding.checkoutEdt.getText().toString())) {
            showAlert("Select Check Out Date to continue", Constants.ALERTER_SHORT);
        } else if (checkInCalendar.getTime().after(checkOutCalendar.getTime())) {
            showAlert("Select Proper Check in & Check Out Date", Constants.ALERTER_SHORT);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("startDate", startDate);
            bundle.putString("endDate", endDate);
            bundle.putInt("adultCount", adultCount);
            bundle.putInt("childCount", addChildren.size());
            bundle.putString("destinationName", binding.destinationEdt.getText().toString());
            bundle.putString("city_id", cityId);
            // setChildAges runs here, before saveActivitySearch, so the childAges field it
            // refreshes is the value that gets saved.
            bundle.putString("childAge", setChildAges());
            saveActivitySearch();
            Navigator.getInstance().navigateToNext(this, ActivitiesResultScreen.class, bundle, true, true);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date is replaced, so the calendar keeps the current time of day; monthOfYear is
        // zero-based, as Calendar expects.
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);

        // The dialog's tag picks which date to set; any other tag, or a null view, changes
        // nothing.
        if (view != null && "check in date".equals(view.getTag())) {
            setCheckIn(cal);
        } else if (view != null&& "check out date".equals(view.getTag())) {
            setCheckOut(cal);
        }
    }

    public void setCheckIn(Calendar cal) {
        if (cal != null) {
            this.checkInCalendar = cal;
            // Locale.US keeps the digits ASCII whatever the device locale; the visible text is
            // formatted separately by FunctionUtil.
            startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this.checkInCalendar.getTime());
            binding.checkinEdt.setText(FunctionUtil.formatCalDate(cal));
        }
    }

    public void setCheckOut(Calendar cal) {
        if (cal != null) {
            this.checkOutCalendar = cal;
            endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this.checkOutCalendar.getTime());
            binding.checkoutEdt.setText(FunctionUtil.formatCalDate(cal));
        }
    }

    /**
     * Replaces the party and refreshes its summary text. With 2 adults and 1 child the count is 3,
     * giving "3 People"; only a total of 1 gives "1 Adult". A null list counts as no children.
     */
    public void setPassCountDetails(List<AddChild> addChildern, int adultCount) {
        this.adultCount = adultCount;
        this.addChildren = addChildern;
        int count = 0;
        if (this.addChildren != null && !this.addChildren.isEmpty()) {
            count = this.adultCount + this.addChildren.size();
        } else {
            count = this.adultCount;
        }

        if (count == 1) {
            binding.roomEdittext.setText("1 Adult");
        } else {
            binding.roomEdittext.setText(count + " People");
        }
    }

    public void saveActivitySearch() {
        try {
            // The child list is stored as JSON and read back in setActivityModifySearch with a
            // TypeReference.
            String tempals = RequestMain.getMapper().writeValueAsString(addChildren);
            PreferenceService.getInstance(this).saveActivitySearch(binding.destinationEdt.getText().toString(), cityId, country, childAges, String.valueOf(adultCount), tempals, startDate, endDate, location);


            // Millis are saved as well, so the calendars can be restored exactly rather than
            // reparsed from the strings.
            PreferenceService.getInstance(this).saveActivityTime(checkInCalendar.getTimeInMillis(), checkOutCalendar.getTimeInMillis());
        } catch (Exception e) {
            // A failure is only printed; searchAction still navigates afterwards.
            e.printStackTrace();
        }

    }

    public void setActivityModifySearch() {
        try {
            HashMap<String, String> activitySearch = PreferenceService.getInstance(this).getActivitySearch();
            // With no saved search, the defaults set in onCreate remain.
            if (activitySearch != null) {
                binding.destinationEdt.setText(activitySearch.get("activityCityName"));
                cityId = activitySearch.get("activityCityId");
                country = activitySearch.get("activityCountry");
                location = activitySearch.get("activityLocation ");
                childAges = activitySearch.get("activityChildAge");
                String addchildren = activitySearch.get("activityAddChild");
                startDate = activitySearch.get("activityCheckIn ");
                endDate = activitySearch.get("activityCheckout ");
                binding.checkinEdt.setText(FunctionUtil.formattedDayDate(startDate));
                binding.checkoutEdt.setText(FunctionUtil.formattedDayDate(endDate));
                // The calendars are restored from the stored millis, independently of the date
                // strings shown above.
                checkInCalendar.setTimeInMillis(PreferenceService.getInstance(this).getActivityCheckinTime());
                checkOutCalendar.setTimeInMillis(PreferenceService.getInstance(this).getActivityCheckOutTime());
                // An exception here or in the JSON read stops the restore midway: fields already
                // set keep their restored values and the rest keep their defaults.
                adultCount = Integer.parseInt(activitySearch.get("activityAdultCount"));
                // Appends to the list created in onCreate rather than replacing it.
                addChildren.addAll(RequestMain.getMapper().readValue(addchildren, new TypeReference<List<AddChild>>() {
                }));
                setPassCountDetails(addChildren, adultCount);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
