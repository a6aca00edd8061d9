/*
 * Collects an airport–hotel transfer search and hands it off as the shared TransferSearch
 * instance. The search covers direction, airport, destination city, hotel, date, time, and adult
 * and child counts with child ages. Pickers and search screens send their choices back through
 * onDateSet, onTimeSet and onActivityResult, which store codes in fields and update the labels.
 * onSearch requires the airport, destination and hotel text. It then maps airport and hotel onto
 * pickup and drop-off according to the inbound/outbound toggle and opens TransferSearchActivity. A
 * destination must be chosen before a hotel, because hotel search needs its cityId, and choosing a
 * new destination clears the hotel. switchBounds reorders the fields on screen to match the
 * direction.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintSet;
import android.support.transition.TransitionManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.caldevo.corporate.app.common.BaseFragment;
import com.caldevo.corporate.app.common.adapters.ChildAgeAdapter;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.transfers.TransferSearch;
import com.caldevo.corporate.app.ui.cars.SearchLocationsActivity;
import com.caldevo.corporate.app.ui.hotel.SearchDestinationActivity;
import com.caldevo.corporate.app.ui.transfers.SearchHotelNameActivity;
import com.caldevo.corporate.app.ui.transfers.TransferSearchActivity;
import com.caldevo.corporate.app.ui.view.TransferHomeView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityTransferHomeBinding;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TransferHomeFragment extends BaseFragment implements TransferHomeView, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    //region DATA
    private int adultCount = 1;
    /**
     * childCount stays equal to childAges.size() through addChildren and subChildren and ranges
     * from 0 to 6; adultCount ranges from 1 to 15.
     */
    private int childCount = 0;
    /**
     * Pickup time in 24-hour form, reset to 10:00 by setInitialDetails and by every new date.
     */
    private int hour;
    private int minute;
    /**
     * Defaults to tomorrow in setInitialDetails; onSearch writes it to the search instance as
     * yyyy-MM-dd.
     */
    private Calendar date;
    /**
     * Codes returned by the search screens in onActivityResult. An empty or null cityId blocks the
     * hotel-name search.
     */
    private String airportCode;
    private String hotelId;
    private String countryCode;
    private String cityId = "";
    private float density;
    /**
     * margin is 16dp in pixels, for example 32 at density 2.0, and is used as the top gap whenever
     * switchBounds rewires the constraints.
     */
    private int margin;        private ChildAgeAdapter childAgeAdapter;
    /**
     * Reused for every hotel-name search, with city_id overwritten each time.
     */
    private Bundle hotelBundle;

    //endregion

    ActivityTransferHomeBinding binding;

    /**
     * One age string per child, starting as "0". This same list object is given to
     * ChildAgeAdapter, so setInitialDetails must create it before the adapter is set up.
     */
    List<String> childAges;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_transfer_home, container, false);
        binding.setHandler(this);

        // Inbound is the default; any change in the group re-runs switchBounds with the new
        // direction.
        binding.inbound.setChecked(true);
        binding.transferType.setOnCheckedChangeListener((group, checkedId) -> switchBounds(binding.inbound.isChecked()));

        // Must run before the adapter lines below, because it creates childAges and sets date and
        // time.
        setInitialDetails();

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.childAgeList.setLayoutManager(llm);

        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_anim_fall_down);
        binding.childAgeList.setLayoutAnimation(controller);

        childAgeAdapter = new ChildAgeAdapter(this);
        childAgeAdapter.setAgeList(childAges);
        binding.childAgeList.setAdapter(childAgeAdapter);


        density = getResources().getDisplayMetrics().density;
        margin = (int) (density * 16);

        hotelBundle = new Bundle();
        return binding.getRoot();
    }

    @Override
    public void onDatePick() {
        int year, month, day;

        Calendar now = Calendar.getInstance();

        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
        day = now.get(Calendar.DAY_OF_MONTH);

        // The picker opens on the chosen date, or on today if none is set; its minimum is today,
        // so no past date can be picked.
        if (date != null) {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog dialog = DatePickerDialog.newInstance(this, year, month, day);
        dialog.setMinDate(now);
        dialog.setCancelable(true);
        dialog.vibrate(false);

        // The tag is what onDateSet checks before accepting the result; the picker is shown
        // through the activity's platform FragmentManager.
        dialog.show(getActivity().getFragmentManager(), "datepick_pickup");
    }

    @Override
    public void onTimePick() {
        // Opens at the current hour and minute with 0 seconds in 24-hour mode, tagged for
        // onTimeSet.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, hour, minute, 0, true);
        timePickerDialog.show(getActivity().getFragmentManager(), "timepick_pickup");
    }

    @Override
    public void onSearch() {
        // Old errors are cleared first, and all three checks run without stopping, so every empty
        // field is marked in a single pass.
        binding.edAirport.setError(null);
        binding.edDestination.setError(null);
        binding.edHotelName.setError(null);

        boolean isValid = true;

        if (TextUtils.isEmpty(binding.edAirport.getText().toString())) {
            isValid = false;
            binding.edAirport.setError(getString(R.string.err_mandatory_field));
        }
        if (TextUtils.isEmpty(binding.edHotelName.getText().toString())) {
            isValid = false;
            binding.edHotelName.setError(getString(R.string.err_mandatory_field));
        }
        if (TextUtils.isEmpty(binding.edDestination.getText().toString())) {
            isValid = false;
            binding.edDestination.setError(getString(R.string.err_mandatory_field));
        }

        if (isValid) {
            TransferSearch instance = TransferSearch.getInstance();
            instance.setAdultCount(String.valueOf(adultCount));
            instance.setChildCount(String.valueOf(childCount));

            String childAgeParams = "";

            // Builds a query fragment from the ages, for example ["5","8"] gives "ca1=5&ca2=8";
            // with no children it stays empty.
            if (childAges != null && !childAges.isEmpty()) {
                int i = 1;
                for (String item : childAges) {
                    if (!TextUtils.isEmpty(childAgeParams)) {
                        childAgeParams = childAgeParams + "&";
                    }

                    childAgeParams = childAgeParams + "ca" + i + "=" + item;
                    i++;
                }
            }

            instance.setChildAges(childAgeParams);
            instance.setAges(childAges);

            instance.setCurrency(DynData.getInstance().getDisplayCurrencyCode());

            // Inbound means pickup at the airport and drop-off at the hotel; outbound swaps both
            // the names and the location codes.
            if (binding.inbound.isChecked()) {
                instance.setTripType(Constants.TRANSFER_TYPE_IN);

                instance.setPickUpLocation(airportCode);
                instance.setPickUp(binding.edAirport.getText().toString());
                instance.setDropOff(binding.edHotelName.getText().toString());
                instance.setDropOffLocation(hotelId);
            } else {
                instance.setTripType(Constants.TRANSFER_TYPE_OUT);

                instance.setPickUpLocation(hotelId);
                instance.setPickUp(binding.edHotelName.getText().toString());
                instance.setDropOff(binding.edAirport.getText().toString());
                instance.setDropOffLocation(airportCode);
            }

            // Hours and minutes are zero-padded, so 9:05 becomes "09" and "05". Start and end
            // times are both built from the single chosen time.
            instance.setStartTime(getString(R.string.formattime_req, String.format("%02d", hour), String.format("%02d", minute)));
            instance.setEndTime(getString(R.string.formattime_req, String.format("%02d", hour), String.format("%02d", minute)));

            instance.setHour(hour);
            instance.setMinute(minute);

            instance.setHotelId(hotelId);

            if (date != null) {
                instance.setEndDate(FunctionUtil.formatDate(date, "yyyy-MM-dd"));
                instance.setStartDate(FunctionUtil.formatDate(date, "yyyy-MM-dd"));
            }

            instance.setTransferDate(date);

            // The country code is written, uppercased, as both resident and country only when a
            // search screen supplied one.
            if (!TextUtils.isEmpty(countryCode)) {
                instance.setResident(countryCode.toUpperCase());
                instance.setCountry(countryCode.toUpperCase());
            }
            instance.setRegionID(cityId);

            instance.setCityName(binding.edDestination.getText().toString().trim());

            // No bundle is passed; the search screen relies on the TransferSearch instance filled
            // above.
            Navigator.getInstance().navigate(getActivity(), TransferSearchActivity.class, null, false, false);
        }
    }

    @Override
    public void testModeClick() {

    }

    @Override
    public void setInitialDetails() {
        // Calendar.add rolls over month and year ends, so the last day of a month moves to the
        // first of the next.
        date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, 1);

        binding.txtPickupdate.setText(FunctionUtil.dayMonth(date));
        binding.txtPickupday.setText(FunctionUtil.dayYear(date));

        hour = 10;
        minute = 00;

        binding.txtTime.setText(FunctionUtil.formatTimeNormal(null));

        childAges = new ArrayList<>();
        binding.setShowAgeList(false);
    }

    @Override
    public void setDate(Calendar cal) {
        // A null calendar is ignored. A new date resets the time to 10:00 along with its label.
        if (cal != null) {
            date = cal;
            binding.txtPickupdate.setText(FunctionUtil.dayMonth(date));
            binding.txtPickupday.setText(FunctionUtil.dayYear(date));

            hour = 10;
            minute = 00;

            binding.txtTime.setText(FunctionUtil.formatTimeNormal(null));
        }
    }

    @Override
    public void setTime(int hour, int min) {
        // The stored fields are updated first, and the label is then built from them.
        this.hour = hour;
        minute = min;

        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        binding.txtTime.setText(FunctionUtil.convertTimeNormal(hour, minute));
    }

    @Override
    public void addChildren() {
        // Capped at 6 children; each new child gets the age "0", keeping the list the same length
        // as the count.
        if (childCount < 6) {
            childCount = childCount + 1;
            binding.txtChild.setText(getString(R.string.lblchildren, childCount));
            childAges.add("0");
            updateAgeList();
        }
    }

    @Override
    public void subChildren() {
        if (childCount != 0) {
            childCount = childCount - 1;
            binding.txtChild.setText(getString(R.string.lblchildren, childCount));
            try {
                // Removes the last child's age so the list still matches the reduced count.
                childAges.remove(childAges.size() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateAgeList();
        }
    }

    @Override
    public void addAdult() {
        // Capped at 15 adults, and subAdult never goes below 1.
        if (adultCount < 15) {
            adultCount = adultCount + 1;
            binding.txtAdults.setText(getString(R.string.lbladults, adultCount));
        }
    }

    @Override
    public void subAdult() {
        if (adultCount != 1) {
            adultCount = adultCount - 1;
            binding.txtAdults.setText(getString(R.string.lbladults, adultCount));
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the calendar keeps the current time of day. The tag
        // check ignores any picker not opened by onDatePick.
        calendar.set(year, monthOfYear, dayOfMonth);
        if (view != null && "datepick_pickup".equals(view.getTag())) {
            setDate(calendar);
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minuteOfHour, int second) {
        if (view != null && "timepick_pickup".equals(view.getTag())) {
            setTime(hourOfDay, minuteOfHour);
        }
    }

    private void updateAgeList() {
        // The age list is shown only while at least one child is counted; the adapter is notified
        // to redraw from childAges.
        binding.setShowAgeList(!childAges.isEmpty());
        childAgeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAirportSearch() {
        // Request codes 116, 117 and 120 are matched in onActivityResult to tell the three search
        // screens apart.
        Navigator.getInstance().getResult(this, SearchLocationsActivity.class, null, 116);
    }

    @Override
    public void onDestinationSearch() {
        Navigator.getInstance().getResult(this, SearchDestinationActivity.class, null, 117);
    }

    @Override
    public void onHotelNameSearch() {
        // Hotel search is scoped to the chosen city, so a destination must be picked first.
        if (!TextUtils.isEmpty(cityId)) {
            hotelBundle.putString("city_id", cityId);
            Navigator.getInstance().getResult(this, SearchHotelNameActivity.class, hotelBundle, 120);
        } else {
            showMessage("Please select city to continue");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without extras are ignored, and super is still called
        // afterwards.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            if (requestCode == 116) {
                // The airport label changes only when a full name is returned, but the airport and
                // country codes are replaced either way.
                airportCode = extras.getString(Constants.EXTRA_AIRPORT_CODE);
                countryCode = extras.getString(Constants.EXTRA_COUNTRY_CODE);
                        if (!TextUtils.isEmpty(extras.getString(Constants.EXTRA_AIRPORT_NAME_FULL))) {
                            binding.edAirport.setText(extras.getString(Constants.EXTRA_AIRPORT_NAME_FULL));
                            binding.edAirport.setError(null);
                        }
            } else if (requestCode == 117) {
                // A new destination replaces cityId and countryCode. When it has a name, the hotel
                // id and hotel name are cleared so a hotel from the previous city is not kept.
                cityId = data.getStringExtra("key_city_hotel");
                countryCode = data.getStringExtra("key_country_hotel");
                if (!TextUtils.isEmpty(data.getStringExtra("key_destination_hotel"))) {
                    hotelId = null;
                    binding.edDestination.setText(data.getStringExtra("key_destination_hotel"));
                    binding.edHotelName.setText("");
                    binding.edDestination.setError(null);
                }
            } else if (requestCode == 120) {
                // The hotel code is stored even when no name is returned, in which case the label
                // keeps its old text.
                hotelId = data.getStringExtra("key_hotel_code");
                if (!TextUtils.isEmpty(data.getStringExtra("key_destination_hotel"))) {
                    binding.edHotelName.setText(data.getStringExtra("key_destination_hotel"));
                    binding.edHotelName.setError(null);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void switchBounds(boolean isInbound) {
        // Starts from a copy of the current constraints and rewires only top anchors. Inbound
        // places the airport under the toggle and the destination under the airport, with the
        // pickup and drop-off boxes below the hotel name. Outbound places the destination under
        // the toggle and the airport under the hotel name, with the boxes below the airport.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.parentConstraint);

        if (isInbound) {
            constraintSet.connect(R.id.edAirport, ConstraintSet.TOP, R.id.transferType, ConstraintSet.BOTTOM, margin);
            constraintSet.connect(R.id.edDestination, ConstraintSet.TOP, R.id.edAirport, ConstraintSet.BOTTOM, margin);
            constraintSet.connect(R.id.pickupcontainer, ConstraintSet.TOP, R.id.edHotelName, ConstraintSet.BOTTOM, margin);
            constraintSet.connect(R.id.dropoffcontainer, ConstraintSet.TOP, R.id.edHotelName, ConstraintSet.BOTTOM, margin);
        } else {
            constraintSet.connect(R.id.edDestination, ConstraintSet.TOP, R.id.transferType, ConstraintSet.BOTTOM, margin);
            constraintSet.connect(R.id.edAirport, ConstraintSet.TOP, R.id.edHotelName, ConstraintSet.BOTTOM, margin);
            constraintSet.connect(R.id.pickupcontainer, ConstraintSet.TOP, R.id.edAirport, ConstraintSet.BOTTOM, margin);
            constraintSet.connect(R.id.dropoffcontainer, ConstraintSet.TOP, R.id.edAirport, ConstraintSet.BOTTOM, margin);
        }

        constraintSet.applyTo(binding.parentConstraint);
        TransitionManager.beginDelayedTransition(binding.parentConstraint);
    }

    @Override
    public void updateChildAge(String age, int position) {
        try {
            // A position outside the list throws, which is caught, and the age is dropped.
            childAges.set(position, age);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
