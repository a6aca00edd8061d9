/*
 * Collects an activities search (destination, check-in and check-out dates, and party size) and
 * starts the results screen with it. The destination and dates come back through onActivityResult
 * from other screens under request codes 112 and 111. The party size comes back when
 * DialogAddPerson calls setPassCountDetails. Each result updates both the fields and the bound
 * text views. searchAction checks the text views and the date order, builds the extras, and saves
 * the search before launching ActivitiesResultScreen. The yyyy-MM-dd strings sent as extras are
 * only filled in by setCheckIn and setCheckOut.
 */
package com.caldevo.corporate.app.ui.fragments.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.BaseFragment;
import com.caldevo.corporate.app.models.activities.AddChild;
import com.caldevo.corporate.app.ui.activities.ActivitiesResultScreen;
import com.caldevo.corporate.app.ui.hotel.HotelCalander;
import com.caldevo.corporate.app.ui.hotel.SearchDestinationActivity;
import com.caldevo.corporate.app.ui.view.ActivityHomeView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivitiesHomeFragmentBinding;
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

public class ActivityHomeFragment extends BaseFragment implements ActivityHomeView, DatePickerDialog.OnDateSetListener {

    ActivitiesHomeFragmentBinding binding;
    /**
     * Stays empty until a destination result arrives; it is passed on as the city_id extra.
     */
    String cityId = "";
    String location = "", country = "", childAges;
    Calendar checkInCalendar, checkOutCalendar;
    /**
     * Null until setCheckIn or setCheckOut runs; searchAction only proceeds once the matching text
     * fields are filled, which the same setters do.
     */
    String checkInDate, checkOutDate;
    List<AddChild> children;
    int adultCount = 1;
    /**
     * Request code for SearchDestinationActivity, matched in onActivityResult; 111 is used for the
     * calendar.
     */
    private int destinationRequestCode = 112;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activities_home_fragment, container, false);
        binding.setHandler(this);
        checkInCalendar = Calendar.getInstance();
        checkOutCalendar = Calendar.getInstance();
        // Defaults are today and tomorrow, but the date text fields stay empty, so searchAction
        // still requires both dates to be picked.
        checkOutCalendar.add(Calendar.DATE, 1);
        // Starts empty so that size() and isEmpty() work before the people dialog has ever
        // returned.
        children = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == destinationRequestCode && resultCode == Activity.RESULT_OK) {
            location = data.getStringExtra("key_location_hotel");
            cityId = data.getStringExtra("key_city_hotel");
            country = data.getStringExtra("key_country_hotel");
            // location, cityId and country are always overwritten from the result, but the visible
            // destination text only changes when a name came back.
            if (!TextUtils.isEmpty(data.getStringExtra("key_destination_hotel"))) {
                binding.destinationEdt.setText(data.getStringExtra("key_destination_hotel"));
            }
        } else if (requestCode == 111) {
            setCheckIn(HotelCalander.checkIn);
            setCheckOut(HotelCalander.checkOut);
        }
    }

    /**
     * pTotal is the adult count. The label counts adults plus children: 2 adults with 1 child
     * gives "3 People", and 1 adult alone gives "1 Adult".
     */
    public void setPassCountDetails(List<AddChild> myPassengers, int pTotal) {
        adultCount = pTotal;
        children = myPassengers;
        int totalPassengersCount = 0;
        if (children != null && !children.isEmpty()) {
            totalPassengersCount = pTotal + children.size();
        } else {
            totalPassengersCount = pTotal;
        }
        if (totalPassengersCount == 1) {
            binding.roomEdittext.setText("1 Adult");
        } else
            binding.roomEdittext.setText(totalPassengersCount + " People");
    }

    /**
     * Builds a string of child ages and also stores it in childAges, which saveActivitySearch
     * reads. For ages "5" and "12" the result is "ca1=5&ca2=12": a space is appended, then the
     * first two characters are kept and trimmed, so one-digit ages survive. An empty list gives
     * "".
     */
    public String setChildAges() {
        childAges = "";
        if (!children.isEmpty()) {
            for (int i = 0; i < children.size(); i++) {
                childAges = childAges + "ca" + (i + 1) + "=" + (children.get(i).getChildAge() + " ").substring(0, 2).trim();
                if (i + 1 < children.size()) {
                    childAges = childAges + "&";
                }
            }
        }
        return childAges;
    }

    @Override
    public void setStartDate() {

        // Passes today as the earliest date, both current dates and the destination text to the
        // calendar screen; the result comes back under request code 111.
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

        // Opens the same calendar with the same extras as setStartDate, so one screen returns both
        // dates.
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
        bundle.putSerializable("childrendetails", (Serializable) children);
        dialogFragment.setArguments(bundle);
        // The target fragment is what DialogAddPerson falls back to when its host is neither of
        // the two search activities.
        dialogFragment.setTargetFragment(this, 1337);
        Navigator.getInstance().showDialogFragment((AppCompatActivity) getActivity(), dialogFragment);
    }

    @Override
    public void setDestinationCity() {
        Navigator.getInstance().getResult(this, SearchDestinationActivity.class, null, destinationRequestCode);
    }

    @Override
    public void searchAction() {
        // Checks run in order and only the first failure is shown.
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
            bundle.putString("startDate", checkInDate);
            bundle.putString("endDate", checkOutDate);
            bundle.putInt("adultCount", adultCount);
            bundle.putInt("childCount", children.size());
            bundle.putString("destinationName", binding.destinationEdt.getText().toString());
            bundle.putString("city_id", cityId);
            // setChildAges must run before saveActivitySearch, which saves the childAges field
            // that this call fills.
            bundle.putString("childAge", setChildAges());
            saveActivitySearch();
            Intent intent = new Intent(getActivity(), ActivitiesResultScreen.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void testModeClick() {

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Starts from the current instant, so only year, month and day come from the picker and
        // the time of day is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        // The picker's tag decides which date is set; any other tag or a null view changes
        // nothing.
        if (view != null && "check in date".equals(view.getTag())) {
            setCheckIn(calendar);
        } else if (view != null && "check out date".equals(view.getTag())) {
            setCheckOut(calendar);
        }
    }

    public void setCheckIn(Calendar calendar) {
        if (calendar != null) {
            this.checkInCalendar = calendar;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            this.checkInDate = format.format(checkInCalendar.getTime());
            binding.checkinEdt.setText(FunctionUtil.formatCalDate(calendar));
        }
    }

    public void setCheckOut(Calendar calendar) {
        if (calendar != null) {
            this.checkOutCalendar = calendar;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            this.checkOutDate = format.format(checkOutCalendar.getTime());
            binding.checkoutEdt.setText(FunctionUtil.formatCalDate(calendar));
        }
    }

    public void saveActivitySearch() {
        try {
            // Children are saved as JSON through the shared mapper. Any failure here is printed
            // and swallowed, so searchAction still opens the results screen.
            String str = RequestMain.getMapper().writeValueAsString(children);
            PreferenceService.getInstance(getActivity()).saveActivitySearch(binding.destinationEdt.getText().toString(), cityId, country, childAges, String.valueOf(adultCount), str, checkInDate, checkOutDate, location);
            PreferenceService.getInstance(getActivity()).saveActivityTime(checkInCalendar.getTimeInMillis(), checkOutCalendar.getTimeInMillis());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
