/*
 * Edits a flight search already stored in the shared FlightRequest instance. onCreate copies its
 * dates, trip type, airline, class, passenger counts and options into fields and views. Handlers
 * bound through setHandler then change those values. searchFlight checks the return date, writes
 * everything back into the same FlightRequest and closes with RESULT_OK. Date pickers report back
 * through onDateSet, told apart by their fragment tag, and the airline comes back from
 * SearchAirLineActivity under request code 108. The passenger handlers keep at least one adult,
 * cap adults plus children at TOTAL_PASSANGERS, and allow no more infants than adults.
 */
package com.caldevo.corporate.app.ui.flight;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog.Builder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.ui.view.ModifyFlightView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityFlightModifySearchBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SearchModifyActivity extends BaseActivity implements ModifyFlightView, DatePickerDialog.OnDateSetListener {
    ActivityFlightModifySearchBinding binding;
    /**
     * Loaded from the R.array.classes resource and offered by showPreferredClass.
     */
    private List<String> classNames;

    private Calendar departCal; // Stores selected Date
    /**
     * Null means no return date is chosen; removeReturn and a later departure date can clear it.
     */
    private Calendar returnCal;

    private int childCount = 0;
    private int adultCount = 1; // adultCount will be a minimum of 1 or more
    private int infantCount = 0;
    /**
     * Counts adults and children only; infants are left out, as onCreate's sum and addInfant show.
     */
    private int passengerCount = 1; // total passengerCount will be a minimum of 1 or more

    /**
     * Holds the airline code written back to FlightRequest, while txtPreferredAirLine shows the
     * name returned from the airline search.
     */
    private String prefAirline = Constants.DEF_PREF_AIRLINE;
    /**
     * Set true only by setReturnDate and false only by removeReturn; searchFlight uses it to
     * choose the trip type and the number of legs.
     */
    private boolean roundTrip = false;
    private FlightRequest flightRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_flight_modify_search);
        setSupportActionBar(binding.toolbar);
        binding.setHandler(this);

        classNames = Arrays.asList(getResources().getStringArray(R.array.classes));
        flightRequest = FlightRequest.getInstance();

        // The departure date is set first, while returnCal is still null, so the clearing check
        // inside setDepartureDate cannot discard the stored return date.
        setDepartureDate(flightRequest.getDepartCal());
        if (flightRequest.getRequestType() == TripType.ROUND_TRIP) {
            setReturnDate(flightRequest.getReturnCal());
            roundTrip = true;
        } else {
            // A one-way request hides the return row and shows the add-return label instead.
            removeReturn();
            roundTrip = false;
        }

        binding.txtPreferredAirLine.setText(flightRequest.getPrefAirline());
        prefAirline = flightRequest.getPrefAirline();
        binding.txtPreferredClass.setText(flightRequest.getPrefClass());
        binding.txtAdults.setText(getString(R.string.lbladults, flightRequest.getNumAdults()));
        binding.txtChildren.setText(getString(R.string.lblchildren, flightRequest.getNumChildrens()));
        binding.txtInfants.setText(getString(R.string.lblinfants, flightRequest.getNumInfants()));

        // The total excludes infants, matching the rule that infants ride with adults.
        passengerCount = flightRequest.getNumAdults() + flightRequest.getNumChildrens();
        adultCount = flightRequest.getNumAdults();
        childCount = flightRequest.getNumChildrens();
        infantCount = flightRequest.getNumInfants();

        binding.chkNearBy.setChecked(flightRequest.isNearBy());
        binding.chkNonStop.setChecked(flightRequest.isNonStop());
        binding.chkRefund.setChecked(flightRequest.isRefundable());

        // The corporate flag is true only for user type "staff" together with travel type
        // "Official" (any case); calling equals on the literals means a null value just gives
        // false.
        binding.setIscorporate("staff".equals(PreferenceService.getInstance(this).getUserType())
            && "Official".equalsIgnoreCase(flightRequest.getTravelType()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Closing the screen goes through onBack, which finishes without setting a result.
        if (item.getItemId() == R.id.action_close) {
            onBack();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void departureDate(int index) {

    }

    @Override
    public void departureDate() {

        // Despite its name, tomorrow holds the current moment; the picker opens on departCal if
        // set, otherwise today, and dates before now cannot be picked.
        Calendar tomorrow = Calendar.getInstance();
        int year = tomorrow.get(Calendar.YEAR);
        int mnth = tomorrow.get(Calendar.MONTH);
        int dOfMnth = tomorrow.get(Calendar.DAY_OF_MONTH);

        if (departCal != null) {
            year = departCal.get(Calendar.YEAR);
            mnth = departCal.get(Calendar.MONTH);
            dOfMnth = departCal.get(Calendar.DAY_OF_MONTH);
        }

        // Create an Instance of our DatePicker Popup
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                year,
                mnth,
                dOfMnth
        );

        datePickerDialog.setMinDate(tomorrow);
        datePickerDialog.setCancelable(true);
        datePickerDialog.vibrate(false);
        datePickerDialog.autoDismiss(true);
        datePickerDialog.show(this.getFragmentManager(), "datepick_depart");

    }

    @Override
    public void returnDate() {
        // A return date needs a departure date first, so without one the user only sees an alert.
        if (departCal == null) {
            showAlert(getString(R.string.err_sel_dep_date), Constants.ALERTER_SHORT);
            return;
        }

        Calendar tomorrow = Calendar.getInstance();
        int year = tomorrow.get(Calendar.YEAR);
        int mnth = tomorrow.get(Calendar.MONTH);
        int dOfMnth = tomorrow.get(Calendar.DAY_OF_MONTH);

        // The picker opens on the existing return date, otherwise on the departure date.
        if (returnCal != null) {
            year = returnCal.get(Calendar.YEAR);
            mnth = returnCal.get(Calendar.MONTH);
            dOfMnth = returnCal.get(Calendar.DAY_OF_MONTH);
        } else if (departCal != null) {
            year = departCal.get(Calendar.YEAR);
            mnth = departCal.get(Calendar.MONTH);
            dOfMnth = departCal.get(Calendar.DAY_OF_MONTH);
        }

        // Create an Instance of our DatePicker Popup
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                year,
                mnth,
                dOfMnth
        );

        // Using departCal as the minimum keeps the return from falling before the departure.
        if (departCal != null) {
            datePickerDialog.setMinDate(departCal);
        } else
            datePickerDialog.setMinDate(tomorrow);

        datePickerDialog.setCancelable(true);
        datePickerDialog.vibrate(false);
        datePickerDialog.show(this.getFragmentManager(), "datepick_return");

    }

    /**
     * A null cal leaves the departure unchanged. If the new departure is later than the return,
     * for example a return on the 10th and a departure moved to the 12th, the return is cleared to
     * DOTHOLDER while roundTrip stays true, so searchFlight will ask for a new return date.
     */
    @Override
    public void setDepartureDate(Calendar cal) {

        if (cal != null) {
            departCal = cal;
            String modifyDate = FunctionUtil.modifyDate(cal);
            binding.dateDep.setText(modifyDate);

            // if the departure date is after the return date, clear the return date
            if (returnCal != null && departCal.compareTo(returnCal) > 0) {
                returnCal = null;
                binding.dateReturn.setText(Constants.DOTHOLDER);
            }
        }

    }

    @Override
    public void setReturnDate(Calendar cal) {
        // Choosing a return date shows the return row, hides the add-return label and makes the
        // trip a round trip.
        if (cal != null) {
            returnCal = cal;
            int date = returnCal.get(Calendar.DATE);
            int dow = returnCal.get(Calendar.DAY_OF_WEEK);
            String modifyDate = FunctionUtil.modifyDate(cal);
            binding.dateReturn.setText(modifyDate);
            binding.returnContainer.setVisibility(View.VISIBLE);
            binding.lbladdreturn.setVisibility(View.GONE);
            roundTrip = true;
        }
    }

    @Override
    public void addChildren() {

        // At the passenger cap, further taps are ignored.
        if (passengerCount < Constants.TOTAL_PASSANGERS) {
            childCount++;
            passengerCount++;

            binding.txtChildren.setText(getString(R.string.lblchildren, childCount));
        }
    }

    @Override
    public void subChildren() {
        // The count never drops below zero.
        if (childCount != 0) {
            childCount--;
            passengerCount--;
            binding.txtChildren.setText(getString(R.string.lblchildren, childCount));
        }
    }

    @Override
    public void addAdult() {

        if (passengerCount < Constants.TOTAL_PASSANGERS) {
            adultCount++;
            passengerCount++;
            binding.txtAdults.setText(getString(R.string.lbladults, adultCount));
        }
    }

    @Override
    public void subAdult() {

        // Adults never drop below one. Because infants may not outnumber adults, removing an adult
        // also removes one infant when needed: 2 adults and 2 infants become 1 and 1. One removal
        // is enough because the rule held before.
        if (adultCount != 1) {
            adultCount--;
            passengerCount--;
            binding.txtAdults.setText(getString(R.string.lbladults, adultCount));

            if (infantCount > adultCount)
                subInfant();

        }

    }

    @Override
    public void addInfant() {

        // Infants are capped at the adult count and do not change passengerCount.
        if (infantCount < adultCount) {
            infantCount++;
            binding.txtInfants.setText(getString(R.string.lblinfants, infantCount));
        }
    }

    @Override
    public void subInfant() {
        if (infantCount != 0) {
            infantCount--;
            binding.txtInfants.setText(getString(R.string.lblinfants, infantCount));
        }
    }

    @Override
    public void showPreferredClass() {

        // This local array hides the field. The chosen class is written only to txtPreferredClass,
        // and searchFlight reads it back from that view.
        final String[] classNames = this.classNames.toArray(new String[this.classNames.size()]);

        Builder alert = new Builder(this);
        alert.setTitle(getString(R.string.lblpreferred_class));
        alert.setItems(classNames, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                String rdo_text = classNames[which].toString();

                binding.txtPreferredClass.setText(rdo_text);
            }
        });


        final AlertDialog dialog = alert.create();

        dialog.show();

    }

    @Override
    public void searchFlight() {

        boolean isValid = true;


        // A round trip is valid only if the return field holds a real date, not empty text or the
        // DOTHOLDER placeholder left when setDepartureDate cleared the return.
        if (roundTrip && (TextUtils.isEmpty(binding.dateReturn.getText().toString()) || Constants.DOTHOLDER.equals(binding.dateReturn.getText().toString()))) {
            isValid = false;
            showAlert(getString(R.string.msg_sel_ret_date), Constants.ALERTER_SHORT);
        }


        if (isValid) {
            // Update FlightRequest object using user input data
            flightRequest.setNumAdults(adultCount);
            flightRequest.setNumChildrens(childCount);
            flightRequest.setNumInfants(infantCount);
            flightRequest.setPrefAirline(prefAirline);
            flightRequest.setNearBy(binding.chkNearBy.isChecked());
            flightRequest.setNonStop(binding.chkNonStop.isChecked());
            flightRequest.setRefundable(binding.chkRefund.isChecked());
            flightRequest.setDepartCal(departCal);
            // The return date is reset first and restored only for a round trip, so a one-way
            // request carries no return date.
            flightRequest.setReturnCal(null);

            // Logic to determine 1-way or round-trip
            // If User selects Return Date then treat as two-way else as one-way
            if (roundTrip) {
                flightRequest.setRequestType(TripType.ROUND_TRIP);
                flightRequest.setReturnCal(returnCal);
                if (returnCal != null)
                    flightRequest.setReturnDate(FunctionUtil.formatDate(returnCal, "yyyy-MM-dd"));
                else
                    flightRequest.setReturnDate("");
            } else {
                flightRequest.setRequestType(TripType.ONE_WAY);
            }

            try {
                // For a round trip the return leg, built as destination plus source, is appended
                // when the list does not have exactly two entries; for one way the second leg is
                // removed. Any exception is printed and the update continues.
                if (roundTrip && flightRequest.getOriginDestination().size() != 2) {
                    flightRequest.getOriginDestination().add(flightRequest.getDestination() + flightRequest.getSource());
                } else if (!roundTrip && flightRequest.getOriginDestination().size() == 2) {
                    flightRequest.getOriginDestination().remove(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            flightRequest.setPrefClass(binding.txtPreferredClass.getText().toString());

            if (departCal != null) {
                flightRequest.setDepartureDate(FunctionUtil.formatDate(departCal, "yyyy-MM-dd"));
            }

            // For one way returnCal is always null, because removeReturn clears it, so the return
            // date becomes an empty string.
            if (returnCal != null) {
                flightRequest.setReturnDate(FunctionUtil.formatDate(returnCal, "yyyy-MM-dd"));
            } else {
                flightRequest.setReturnDate("");
            }

            // The result intent has no extras; the changes are in the shared FlightRequest.
            setResult(RESULT_OK, new Intent(this, FlightSearchActivity.class));
            onBack();
        }
    }

    @Override
    public void searchAirline() {
        // Request code 108 is matched in onActivityResult to read the chosen airline.
        Navigator.getInstance().getResult(this, SearchAirLineActivity.class, null, 108);
    }

    @Override
    public void onBack() {
        // Newer platforms use supportFinishAfterTransition so the exit transition can play; older
        // ones finish with the slide_up animation.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT)
            supportFinishAfterTransition();
        else {
            finish();
            overridePendingTransition(R.anim.slide_up, R.anim.slide_up);
        }

    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The new Calendar keeps the current time of day; only the year, the zero-based month and
        // the day come from the picker. The fragment tag then picks departure or return.
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);

        if (view != null && "datepick_depart".equals(view.getTag()))
            setDepartureDate(cal);
        else if (view != null && "datepick_return".equals(view.getTag())) {
            setReturnDate(cal);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results are ignored, so the current airline stays.
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bundle res = data.getExtras();
            // result of the airline search started in searchAirline()
            if (requestCode == 108) {

                prefAirline = res.getString(Constants.EXTRA_AIRLINE_CODE);
                binding.txtPreferredAirLine.setText(res.getString(Constants.EXTRA_AIRLINE_NAME));

            }

        }
    }

    @Override
    public void removeReturn() {

        // Clears the return date and switches to one way, so searchFlight sends an ONE_WAY request
        // and drops the second leg.
        roundTrip = false;
        returnCal = null;
        binding.returnContainer.setVisibility(View.INVISIBLE);
        binding.lbladdreturn.setVisibility(View.VISIBLE);
    }
}
