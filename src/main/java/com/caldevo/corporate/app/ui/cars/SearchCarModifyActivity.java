/*
 * Lets the user edit an existing car-hire search held in the CarsSearch singleton, then writes the
 * edited values back into it. onCreate copies the singleton into the fields and bound views
 * through setInitialDetails. Date and time picker dialogs are tagged by which end they edit, and
 * they return through onDateSet and onTimeSet into the setters, which keep drop-off after pickup
 * and reset or shift the times. Location picks go to SearchLocationsActivity with request codes
 * 100 and 101 and come back in onActivityResult. onSearch checks the location fields, copies every
 * field into the singleton, sets RESULT_OK and closes through onBack.
 */
package com.caldevo.corporate.app.ui.cars;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.cars.CarsSearch;
import com.caldevo.corporate.app.ui.view.CarModifyView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityCarModifySearchBinding;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SearchCarModifyActivity extends BaseActivity implements CarModifyView, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener
{
    ActivityCarModifySearchBinding binding;

    /**
     * Pickup and drop-off days. Both start as the Calendars returned by the singleton, and
     * setPickupDate and setTimePickup change dropoffDate in place with set and add rather than
     * replacing it.
     */
    private Calendar pickupDate,dropoffDate;
    /**
     * Times in 24-hour form. Every field here starts at 0 until setInitialDetails copies the
     * stored values, and resetTimeDefaults sets all four to 10:00.
     */
    private int pickupHour,pickupMinute,dropoffHour,dropoffMinute = 0;
    /**
     * Location codes come from setInitialDetails or from a location pick. countryCode is set only
     * by a pickup pick and stays null otherwise, and then onSearch leaves the stored country
     * alone.
     */
    private String pickUpLocationCode,dropOffLocationCode,countryCode;

    /**
     * True when the car goes back to the pickup place: the drop-off field is hidden and onSearch
     * skips its check. It is kept in step with the switch.
     */
    boolean returnFlag = true;
    private CarsSearch carsSearch;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_car_modify_search);
        binding.setHandler(this);
        binding.setShowDropoff(false);
        setSupportActionBar(binding.toolbar);

        // Registered before setInitialDetails, so restoring the switch there also runs this
        // listener when the state changes and fades the drop-off field to match.
        binding.switchreturn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchReturnLoc(isChecked);
            returnFlag = isChecked;
        });

        // carsSearch must be set before setInitialDetails, which reads every value from it.
        carsSearch = CarsSearch.getInstance();
        setInitialDetails();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == R.id.action_close) {
            onBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setInitialDetails()
    {
        //===== PICKUP ======
        pickupDate = carsSearch.getCalPickup();
        binding.txtPickupdate.setText(FunctionUtil.dayMonth(pickupDate));
        binding.txtPickupday.setText(FunctionUtil.dayYear(pickupDate));

        //===== DROPOFF ======
        dropoffDate = carsSearch.getCalDropoff();
        binding.txtdropoffdate.setText(FunctionUtil.dayMonth(dropoffDate));
        binding.txtdropoffday.setText(FunctionUtil.dayYear(dropoffDate));

        pickUpLocationCode = carsSearch.getPickUpLocation();
        dropOffLocationCode = carsSearch.getDropOffLocation();


        binding.edPickup.setText(carsSearch.getPickUp());
        binding.edDropoff.setText(carsSearch.getDropOff());

        returnFlag = carsSearch.isReturnFlag();
        // The drop-off field is shown only for one-way trips, the opposite of the flag.
        binding.setShowDropoff(!returnFlag);
        binding.switchreturn.setChecked(returnFlag);

        //==== TIME =====
        pickupHour = carsSearch.getPickupHr();
        pickupMinute = carsSearch.getPickupMin();

        dropoffHour = carsSearch.getDropoffHr();
        dropoffMinute = carsSearch.getDropoffMin();

        // Pickup goes first because setTimePickup pushes a same-day drop-off hour to one past
        // pickup. The drop-off fields passed next already hold that result, so setTimeDropOff's
        // check passes and it writes the label.
        setTimePickup(pickupHour,pickupMinute);
        setTimeDropOff(dropoffHour,dropoffMinute);
    }

    @Override
    public void onSearch()
    {
        // Stays true only if every required location field has text. The first failing check shows
        // its alert and later checks stay silent, so at most one alert appears.
        boolean isLoadFlights = true;
        Intent intent = new Intent(this,CarSearchActivity.class);
        if(TextUtils.isEmpty(binding.edPickup.getText().toString())){
            isLoadFlights = false;
            showAlert("Pickup location is mandatory", Constants.ALERTER_SHORT);
        }
        // Drop-off text is required only when the return switch is off.
        if(!binding.switchreturn.isChecked()) {
            if (TextUtils.isEmpty(binding.edDropoff.getText().toString())) {
                if (isLoadFlights)
                    showAlert("Drop off location is mandatory", Constants.ALERTER_SHORT);
                isLoadFlights = false;
            }
        }


        if(isLoadFlights){
            CarsSearch searchDetails = CarsSearch.getInstance();
            // Passenger counts and driver age are fixed values here, not read from the screen.
            searchDetails.setAdultCount("1");
            searchDetails.setChildCount("0");
            searchDetails.setDriversAge("0");
            searchDetails.setCurrency(DynData.getInstance().getDisplayCurrencyCode());
            if(countryCode != null)
                searchDetails.setCountry(countryCode);

            if(pickupDate != null)
                searchDetails.setStartDate(FunctionUtil.formatDate(pickupDate,"yyyy-MM-dd"));

            if(pickupDate != null)
                searchDetails.setEndDate(FunctionUtil.formatDate(dropoffDate,"yyyy-MM-dd"));

            // Each part is zero-padded to two digits before it goes into the formattime_req string
            // resource, e.g. 9 and 5 become "09" and "05".
            searchDetails.setStartTime(getString(R.string.formattime_req,String.format("%02d", pickupHour),String.format("%02d", pickupMinute)));
            searchDetails.setEndTime(getString(R.string.formattime_req,String.format("%02d", dropoffHour),String.format("%02d", dropoffMinute)));

            searchDetails.setPickUp(binding.edPickup.getText().toString().trim());
            // When the return switch is on, switchReturnLoc clears this field once its fade ends,
            // so an empty drop-off name is stored.
            searchDetails.setDropOff(binding.edDropoff.getText().toString().trim());

            searchDetails.setPickUpLocation(pickUpLocationCode);
            searchDetails.setDropOffLocation(dropOffLocationCode);

            searchDetails.setReturnFlag(returnFlag);

            // The edited search goes back through the CarsSearch singleton; the result Intent
            // carries no extras.
            setResult(Activity.RESULT_OK,intent);
            onBack();
        }

    }

    @Override
    public void switchReturnLoc(boolean isChecked)
    {
        // Fades the drop-off field out over 300 ms when the switch turns on and in over 250 ms
        // when it turns off. Each call replaces the previous listener.
        binding.edDropoff.animate()
                .alpha(isChecked ? 0f : 1f)
                .setDuration(isChecked ? 300 : 250)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Visibility and clearing wait for the fade to end, so the field's text is
                        // wiped only after it has faded out.
                        binding.setShowDropoff(!isChecked);
                        if(isChecked)
                            binding.edDropoff.setText("");
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .start();
    }

    @Override
    public void onPickupDate()
    {
        // The dialog opens on the current pickup day, or on today if there is none, and cannot go
        // before today.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH); // Note: zero based!
        int day = now.get(Calendar.DAY_OF_MONTH);
        if(pickupDate != null){
            year = pickupDate.get(Calendar.YEAR);
            month = pickupDate.get(Calendar.MONTH); // Note: zero based!
            day = pickupDate.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, year, month, day);
        datePickerDialog.setMinDate(now);
        datePickerDialog.setCancelable(true);
        datePickerDialog.vibrate(false);
        datePickerDialog.show(getFragmentManager(), "datepick_pickup");
    }

    @Override
    public void onDropoffDate()
    {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH); // Note: zero based!
        int day = now.get(Calendar.DAY_OF_MONTH);
        if(dropoffDate != null){
            year = dropoffDate.get(Calendar.YEAR);
            month = dropoffDate.get(Calendar.MONTH); // Note: zero based!
            day = dropoffDate.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, year, month, day);
        // Drop-off cannot be picked before the pickup day. This dialog limit is what keeps
        // drop-off from preceding pickup, since setDropoffDate has no such check.
        if(pickupDate != null) {
            datePickerDialog.setMinDate(pickupDate);
        }else {
            datePickerDialog.setMinDate(now);
        }
        datePickerDialog.setCancelable(true);
        datePickerDialog.vibrate(false);
        datePickerDialog.show(getFragmentManager(), "datepick_dropoff");
    }

    @Override
    public void onPickupTime()
    {
        // Opens in 24-hour mode at the current pickup time with seconds at 0. The tag tells
        // onTimeSet which end to update.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, pickupHour, pickupMinute, 0, true);
        timePickerDialog.show(getFragmentManager(), "timepick_pickup");
    }

    @Override
    public void onDropoffTime()
    {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, dropoffHour, dropoffMinute, 0, true);
        timePickerDialog.show(getFragmentManager(), "timepick_dropoff");
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
    {
        // Only year, month and day are replaced, so the new Calendar keeps the current clock time.
        Calendar calendar = Calendar.getInstance(); ; // get a date to represent "today"
        calendar.set(year,monthOfYear,dayOfMonth);

        // The tag given in show routes the date; a dialog with any other tag is ignored.
        if(view != null && "datepick_pickup".equals(view.getTag())) {
            setPickupDate(calendar);
        } else if(view != null && "datepick_dropoff".equals(view.getTag())){
            setDropoffDate(calendar);
        }

    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second)
    {
        if(view!= null && "timepick_pickup".equals(view.getTag())) {
            setTimePickup(hourOfDay,minute);
        } else if(view!= null && "timepick_dropoff".equals(view.getTag())) {
            setTimeDropOff(hourOfDay,minute);
        }
    }


    @Override
    public void setPickupDate(Calendar calendar)
    {
        if(calendar!= null) {
            pickupDate = calendar;
            binding.txtPickupdate.setText(FunctionUtil.dayMonth(calendar));
            binding.txtPickupday.setText(FunctionUtil.dayYear(calendar));

            // compare if drop off has to be moved
            if(dropoffDate!= null && pickupDate.compareTo(dropoffDate) > 0) {
                dropoffDate.set(Calendar.YEAR,pickupDate.get(Calendar.YEAR));
                dropoffDate.set(Calendar.MONTH,pickupDate.get(Calendar.MONTH));
                dropoffDate.set(Calendar.DAY_OF_MONTH,pickupDate.get(Calendar.DAY_OF_MONTH));
                dropoffDate.add(Calendar.DATE,1);

                binding.txtdropoffdate.setText(FunctionUtil.dayMonth(dropoffDate));
                binding.txtdropoffday.setText(FunctionUtil.dayYear(dropoffDate));
            }

            // Any pickup date change puts both times back to 10:00.
            resetTimeDefaults();
        }
    }

    @Override
    public void setDropoffDate(Calendar calendar)
    {
        if(calendar!= null) {
            dropoffDate = calendar;
            binding.txtdropoffdate.setText(FunctionUtil.dayMonth(calendar));
            binding.txtdropoffday.setText(FunctionUtil.dayYear(calendar));

            // Changing the drop-off date also resets both times to 10:00.
            resetTimeDefaults();
        }
    }

    @Override
    public void setTimePickup(int hourOfDay, int minute)
    {
        pickupHour = hourOfDay;
        pickupMinute = minute;

        //=== VALIDATE DROPOFF TIME =====
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        if(dropoffDate!= null && df.format(dropoffDate.getTime()).equals(df.format(pickupDate.getTime()))) {
            // If picked start 24hrs shift to NEXT Day
            if(hourOfDay >= this.dropoffHour && hourOfDay == 24) {
                dropoffDate.add(Calendar.DATE,1);
                dropoffHour = 10;
                dropoffMinute = 00;
                setDropoffDate(dropoffDate);
                binding.txtdropofftime.setText(FunctionUtil.convertTime(dropoffHour,dropoffMinute));
            }else if(hourOfDay >= this.dropoffHour) {
                dropoffHour = hourOfDay + 1;
                if(dropoffHour == 24) {
                    dropoffDate.add(Calendar.DATE,1);
                    dropoffHour = 10;
                    binding.txtdropoffdate.setText(FunctionUtil.dayMonth(dropoffDate));
                    binding.txtdropoffday.setText(FunctionUtil.dayYear(dropoffDate));
                }
                dropoffMinute = 00;
                binding.txtdropofftime.setText(FunctionUtil.convertTime(dropoffHour,dropoffMinute));
            }
        }

        binding.txtPickuptime.setText(FunctionUtil.convertTime(pickupHour,pickupMinute));

    }

    @Override
    public void setTimeDropOff(int hourOfDay, int minute)
    {
        // check pickup & dropoff dates are same
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // On the same day drop-off needs a later hour than pickup, and minutes are not compared,
        // so pickup 10:30 rejects 10:45 but accepts 11:00. A rejected time leaves the fields and
        // label unchanged.
        if (dropoffDate != null && (df.format(dropoffDate.getTime()).equals(df.format(pickupDate.getTime())))) {
            if (hourOfDay <= this.pickupHour) {
                showAlert("Cannot select this time, Invalid time", Constants.ALERTER_SHORT);
                return;
            }
        }

        dropoffHour = hourOfDay;
        dropoffMinute = minute;

        binding.txtdropofftime.setText(FunctionUtil.convertTime(dropoffHour,dropoffMinute));
    }


    private void resetTimeDefaults()
    {
        pickupHour = 10;
        pickupMinute = 00;

        dropoffHour = 10;
        dropoffMinute = 00;

        // The labels come from FunctionUtil.formatTime(null) rather than from the fields just set.
        binding.txtPickuptime.setText(FunctionUtil.formatTime(null));
        binding.txtdropofftime.setText(FunctionUtil.formatTime(null));
    }

    @Override
    public void onPickupLocClick()
    {
        // Request code 100 marks a pickup pick and 101 a drop-off pick in onActivityResult.
        Navigator.getInstance().getResult(this, SearchLocationsActivity.class, null, 100);
    }

    @Override
    public void onDropoffLocClick()
    {
        Navigator.getInstance().getResult(this, SearchLocationsActivity.class, null, 101);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled pick, or one with no extras, changes nothing.
        if(resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null){
            Bundle bundle = data.getExtras();
            if(requestCode == 100) {
                // The code, and for pickup the country, are taken as returned even when null. The
                // visible name is replaced only when the full name is not empty.
                pickUpLocationCode = bundle.getString(Constants.EXTRA_AIRPORT_CODE);
                countryCode = bundle.getString(Constants.EXTRA_COUNTRY_CODE);
                if(!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL)))
                    binding.edPickup.setText(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL));

            } else if(requestCode == 101) {
                // Drop-off picks update only the code and the name, never countryCode.
                dropOffLocationCode = bundle.getString(Constants.EXTRA_AIRPORT_CODE);
                if(!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL)))
                    binding.edDropoff.setText(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL));

            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onBack()
    {
        // Above API 19 the activity transition runs in reverse on close; older versions finish and
        // play slide_up for both enter and exit.
        if (Build.VERSION.SDK_INT > 19) {
            supportFinishAfterTransition();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_up, R.anim.slide_up);
        }
    }
}
