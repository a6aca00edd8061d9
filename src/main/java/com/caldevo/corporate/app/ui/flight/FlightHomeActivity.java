/*
 * Runs the flight search form for one-way, round-trip and multi-city trips. Airports and the
 * airline are chosen in SearchAirportActivity and SearchAirLineActivity, opened for a result with
 * a request code; onActivityResult uses that code to decide which field or leg gets the answer.
 * Dates come from DatePickerDialog, and onDateSet routes each pick by the dialog's tag. The form
 * state lives in this activity's fields: codes, calendars, passenger counts, checkbox flags and
 * the multi-city leg list shown by MulticityAdapter. onOneWay, onRoundTrip and onMultiCities
 * switch the mode and the visible layouts. searchFlight validates the form, copies the state onto
 * the object from FlightRequest.getInstance() and opens FlightSearchActivity.
 */
package com.caldevo.corporate.app.ui.flight;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.common.adapters.MulticityAdapter;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.flight.MultiCityData;
import com.caldevo.corporate.app.ui.view.FlightHomeView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityFlightHomeBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class FlightHomeActivity extends BaseActivity implements FlightHomeView, DatePickerDialog.OnDateSetListener {
    /**
     * Route views and the toolbar hang directly off this binding. Dates, passenger counts,
     * checkboxes and preference views sit in its nested content binding.
     */
    ActivityFlightHomeBinding binding;
    /**
     * True only for a staff user whose flight preference flag is set. It decides whether
     * searchFlight sends the chosen travel type or the fixed string "Personal".
     */
    private boolean corporate;
    int childrenCount = 0;
    /**
     * passengerCount is adults plus children and is capped at Constants.TOTAL_PASSANGERS; for
     * example, 1 adult and 0 children give 1. Infants are never added to it and may not exceed
     * adultCount. adultCount never goes below 1.
     */
    int adultCount = 1, infantCount = 0, passengerCount = 1;
    /**
     * Both are null until a date is picked. returnCal is set back to null by onOneWay and when a
     * later departure date passes it.
     */
    private Calendar departureCal, returnCal;
    /**
     * Starts as Constants.DEF_PREF_AIRLINE and is replaced by the airline code returned for
     * request 108.
     */
    private String prefAirline = Constants.DEF_PREF_AIRLINE;
    /**
     * Created on the first switch to multi-city and reused after that. Each entry is one leg with
     * its own codes, city names and departure date.
     */
    private List<MultiCityData> multiCityList;
    private MulticityAdapter multiCityAdapter;
    private List<String> classList, travelTypeList;

    /**
     * Set only by onOneWay, onRoundTrip and onMultiCities. searchFlight and updateTripTypeButtons
     * compare it by identity with the TripType constants.
     */
    Enum<TripType> tripType;

    /**
     * Mirrors of the three checkboxes, kept current by the listeners set in onCreate and copied
     * into the request by searchFlight.
     */
    boolean nearBy, nonStop, refundable;
    /**
     * Codes of the single route, used to refuse the same airport at both ends. They start from the
     * saved last search and are exchanged by swapPlaces.
     */
    private String fromCode, toCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flight_home);
        binding.setHandler(this);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The outer and the nested content bindings both get this activity as handler, so clicks
        // from either layout reach the FlightHomeView methods here.
        binding.content.setHandler(this);
        // Sets the starting trip type, clears the return date and styles the buttons. It runs
        // before multiCityAdapter is created, which works only because the one-way path never
        // touches the adapter.
        onOneWay();
        LinearLayoutManager multicityManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.multicityList.setLayoutManager(multicityManager);
        // Rows of the multi-city list animate in with the fall-down layout animation.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_fall_down);
        binding.multicityList.setLayoutAnimation(controller);
        multiCityAdapter = new MulticityAdapter(this, this);
        binding.multicityList.setAdapter(multiCityAdapter);
        // Option lists for the class and travel-type chooser dialogs, read from string arrays.
        classList = Arrays.asList(getResources().getStringArray(R.array.classes));
        travelTypeList = Arrays.asList(getResources().getStringArray(R.array.travelType));


        binding.content.chkNearBy.setOnCheckedChangeListener((buttonView, isChecked) -> nearBy = isChecked);

        binding.content.chkNonStop.setOnCheckedChangeListener((buttonView, isChecked) -> nonStop = isChecked);

        binding.content.chkRefund.setOnCheckedChangeListener((buttonView, isChecked) -> refundable = isChecked);

        // Prefills the route from the last saved search, so fromCode and toCode are set before any
        // same-airport check in onActivityResult.
        HashMap<String, String> searches = PreferenceService.getInstance(this).getSearches();
        if (searches != null) {
            fromCode = searches.get("key_from_code");
            toCode = searches.get("key_to_code");
            binding.txtFrom.setText(searches.get("key_from_code"));
            binding.txtFromExapnd.setText(searches.get("key_from_name"));
            binding.txtTo.setText(searches.get("key_to_code"));
            binding.txtToExapnd.setText(searches.get("key_to_name"));
        }
        corporate = "staff".equals(PreferenceService.getInstance(this).getUserType()) && PreferenceService.getInstance(this).getFlightPreference();
        binding.content.setIscorporate(corporate);
        // The expression reduces to !corporate: it is false for a staff user with the flag set and
        // true in every other case.
        binding.content.setIsPersonal(!("staff".equals(PreferenceService.getInstance(this).getUserType())
                && (!"staff".equals(PreferenceService.getInstance(this).getUserType())
                || PreferenceService.getInstance(this).getFlightPreference())));


    }

    @Override
    public void closeWindow() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void searchSource() {
        // Request codes tie each picker to its branch in onActivityResult: 100 is the source, 101
        // the destination, 108 the airline, and 103 and 104 are the two ends of a multi-city leg.
        Navigator.getInstance().getResult(this, SearchAirportActivity.class, null, 100);
    }

    @Override
    public void searchDestination() {
        Navigator.getInstance().getResult(this, SearchAirportActivity.class, null, 101);
    }

    @Override
    public void searchAirline() {
        Navigator.getInstance().getResult(this, SearchAirLineActivity.class, null, 108);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a result without extras goes straight to the superclass and changes
        // nothing.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            if (requestCode == 100) {
                // A source equal to the current destination, ignoring case, is refused with an
                // alert and leaves the old source in place.
                if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_CODE)) && toCode != null &&
                        toCode.equalsIgnoreCase(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                    showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                } else {
                    fromCode = bundle.getString(Constants.EXTRA_AIRPORT_CODE);
                    binding.txtFrom.setText(bundle.getString(Constants.EXTRA_AIRPORT_CODE));
                    // The full name is cut at its first "(" and trimmed, so "Central Airport
                    // (ABC)" shows as "Central Airport". If the name is empty, the previous text
                    // stays.
                    if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL)))
                        binding.txtFromExapnd.setText(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(")[0].trim());

                }
            } else if (requestCode == 101) {
                // Same rule for the destination. If fromCode is null, or the returned code is
                // null, equalsIgnoreCase is false and the pick is accepted.
                if (fromCode != null && fromCode.equalsIgnoreCase(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                    showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                } else {
                    toCode = bundle.getString(Constants.EXTRA_AIRPORT_CODE);
                    binding.txtTo.setText(bundle.getString(Constants.EXTRA_AIRPORT_CODE));
                    if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL)))
                        binding.txtToExapnd.setText(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(")[0].trim());

                }
            } else if (requestCode == 108) {
                // The code is what later goes into the request; the name is only shown.
                prefAirline = bundle.getString(Constants.EXTRA_AIRLINE_CODE);
                binding.content.txtPreferredAirLine.setText(bundle.getString(Constants.EXTRA_AIRLINE_NAME));
            } else if (requestCode == 103) {
                // The leg position comes back in the result extras under the key searchSource(int)
                // put in the request. Without it the default -1 skips the update.
                int index = bundle.getInt("key_dest_position", -1);
                if (index >= 0 && multiCityList != null && !multiCityList.isEmpty() && multiCityList.get(index) != null) {
                    // A leg's new departure is refused if it equals that same leg's arrival. Other
                    // legs aren't compared here; searchFlight catches a repeated leg.
                    if (!TextUtils.isEmpty(multiCityList.get(index).getArrivalCode()) &&
                            multiCityList.get(index).getArrivalCode().equalsIgnoreCase(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                        showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                    } else {
                        multiCityList.get(index).setDepartureCode(bundle.getString(Constants.EXTRA_AIRPORT_CODE));
                        if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL)))
                            multiCityList.get(index).setDepartureCity(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(")[0].trim());
                        // Redraws the list so the new code and city show in the leg's row.
                        multiCityAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == 104) {
                // Mirror of the 103 branch for the leg's arrival end, checked against the same
                // leg's departure.
                int index = bundle.getInt("key_dest_position", -1);
                if (index >= 0 && multiCityList != null && !multiCityList.isEmpty() && multiCityList.get(index) != null) {
                    if (!TextUtils.isEmpty(multiCityList.get(index).getDepartureCode()) &&
                            multiCityList.get(index).getDepartureCode().equalsIgnoreCase(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                        showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                    } else {
                        multiCityList.get(index).setArrivalCode(bundle.getString(Constants.EXTRA_AIRPORT_CODE));
                        if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL)))
                            multiCityList.get(index).setArrivalCity(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(")[0].trim());
                        multiCityAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void departureDate() {
        // The picker opens on the chosen departure date if there is one, otherwise on today.
        // setMinDate(now) keeps earlier days from being picked.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int monthOfYear = now.get(Calendar.MONTH);
        int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        if (departureCal != null) {
            year = departureCal.get(Calendar.YEAR);
            monthOfYear = departureCal.get(Calendar.MONTH);
            dayOfMonth = departureCal.get(Calendar.DAY_OF_MONTH);
        }
        // Calendar.MONTH is zero-based, which matches what newInstance takes.
        DatePickerDialog dpd = DatePickerDialog.newInstance(FlightHomeActivity.this, year, monthOfYear, dayOfMonth);
        dpd.setMinDate(now);
        dpd.setCancelable(true);
        dpd.vibrate(false);
        dpd.autoDismiss(true);
        // On API levels below 23 the picker uses its VERSION_2 style.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        }
        // onDateSet matches the tag "datepick_depart" to send the date to setDepartureDate.
        dpd.show(getFragmentManager(), "datepick_depart");
    }

    @Override
    public void returnDate() {
        // A return date needs a departure date first, since that date is the picker's lower bound.
        if (departureCal == null) {
            showAlert(getString(R.string.err_sel_dep_date), Constants.ALERTER_SHORT);
            return;
        }
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int monthOfYear = now.get(Calendar.MONTH);
        int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        // Opens on the current return date, or else on the departure date, so a first return pick
        // starts beside the outbound day.
        if (returnCal != null) {
            year = returnCal.get(Calendar.YEAR);
            monthOfYear = returnCal.get(Calendar.MONTH);
            dayOfMonth = returnCal.get(Calendar.DAY_OF_MONTH);
        } else if (departureCal != null) {
            year = departureCal.get(Calendar.YEAR);
            monthOfYear = departureCal.get(Calendar.MONTH);
            dayOfMonth = departureCal.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog dpd = DatePickerDialog.newInstance(FlightHomeActivity.this, year, monthOfYear, dayOfMonth);
        if (departureCal != null)
            dpd.setMinDate(departureCal);
        else
            dpd.setMinDate(now);
        dpd.setCancelable(true);
        dpd.vibrate(false);
        if (android.os.Build.VERSION.SDK_INT < 23) {
            dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        }
        dpd.autoDismiss(true);
        dpd.show(getFragmentManager(), "datepick_return");
    }

    @Override
    public void setDepartureDate(Calendar cal) {
        // A null calendar is ignored and nothing changes.
        if (cal != null) {
            departureCal = cal;
            binding.content.dateDep.setText(FunctionUtil.dayMonth(cal));
            binding.content.departureDay.setText(FunctionUtil.dayFromDate(cal));
            binding.content.departureYear.setText(String.valueOf(cal.get(Calendar.YEAR)));
            // Compares year and then day of year, so the time of day plays no part. A departure on
            // day 61 with a return on day 60 of the same year clears the return; the same day for
            // both is kept.
            if (returnCal != null && (departureCal.get(Calendar.YEAR) > returnCal.get(Calendar.YEAR)
                    || (departureCal.get(Calendar.YEAR) == returnCal.get(Calendar.YEAR)
                    && departureCal.get(Calendar.DAY_OF_YEAR) > returnCal.get(Calendar.DAY_OF_YEAR)))) {
                returnCal = null;
                // Blanks the return views the same way onOneWay does, so searchFlight's round-trip
                // check sees the placeholder and asks for a new return date.
                binding.content.dateReturn.setText(Constants.DOTHOLDER);
                binding.content.returnDay.setText(" ");
                binding.content.returnYear.setText(" ");
            }

        }

    }

    @Override
    public void setReturnDate(Calendar cal) {
        if (cal != null) {
            // Stored and shown with no ordering check. On the single route, returnDate already
            // bounds the picker by departureCal; the multi-city path also lands here from
            // onDateSet.
            returnCal = cal;
            String day = "" + returnCal.get(Calendar.DAY_OF_MONTH);
            String dayofWeek = "" + returnCal.get(Calendar.DAY_OF_WEEK);
            binding.content.dateReturn.setText(FunctionUtil.dayMonth(cal));
            binding.content.returnDay.setText(FunctionUtil.dayFromDate(cal));
            binding.content.returnYear.setText(String.valueOf(cal.get(Calendar.YEAR)));
        }
    }

    @Override
    public void addChildren() {
        // Adults and children share the Constants.TOTAL_PASSANGERS cap through passengerCount.
        // When the cap is reached the tap does nothing.
        if (passengerCount < Constants.TOTAL_PASSANGERS) {
            childrenCount += 1;
            passengerCount++;
            binding.content.txtChildren.setText(getString(R.string.lblchildren, childrenCount));
        }

    }

    @Override
    public void subChildren() {
        // Children can go down to 0. passengerCount falls with them, so a freed seat can be used
        // by an adult.
        if (childrenCount != 0) {
            childrenCount -= 1;
            passengerCount--;
            binding.content.txtChildren.setText(getString(R.string.lblchildren, childrenCount));
        }

    }

    @Override
    public void addAdult() {
        if (passengerCount < Constants.TOTAL_PASSANGERS) {
            adultCount += 1;
            passengerCount++;
            binding.content.txtAdults.setText(getString(R.string.lbladults, adultCount));
        }

    }

    @Override
    public void subAdult() {
        // The floor is one adult, so the last adult can't be removed.
        if (adultCount != 1) {
            adultCount -= 1;
            passengerCount--;
            binding.content.txtAdults.setText(getString(R.string.lbladults, adultCount));
            // Infants may not outnumber adults. infantCount was at most the old adultCount, so one
            // step down always restores the rule: 3 adults and 3 infants become 2 and 2.
            if (infantCount > adultCount)
                subInfant();
        }
    }

    @Override
    public void addInfant() {
        // Each infant needs an adult, so adultCount caps infants. passengerCount isn't changed
        // here.
        if (infantCount < adultCount) {
            infantCount++;
            binding.content.txtInfants.setText(getString(R.string.lblinfants, infantCount));
        }
    }

    @Override
    public void subInfant() {
        if (infantCount != 0) {
            infantCount--;
            binding.content.txtInfants.setText(getString(R.string.lblinfants, infantCount));
        }

    }

    @Override
    public void showPreferredClass() {
        // The chosen class is only written into the text view. searchFlight reads it back from
        // there as the preferred class.
        final CharSequence[] sequences = classList.toArray(new String[classList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.lblpreferred_class));
        // which is the index of the tapped item in sequences.
        builder.setItems(sequences, (dialog, which) -> {
            String data = sequences[which].toString();
            binding.content.txtPreferredClass.setText(data);
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void showTravelType() {
        final CharSequence[] sequences = travelTypeList.toArray(new String[travelTypeList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.lbltraveltype));
        builder.setItems(sequences, (dialog, which) -> {
            String data = sequences[which].toString();
            binding.content.txtTravelType.setText(data);
            // Both branches reset the counts to one adult, no children and no infants. They differ
            // only in the personal flag on the content layout. The match on "Official" ignores
            // case.
            if ("Official".equalsIgnoreCase(data)) {
                binding.content.setIsPersonal(false);
                childrenCount = 0;
                adultCount = 1;
                infantCount = 0;
                passengerCount = 1;
            } else {
                binding.content.setIsPersonal(true);
                childrenCount = 0;
                adultCount = 1;
                infantCount = 0;
                passengerCount = 1;
            }
            // Refreshes all three counters, since the lambda set the fields without updating their
            // views.
            binding.content.txtAdults.setText(getString(R.string.lbladults, adultCount));
            binding.content.txtChildren.setText(getString(R.string.lblchildren, childrenCount));
            binding.content.txtInfants.setText(getString(R.string.lblinfants, infantCount));
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void searchFlight() {
        // Multi-city search builds its route from the leg list. The single-route branch below
        // builds it from the text views.
        if (tripType == TripType.MULTI_CITIES) {
            if (validateMultiCity()) {
                showProgress();
                List<String> flightSequence = new ArrayList<>();
                for (MultiCityData data : multiCityList) {
                    // Each leg becomes its departure code followed by its arrival code, so "ABC"
                    // and "XYZ" give "ABCXYZ". A repeated string means the same leg appears twice,
                    // and the search stops with an alert.
                    flightSequence.add(data.getDepartureCode() + data.getArrivalCode());
                }
                if (FunctionUtil.hasDuplicates(flightSequence)) {
                    hideProgress();
                    showAlert(getString(R.string.err_same_source), Constants.ALERTER_SHORT);
                    return;
                }
                FlightRequest flightRequest = FlightRequest.getInstance();
                // The first leg also fills the request's single source and destination fields.
                if (multiCityList != null && !multiCityList.isEmpty() && multiCityList.get(0) != null) {
                    flightRequest.setSource(multiCityList.get(0).getDepartureCode());
                    flightRequest.setDestination(multiCityList.get(0).getArrivalCode());
                    flightRequest.setSourceExpand(multiCityList.get(0).getDepartureCity());
                    flightRequest.setDestinationExpand(multiCityList.get(0).getArrivalCity());
                }
                flightRequest.setNumAdults(adultCount);
                flightRequest.setNumChildrens(childrenCount);
                flightRequest.setNumInfants(infantCount);
                flightRequest.setPrefAirline(prefAirline);
                flightRequest.setNearBy(nearBy);
                flightRequest.setNonStop(nonStop);
                flightRequest.setRefundable(refundable);
                flightRequest.setMultiCityDataList(multiCityList);
                flightRequest.setRequestType(TripType.MULTI_CITIES);
                flightRequest.setPrefClass(binding.content.txtPreferredClass.getText().toString());
                // Each date is sent only if it is set. In multi-city mode returnCal holds the last
                // leg date picked, because onDateSet passes it to setReturnDate.
                if (departureCal != null)
                    flightRequest.setDepartureDate(FunctionUtil.formatDate(departureCal, "yyyy-MM-dd"));
                if (returnCal != null)
                    flightRequest.setReturnDate(FunctionUtil.formatDate(returnCal, "yyyy-MM-dd"));
                flightRequest.setOriginDestination(flightSequence);
                // No search data goes in this bundle; everything is set on the FlightRequest
                // object.
                Bundle bundle = new Bundle();
                hideProgress();
                flightRequest.setTravelType(binding.content.txtTravelType.getText().toString());
                Navigator.getInstance().navigate(this, FlightSearchActivity.class, bundle, false, false);
            }

        } else {
            //Validate user input
            boolean isAllValid = true;
            // A check shows its alert only if no earlier one has, so the user sees just the first
            // problem. isAllValid is false after any failure.
            boolean isErrorShown = false;
            // An empty field and Constants.DOTHOLDER both count as unset.
            if (TextUtils.isEmpty(binding.txtFrom.getText().toString()) ||
                    Constants.DOTHOLDER.equals(binding.txtFrom.getText().toString())) {
                showAlert(getString(R.string.msg_sel_airport), Constants.ALERTER_SHORT);
                isErrorShown = true;
                isAllValid = false;
            }
            if (TextUtils.isEmpty(binding.txtTo.getText().toString()) ||
                    Constants.DOTHOLDER.equals(binding.txtTo.getText().toString())) {
                if (!isErrorShown) {
                    showAlert(getString(R.string.msg_sel_airport), Constants.ALERTER_SHORT);
                    isErrorShown = true;
                    isAllValid = false;
                }
            }
            if (TextUtils.isEmpty(binding.content.dateDep.getText().toString()) ||
                    Constants.DOTHOLDER.equals(binding.content.dateDep.getText().toString())) {
                if (!isErrorShown) {
                    showAlert(getString(R.string.msg_sel_dep_date), Constants.ALERTER_SHORT);
                    isErrorShown = true;
                    isAllValid = false;
                }
            }
            // A return date is required only for a round trip.
            if (tripType == TripType.ROUND_TRIP) {
                if (TextUtils.isEmpty(binding.content.dateReturn.getText().toString()) ||
                        Constants.DOTHOLDER.equals(binding.content.dateReturn.getText().toString())) {
                    if (!isErrorShown) {
                        showAlert(getString(R.string.msg_sel_ret_date), Constants.ALERTER_SHORT);
                        isErrorShown = true;
                        isAllValid = false;
                    }
                }
            }
            if (passengerCount <= 0) {
                isAllValid = false;
                if (!isErrorShown) {
                    showAlert(getString(R.string.msg_sel_traveler), Constants.ALERTER_SHORT);
                }

            }
            if (isAllValid) {
                FlightRequest flightRequest = FlightRequest.getInstance();
                // Route codes and names are read from the text views, not from fromCode and
                // toCode.
                flightRequest.setSource(binding.txtFrom.getText().toString());
                flightRequest.setDestination(binding.txtTo.getText().toString());
                flightRequest.setSourceExpand(binding.txtFromExapnd.getText().toString());
                flightRequest.setDestinationExpand(binding.txtToExapnd.getText().toString());
                flightRequest.setNumAdults(adultCount);
                flightRequest.setNumChildrens(childrenCount);
                flightRequest.setNumInfants(infantCount);
                flightRequest.setPrefAirline(prefAirline);
                flightRequest.setNearBy(nearBy);
                flightRequest.setNonStop(nonStop);
                flightRequest.setRefundable(refundable);
                flightRequest.setDepartCal(departureCal);
                List<String> flightSequence = new ArrayList<>();
                // One-way gives a single entry such as "ABCXYZ"; a round trip adds the reverse,
                // "XYZABC".
                flightSequence.add(flightRequest.getSource() + flightRequest.getDestination());
                flightRequest.setRequestType(TripType.ONE_WAY);
                // The return fields are emptied first so a one-way search carries no return date.
                // The round-trip block then fills them.
                flightRequest.setReturnCal(null);
                flightRequest.setReturnDate("");
                if (tripType == TripType.ROUND_TRIP) {
                    flightSequence.add(flightRequest.getDestination() + flightRequest.getSource());
                    flightRequest.setRequestType(TripType.ROUND_TRIP);
                    flightRequest.setReturnCal(returnCal);
                    if (returnCal != null)
                        flightRequest.setReturnDate(FunctionUtil.formatDate(returnCal, "yyyy-MM-dd"));

                }
                flightRequest.setPrefClass(binding.content.txtPreferredClass.getText().toString());
                if (departureCal != null)
                    flightRequest.setDepartureDate(FunctionUtil.formatDate(departureCal, "yyyy-MM-dd"));
                // Non-corporate users always send "Personal", whatever the travel type view shows.
                flightRequest.setTravelType(corporate ? binding.content.txtTravelType.getText().toString() : "Personal");
                flightRequest.setOriginDestination(flightSequence);
                // Stores the route so onCreate can prefill it next time through getSearches.
                PreferenceService.getInstance(this).saveSearches(binding.txtFrom.getText().toString(),
                        binding.txtTo.getText().toString(), binding.txtFromExapnd.getText().toString(),
                        binding.txtToExapnd.getText().toString());
                Navigator.getInstance().navigate(this, FlightSearchActivity.class, null, false, false);
            }
        }
    }

    /**
     * Checks the legs in order and stops at the first one missing an airport code or a departure
     * date, showing one alert for it. A null or empty list passes as valid.
     */
    private boolean validateMultiCity() {
        boolean isAllValid = true;
        boolean isErrorShown = false;
        if (multiCityList != null && !multiCityList.isEmpty()) {
            for (MultiCityData data : multiCityList) {
                // Codes equal to Constants.DOTHOLDER count as unset, as on the single route.
                if (TextUtils.isEmpty(data.getArrivalCode()) || TextUtils.isEmpty(data.getDepartureCode()) ||
                        Constants.DOTHOLDER.equals(data.getDepartureCode()) || Constants.DOTHOLDER.equals(data.getArrivalCode())) {
                    isAllValid = false;
                    if (!isErrorShown) {
                        showAlert(getString(R.string.msg_sel_airport), Constants.ALERTER_SHORT);
                        isErrorShown = true;
                    }
                    break;
                } else if (data.getDepartureDate() == null) {
                    isAllValid = false;
                    if (!isErrorShown) {
                        showAlert(getString(R.string.msg_sel_dep_date), Constants.ALERTER_SHORT);
                        isErrorShown = true;
                    }
                    break;
                }
            }
        }
        return isAllValid;
    }

    @Override
    public void showResult() {
        // Opens the results screen without touching the request.
        Navigator.getInstance().navigate(this, FlightSearchActivity.class, null, false, false);
    }

    @Override
    public void onRoundTrip() {
        // Shows the return block and arrow. A return date picked earlier is kept.
        binding.content.returnLayout.setVisibility(View.VISIBLE);
        binding.arrowLeft.setVisibility(View.VISIBLE);
        binding.content.dateLayout.setVisibility(View.VISIBLE);
        binding.placeLayout.setVisibility(View.VISIBLE);
        binding.multicityList.setVisibility(View.GONE);
        tripType = TripType.ROUND_TRIP;
        updateTripTypeButtons();
    }

    @Override
    public void onOneWay() {

        binding.content.returnLayout.setVisibility(View.GONE);
        binding.arrowLeft.setVisibility(View.GONE);
        // Drops the return date from both state and screen, so switching back to round trip needs
        // a new return pick.
        returnCal = null;
        binding.content.dateReturn.setText(Constants.DOTHOLDER);
        binding.content.returnDay.setText(" ");
        binding.content.returnYear.setText(" ");
        binding.content.dateLayout.setVisibility(View.VISIBLE);
        binding.placeLayout.setVisibility(View.VISIBLE);
        binding.multicityList.setVisibility(View.GONE);
        tripType = TripType.ONE_WAY;
        updateTripTypeButtons();

    }

    @Override
    public void onMultiCities() {
        // The list is made once and then reused. Each switch to multi-city discards the old legs
        // and starts with two empty ones.
        if (multiCityList == null) {
            multiCityList = new ArrayList<>();
        }
        multiCityList.clear();
        multiCityList.add(new MultiCityData());
        multiCityList.add(new MultiCityData());
        multiCityAdapter.notifyDataSetChanged();
        tripType = TripType.MULTI_CITIES;
        // Hides the single-route date and place rows; only the leg list stays visible.
        binding.content.dateLayout.setVisibility(View.GONE);
        binding.placeLayout.setVisibility(View.GONE);
        binding.multicityList.setVisibility(View.VISIBLE);
        multiCityAdapter.setMulitiCityList(multiCityList);
        updateTripTypeButtons();
    }

    private void updateTripTypeButtons() {
        // The selected button gets its selected drawable and primary-colour text. The other two
        // get the normal drawable and white text.
        if (tripType == TripType.ONE_WAY) {
            binding.btnRoundTrip.setBackgroundResource(R.drawable.button_left_normal);
            binding.btnOneWay.setBackgroundResource(R.drawable.button_center_selected);
            binding.btnMulticities.setBackgroundResource(R.drawable.button_right_normal);
            binding.btnRoundTrip.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.btnOneWay.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.btnMulticities.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        } else if (tripType == TripType.ROUND_TRIP) {
            binding.btnRoundTrip.setBackgroundResource(R.drawable.button_left_selected);
            binding.btnOneWay.setBackgroundResource(R.drawable.button_center_normal);
            binding.btnMulticities.setBackgroundResource(R.drawable.button_right_normal);
            binding.btnRoundTrip.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.btnOneWay.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.btnMulticities.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        } else {//Multi-Cities
            binding.btnRoundTrip.setBackgroundResource(R.drawable.button_left_normal);
            binding.btnOneWay.setBackgroundResource(R.drawable.button_center_normal);
            binding.btnMulticities.setBackgroundResource(R.drawable.button_right_selected);
            binding.btnRoundTrip.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.btnOneWay.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.btnMulticities.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    @Override
    public void swapPlaces() {
        // Swaps only when both ends show real codes, not an empty field or the placeholder.
        if (!TextUtils.isEmpty(binding.txtFrom.getText().toString()) && !Constants.DOTHOLDER.equals(binding.txtFrom.getText().toString()) &&
                !TextUtils.isEmpty(binding.txtTo.getText().toString()) && !Constants.DOTHOLDER.equals(binding.txtTo.getText().toString())) {
            // The animations are only visual; the values swap right away below.
            Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            binding.btnSwap.startAnimation(rotation);
            Animation outSrc = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            binding.sourceLayout.startAnimation(outSrc);
            Animation inDst = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            binding.destLayout.startAnimation(inDst);
            // All four texts are read before any setText, so each side keeps its old value during
            // the exchange. fromCode and toCode swap too, so the same-airport checks stay correct.
            String from = binding.txtFrom.getText().toString();
            String fromExp = binding.txtFromExapnd.getText().toString();
            String to = binding.txtTo.getText().toString();
            String toExp = binding.txtToExapnd.getText().toString();
            String tmp = fromCode;
            fromCode = toCode;
            toCode = tmp;
            binding.txtFrom.setText(to);
            binding.txtFromExapnd.setText(toExp);
            binding.txtTo.setText(from);
            binding.txtToExapnd.setText(fromExp);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        // The Calendar keeps the current time of day; only year, zero-based month and day are
        // replaced. The multi-city check below therefore compares year and day only.
        cal.set(year, monthOfYear, dayOfMonth);
        // The tag given in show() decides which handler gets the date.
        if (view != null && "datepick_depart".equals(view.getTag())) {
            setDepartureDate(cal);
        } else if (view != null && "datepick_return".equals(view.getTag())) {
            setReturnDate(cal);
        } else if (view != null && "date_pick_multi_city".equals(view.getTag())) {
            if (view.getArguments() != null) {
                // The leg position was put in the dialog's arguments by departureDate(int).
                int index = view.getArguments().getInt("key_dest_position", -1);
                if (index >= 0 && multiCityList != null && !multiCityList.isEmpty() && multiCityList.get(index) != null) {
                    multiCityList.get(index).setDepartureDate(cal);
                    // Keeps multi-city dates non-decreasing: any later leg dated before the new
                    // date is cleared. The loop starts at index itself, but that leg has the same
                    // day as cal, so it is never cleared.
                    for (int i = index; i < multiCityList.size(); i++) {
                        if (multiCityList.get(i) != null && multiCityList.get(i).getDepartureDate() != null &&
                                (cal.get(Calendar.YEAR) > multiCityList.get(i).getDepartureDate().get(Calendar.YEAR)
                                || (cal.get(Calendar.YEAR) == multiCityList.get(i).getDepartureDate().get(Calendar.YEAR)
                                && cal.get(Calendar.DAY_OF_YEAR) > multiCityList.get(i).getDepartureDate().get(Calendar.DAY_OF_YEAR)))) {
                            multiCityList.get(i).setDepartureDate(null);
                        }
                    }
                    multiCityAdapter.notifyDataSetChanged();
                }
            }
            // The last picked multi-city date is kept as the return date as well
            setReturnDate(cal);
        }
    }

    @Override
    public void addMultiCity(int pos) {
        // A blank leg is always added at the end; pos is not used.
        multiCityList.add(new MultiCityData());
        multiCityAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeMultiCity(int pos) {
        // Removes the leg at pos. Later legs move up one place, so their positions drop by one.
        multiCityList.remove(pos);
        multiCityAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchSource(int position) {
        Bundle bundle = new Bundle();
        // The position travels in the request extras. onActivityResult reads it back under the
        // same key for request 103.
        bundle.putInt("key_dest_position", position);
        Navigator.getInstance().getResult(this, SearchAirportActivity.class, bundle, 103);
    }

    @Override
    public void searchDestination(int position) {
        Bundle bundle = new Bundle();
        // Same as searchSource(int), but request 104 makes the result fill the leg's arrival end.
        bundle.putInt("key_dest_position", position);
        Navigator.getInstance().getResult(this, SearchAirportActivity.class, bundle, 104);
    }

    @Override
    public void departureDate(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_dest_position", position);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int monthOfYear = now.get(Calendar.MONTH);
        int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        // Leg 0 may start from today. Each later leg needs the previous leg's date, which is both
        // where the picker opens and the earliest day allowed; for example, picking for leg 1
        // opens on leg 0's day.
        if (position > 0) {
            if (multiCityList.get(position - 1).getDepartureDate() != null) {
                DatePickerDialog dpd = DatePickerDialog.newInstance(FlightHomeActivity.this,
                        multiCityList.get(position - 1).getDepartureDate().get(Calendar.YEAR),
                        multiCityList.get(position - 1).getDepartureDate().get(Calendar.MONTH),
                        multiCityList.get(position - 1).getDepartureDate().get(Calendar.DAY_OF_MONTH));
                dpd.setMinDate(multiCityList.get(position - 1).getDepartureDate());
                dpd.setCancelable(true);
                dpd.vibrate(false);
                dpd.setArguments(bundle);
                dpd.autoDismiss(true);
                if (android.os.Build.VERSION.SDK_INT < 23) {
                    dpd.setVersion(DatePickerDialog.Version.VERSION_2);
                }
                dpd.show(getFragmentManager(), "date_pick_multi_city");
            } else {
                // Leg dates must be filled in order, so a leg whose previous leg has no date gets
                // an alert instead of a picker.
                showAlert(getString(R.string.msg_sel_prev_date), Constants.ALERTER_SHORT);
            }
        } else {
            DatePickerDialog dpd = DatePickerDialog.newInstance(FlightHomeActivity.this, year, monthOfYear, dayOfMonth);
            dpd.setMinDate(now);
            dpd.setCancelable(true);
            dpd.vibrate(false);
            // The arguments carry the leg position to onDateSet under the same key.
            dpd.setArguments(bundle);
            dpd.autoDismiss(true);
            if (android.os.Build.VERSION.SDK_INT < 23) {
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);
            }
            dpd.show(getFragmentManager(), "date_pick_multi_city");
        }

    }
}
