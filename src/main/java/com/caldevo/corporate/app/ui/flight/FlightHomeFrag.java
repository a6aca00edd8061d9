/*
 * Runs the flight search form: origin and destination, dates, passengers, cabin class, preferred
 * airline and travel type, for one-way, round-trip or multi-city trips. Each picker is another
 * activity started through Navigator with a numeric request code. onActivityResult sends each
 * returned bundle, by that code, into fromCode, toCode, departureCal, returnCal, prefAirline or
 * the multi-city leg list. tripType decides which layout is shown, what the calendar is told and
 * which validation path searchFlight takes. On a valid search, the shared FlightRequest singleton
 * is filled and FlightSearchActivity is opened. onCreateView must run first, because every handler
 * uses the binding and the request it sets up.
 */
package com.caldevo.corporate.app.ui.flight;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintSet;
import android.support.transition.TransitionManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.OvershootInterpolator;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.BaseFragment;
import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.common.adapters.flight.MulticityAdapter;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.flight.MultiCityData;
import com.caldevo.corporate.app.ui.view.FlightHomeView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.FragmentFlightHomeBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the layout's handler for the FlightHomeView callbacks. It is also the date listener that
 * tells DatePickerDialog instances apart by their tag: departure, return or a multi-city leg.
 */
public class FlightHomeFrag extends BaseFragment implements FlightHomeView, DatePickerDialog.OnDateSetListener {

    FragmentFlightHomeBinding binding;
    FlightRequest flightRequest;
    /**
     * Airline code sent with every search; only the 108 result replaces the default.
     */
    private String prefAirline = Constants.DEF_PREF_AIRLINE;
    private int spacing;
    /**
     * setDepartureDate and setReturnDate keep returnCal no earlier than departureCal whenever both
     * are set.
     */
    private Calendar departureCal;
    private Calendar returnCal;
    private List<String> travelTypes;
    private boolean isCorporate;
    private MulticityAdapter multiCityAdapter;
    /**
     * Stays null until multi-city mode is first chosen, so every handler that indexes it checks
     * for null and empty first.
     */
    private List<MultiCityData> multiCityList;
    /**
     * Both start as the Constants.DOTHOLDER placeholder. They are then replaced by the last saved
     * search, a picker result or swapPlaces.
     */
    private String fromCode;
    private String toCode;
    /**
     * Adults plus children from the 105 result; infants are not counted. searchFlight refuses to
     * search while this is zero or less.
     */
    private int totalTravelers;
    /**
     * Holds one of ONE_WAY, ROUND_TRIP or MULTI_CITIES; compared by reference against those
     * constants throughout.
     */
    Enum<TripType> tripType;
    int displayHeight;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_home, container, false);
        binding.setHandler(this);
        toCode = fromCode = Constants.DOTHOLDER;
        flightRequest = FlightRequest.getInstance();
        // The density is cut to an int before the multiply, so a density of 2.75 gives 2 * 5 = 10
        // pixels. This margin sits on each side of the center divider in round-trip layout.
        spacing = (int) getResources().getDisplayMetrics().density * 5;

        // Runs after the binding exists and before the dates are set. tripType is therefore
        // ROUND_TRIP and the return field is visible from the first frame.
        onRoundTrip();

        // Defaults are today and tomorrow. setReturnDate would clamp the return to the departure
        // if it were earlier.
        setDepartureDate(Calendar.getInstance());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        setReturnDate(c);
        travelTypes = Arrays.asList(getResources().getStringArray(R.array.travelType));

        // Corporate mode needs both a "staff" user type and the flight preference flag. Only then
        // is the chosen travel type sent instead of "Personal".
        isCorporate = "staff".equals(PreferenceService.getInstance(getContext()).getUserType())
                && PreferenceService.getInstance(getContext()).getFlightPreference();
        binding.setIscorporate(isCorporate);

        // Works out to the negation of isCorporate. A non-staff user, or a staff user without the
        // flight preference, sees the personal variant.
        binding.setIsPersonal(!"staff".equals(PreferenceService.getInstance(getContext()).getUserType())
                || "staff".equals(PreferenceService.getInstance(getContext()).getUserType())
                && !PreferenceService.getInstance(getContext()).getFlightPreference());

        // Restores the codes and display names written by saveSearches at the end of a single-leg
        // search. If none was saved, the placeholders stay.
        HashMap<String, String> lastSearch = PreferenceService.getInstance(getActivity()).getSearches();

        if (lastSearch != null) {
            fromCode = lastSearch.get("key_from_code");
            toCode = lastSearch.get("key_to_code");
            fromCode = lastSearch.get("key_from_code");
            toCode = lastSearch.get("key_to_code");
            binding.edFrom.setText(lastSearch.get("key_from_name"));
            binding.edTo.setText(lastSearch.get("key_to_name"));
        }

        // Each new view resets the shared request to one adult in Economy, with no children or
        // infants. This matches totalTravelers = 1.
        flightRequest.setNumAdults(1);
        flightRequest.setNumChildrens(0);
        flightRequest.setNumInfants(0);
        flightRequest.setPrefClass("Economy");
        totalTravelers = 1;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.multicityList.setLayoutManager(layoutManager);
        LayoutAnimationController animController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim_fall_down);
        binding.multicityList.setLayoutAnimation(animController);
        // The adapter is given this fragment, which implements the per-leg callbacks taking a
        // position (searchSource, searchDestination, departureDate, addMultiCity,
        // removeMultiCity).
        multiCityAdapter = new MulticityAdapter(this, getContext());
        binding.multicityList.setAdapter(multiCityAdapter);

        displayHeight = ApplicationController.getInstance().getDisplayHeight();

        // Shows the close icon only when DynData reports a history view; closeWindow is the
        // matching action.
        binding.setHasCloseIcon(DynData.getInstance().hasHistoryView());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Slides the whole form down from one display height above the screen to its resting
        // place, overshooting slightly, over 700 ms.
        if (DynData.getInstance().hasDockerAnimation()) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.parentConstraint, "y",
                    -ApplicationController.getInstance().getDisplayHeight(), 0);
            animator.setDuration(700);
            animator.setInterpolator(new OvershootInterpolator());
            animator.start();
        }
    }

    @Override
    public void addAdult() {
    }

    @Override
    public void addChildren() {
    }

    @Override
    public void addInfant() {
    }

    @Override
    public void subAdult() {
    }

    @Override
    public void subChildren() {
    }

    @Override
    public void subInfant() {
    }

    @Override
    public void searchSource() {
        // Request code 100 marks the origin pick and 101 the destination pick; onActivityResult
        // branches on these numbers.
        Navigator.getInstance().getResult(getActivity(), SearchAirportActivity.class, null, 100);
    }

    @Override
    public void searchDestination() {
        Navigator.getInstance().getResult(getActivity(), SearchAirportActivity.class, null, 101);
    }

    @Override
    public void searchAirline() {
        Navigator.getInstance().getResult(getActivity(), SearchAirLineActivity.class, null, 108);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and results without extras are ignored entirely, and every stored
        // value stays as it was.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            if (requestCode == 100) {
                // Rejects an origin equal to the current destination, ignoring case. The display
                // text keeps only the part of the full name before the first '('. For example,
                // code ABC with "City Airport (Town)" shows "ABC - City Airport".
                if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_CODE))
                        && toCode.equalsIgnoreCase(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                    showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                } else {
                    fromCode = bundle.getString(Constants.EXTRA_AIRPORT_CODE);
                    if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL))) {
                        binding.edFrom.setText(fromCode + " - " + bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(")[0].trim());
                    }
                }

            } else if (requestCode == 101) {
                // fromCode is never null here, so a result with no airport code simply fails the
                // comparison and is stored.
                if (fromCode.equalsIgnoreCase(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                    showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                } else {
                    toCode = bundle.getString(Constants.EXTRA_AIRPORT_CODE);
                    if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL))) {
                        binding.edTo.setText(toCode + " - " + bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(")[0].trim());
                    }
                }
            } else if (requestCode == 108) {
                // The airline's code goes into the request, while its display name goes into the
                // field.
                prefAirline = bundle.getString(Constants.EXTRA_AIRLINE_CODE);
                binding.edPref.setText(bundle.getString(Constants.EXTRA_AIRLINE_NAME));
            } else if (requestCode == 103) {   // Multi source
                // The leg index is read back from the result extras under the key that
                // searchSource(int) puts in its launch bundle. A missing key yields -1 and the
                // result is skipped.
                int pos = bundle.getInt("key_dest_position", -1);
                if (pos >= 0 && multiCityList != null && !multiCityList.isEmpty() && multiCityList.get(pos) != null) {
                    // A leg's new origin is checked only against that same leg's arrival, not
                    // against other legs.
                    if (!TextUtils.isEmpty(multiCityList.get(pos).getArrivalCode()) &&
                            multiCityList.get(pos).getArrivalCode().equalsIgnoreCase((bundle.getString(Constants.EXTRA_AIRPORT_CODE)))) {
                        showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                    } else {
                        multiCityList.get(pos).setDepartureCode(bundle.getString(Constants.EXTRA_AIRPORT_CODE));
                        if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL))) {
                            multiCityList.get(pos).setDepartureCity(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(")[0].trim());
                        }
                        multiCityAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == 104) {  // Multi destination
                int pos = bundle.getInt("key_dest_position", -1);
                if (pos >= 0 && multiCityList != null && !multiCityList.isEmpty() && multiCityList.get(pos) != null) {
                    // Mirrors the origin case: a new arrival is refused when it matches the same
                    // leg's departure code.
                    if (!TextUtils.isEmpty(multiCityList.get(pos).getDepartureCode()) &&
                            multiCityList.get(pos).getDepartureCode().equalsIgnoreCase((bundle.getString(Constants.EXTRA_AIRPORT_CODE)))) {
                        showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                    } else {
                        multiCityList.get(pos).setArrivalCode(bundle.getString(Constants.EXTRA_AIRPORT_CODE));
                        if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL))) {
                            multiCityList.get(pos).setArrivalCity(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(")[0].trim());
                        }
                        multiCityAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == 105) {
                // Reads the counts the passenger screen left in the shared request. For example, 2
                // adults, 1 child and Economy give "2 Adult, 1 Child - Economy"; infants are never
                // shown.
                StringBuilder sb = new StringBuilder();
                sb.append(flightRequest.getNumAdults()).append(" Adult");
                if (flightRequest.getNumChildrens() > 0) {
                    sb.append(", ").append(flightRequest.getNumChildrens()).append(" Child");
                }
                sb.append(" - ").append(flightRequest.getPrefClass());
                binding.edPass.setText(sb.toString());
                totalTravelers = flightRequest.getNumAdults() + flightRequest.getNumChildrens();
            } else if (requestCode == 109) {
                // Dates come from FlightCalendar's static depCal and retCal, not from the bundle.
                // The return is applied only for round trips.
                setDepartureDate(FlightCalendar.depCal);
                if (TripType.ROUND_TRIP == tripType) setReturnDate(FlightCalendar.retCal);
            } else if (requestCode == 110) {
                // Only the date part of depCal is copied onto a fresh calendar, so the time of day
                // is the time the result arrived.
                int position = bundle.getInt("position", 0);
                if (position >= 0 && multiCityList != null && !multiCityList.isEmpty() && multiCityList.get(position) != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, FlightCalendar.depCal.get(Calendar.YEAR));
                    calendar.set(Calendar.MONTH, FlightCalendar.depCal.get(Calendar.MONTH));
                    calendar.set(Calendar.DATE, FlightCalendar.depCal.get(Calendar.DATE));
                    multiCityList.get(position).setDepartureDate(calendar);
                    // Clears any later leg dated before the new date, comparing year and then day
                    // of year. For example, with legs on the 10th, 12th and 15th, picking the 16th
                    // for leg 0 clears legs 1 and 2. Picking the 13th for leg 1 keeps them all.
                    for (int i = position; i < multiCityList.size(); i++) {
                        if (multiCityList.get(i) != null && multiCityList.get(i).getDepartureDate() != null &&
                                (FlightCalendar.depCal.get(Calendar.YEAR) > multiCityList.get(i).getDepartureDate().get(Calendar.YEAR)
                                || (FlightCalendar.depCal.get(Calendar.YEAR) == multiCityList.get(i).getDepartureDate().get(Calendar.YEAR)
                                && FlightCalendar.depCal.get(Calendar.DAY_OF_YEAR) > multiCityList.get(i).getDepartureDate().get(Calendar.DAY_OF_YEAR)))) {
                            multiCityList.get(i).setDepartureDate(null);
                        }
                    }
                    multiCityAdapter.notifyDataSetChanged();
                }
            }
        }
        // The base class is still called after local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void departureDate() {
        // Today is the earliest date the calendar may offer. The return date is passed only for
        // round trips, so the calendar can show the range.
        Bundle bundle = new Bundle();
        bundle.putSerializable("min_date", Calendar.getInstance());
        bundle.putSerializable("start_date", departureCal);
        bundle.putString("from_code", fromCode);
        bundle.putString("to_code", toCode);
        if (tripType == TripType.ONE_WAY) {
            bundle.putInt("trip_type", TripType.toInt(TripType.ONE_WAY));
        } else if (tripType == TripType.ROUND_TRIP) {
            bundle.putInt("trip_type", TripType.toInt(TripType.ROUND_TRIP));
            bundle.putSerializable("end_date", returnCal);
        }
        Navigator.getInstance().getResult(getActivity(), FlightCalendar.class, bundle, 109);
    }

    @Override
    public void returnDate() {
        // Builds the same bundle under the same request code as departureDate(). Both fields
        // therefore come back through the single 109 branch.
        Bundle bundle = new Bundle();
        bundle.putSerializable("min_date", Calendar.getInstance());
        bundle.putSerializable("start_date", departureCal);
        bundle.putString("from_code", fromCode);
        bundle.putString("to_code", toCode);
        if (tripType == TripType.ONE_WAY) {
            bundle.putInt("trip_type", TripType.toInt(TripType.ONE_WAY));
        } else if (tripType == TripType.ROUND_TRIP) {
            bundle.putInt("trip_type", TripType.toInt(TripType.ROUND_TRIP));
            bundle.putSerializable("end_date", returnCal);
        }
        Navigator.getInstance().getResult(getActivity(), FlightCalendar.class, bundle, 109);
    }

    @Override
    public void setDepartureDate(Calendar cal) {
        // A null calendar is ignored. If the new departure is after the stored return, the return
        // is moved to it: picking the 8th with a return on the 5th sets both to the 8th.
        if (cal != null) {
            departureCal = cal;
            binding.edDep.setText(FunctionUtil.formatCalDate(cal));

            if (returnCal != null) {
                if (departureCal.compareTo(returnCal) > 0) {
                    // returnCal then refers to the same Calendar object as departureCal.
                    returnCal = departureCal;
                    binding.edRet.setText(FunctionUtil.formatCalDate(cal));
                }
            }
        }
    }

    @Override
    public void setReturnDate(Calendar cal) {
        // A return before the departure is replaced by the departure; for example, the 3rd with a
        // departure on the 6th becomes the 6th.
        if (cal != null) {
            returnCal = cal;
            if (departureCal != null) {
                if (departureCal.compareTo(returnCal) > 0) {
                    returnCal = departureCal;
                }
            }
            binding.edRet.setText(FunctionUtil.formatCalDate(returnCal));
        }
    }

    @Override
    public void showPreferredClass() {
        Navigator.getInstance().getResult(getActivity(), PassangerCabActivity.class, null, 105);
    }

    @Override
    public void showTravelType() {
        // The items are the travelType string array loaded in onCreateView. The chosen text is
        // what searchFlight later sends for corporate users.
        final CharSequence[] items = travelTypes.toArray(new String[travelTypes.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.lbltraveltype));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                binding.txtTravelType.setText(items[item]);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void searchFlight() {
        // One-way and round-trip searches are checked field by field. Multi-city searches are
        // checked per leg by validateMultiCities.
        if (tripType != TripType.MULTI_CITIES) {
            boolean error = false;
            boolean validated = true;
            // Every failed check clears validated, but error makes sure only the first failure
            // raises an alert. A field holding only the placeholder counts as empty.
            if (TextUtils.isEmpty(binding.edFrom.getText().toString()) ||
                    Constants.DOTHOLDER.equals(binding.edFrom.getText().toString())) {
                error = true;
                validated = false;
                showAlert(getString(R.string.msg_sel_airport), Constants.ALERTER_SHORT);
            }
            if (TextUtils.isEmpty(binding.edTo.getText().toString()) ||
                    Constants.DOTHOLDER.equals(binding.edTo.getText().toString())) {
                if (!error) {
                    showAlert(getString(R.string.msg_sel_airport), Constants.ALERTER_SHORT);
                    error = true;
                }
                validated = false;
            }
            if (TextUtils.isEmpty(binding.edDep.getText().toString()) ||
                    Constants.DOTHOLDER.equals(binding.edDep.getText().toString())) {
                if (!error) {
                    showAlert(getString(R.string.msg_sel_dep_date), Constants.ALERTER_SHORT);
                    error = true;
                }
                validated = false;
            }
            if (tripType == TripType.ROUND_TRIP) {
                if (TextUtils.isEmpty(binding.edRet.getText().toString()) ||
                        Constants.DOTHOLDER.equals(binding.edRet.getText().toString())) {
                    if (!error) {
                        showAlert(getString(R.string.msg_sel_ret_date), Constants.ALERTER_SHORT);
                        error = true;
                    }
                    validated = false;
                }
            }
            // This check does not set error, but it is the last one, so only one alert can still
            // appear.
            if (totalTravelers <= 0) {
                if (!error) {
                    showAlert(getString(R.string.msg_sel_traveler), Constants.ALERTER_SHORT);
                }
                validated = false;
            }

            if (validated) {
                FlightRequest request = FlightRequest.getInstance();
                request.setSource(fromCode);
                request.setDestination(toCode);
                request.setSourceExpand(binding.edFrom.getText().toString());
                request.setDestinationExpand(binding.edTo.getText().toString());
                request.setPrefAirline(prefAirline);
                request.setNearBy(false);
                request.setNonStop(false);
                request.setRefundable(false);
                request.setDepartCal(departureCal);

                // Each entry is the two codes joined with nothing between them. For example, ABC
                // to XYZ gives "ABCXYZ", and a round trip adds "XYZABC" for the way back.
                List<String> sources = new ArrayList<>();
                sources.add(request.getSource() + request.getDestination());

                // Starts as one-way with the return cleared, because the request is a shared
                // singleton and could still hold values from an earlier round-trip search.
                request.setRequestType(TripType.ONE_WAY);
                request.setReturnCal(null);
                request.setReturnDate("");
                if (tripType == TripType.ROUND_TRIP) {
                    sources.add(request.getDestination() + request.getSource());
                    request.setRequestType(TripType.ROUND_TRIP);
                    request.setReturnCal(returnCal);
                    if (returnCal != null) {
                        request.setReturnDate(FunctionUtil.formatDate(returnCal, "yyyy-MM-dd"));
                    }
                }
                if (departureCal != null) {
                    request.setDepartureDate(FunctionUtil.formatDate(departureCal, "yyyy-MM-dd"));
                }
                // Non-corporate users always send "Personal", whatever the travel type field
                // shows.
                request.setTravelType(isCorporate ? binding.txtTravelType.getText().toString() : "Personal");
                request.setOriginDestination(sources);
                // Saves what the next onCreateView restores; multi-city searches are not saved.
                PreferenceService.getInstance(getContext()).saveSearches(fromCode, toCode, binding.edFrom.getText().toString(),
                        binding.edTo.getText().toString());

                Navigator.getInstance().navigate(getActivity(), FlightSearchActivity.class, null, false, false);
            }
        } else {
            // The loop below reads the leg list directly, with no null check of its own.
            if (validateMultiCities()) {
                showProgress();
                List<String> sources = new ArrayList<>();
                for (MultiCityData data : multiCityList) {
                    sources.add(data.getDepartureCode() + data.getArrivalCode());
                }
                // Two legs with the same origin and destination codes make the same joined string,
                // and the search is refused.
                if (FunctionUtil.hasDuplicates(sources)) {
                    hideProgress();
                    showAlert(getString(R.string.err_same_source), Constants.ALERTER_SHORT);
                } else {
                    FlightRequest request = FlightRequest.getInstance();
                    // The first leg fills the single-leg source and destination fields, next to
                    // the full leg list set just after.
                    if (multiCityList != null && !multiCityList.isEmpty() && multiCityList.get(0) != null) {
                        request.setSource(multiCityList.get(0).getDepartureCode());
                        request.setDestination(multiCityList.get(0).getArrivalCode());
                        request.setSourceExpand(multiCityList.get(0).getDepartureCity());
                        request.setDestinationExpand(multiCityList.get(0).getArrivalCity());
                    }
                    request.setPrefAirline(prefAirline);
                    request.setNearBy(false);
                    request.setNonStop(false);
                    request.setRefundable(false);
                    request.setMultiCityDataList(multiCityList);
                    request.setRequestType(TripType.MULTI_CITIES);
                    if (departureCal != null) {
                        request.setDepartureDate(FunctionUtil.formatDate(departureCal, "yyyy-MM-dd"));
                    }
                    if (returnCal != null) {
                        request.setReturnDate(FunctionUtil.formatDate(returnCal, "yyyy-MM-dd"));
                    }
                    request.setOriginDestination(sources);

                    Bundle bundle = new Bundle();
                    hideProgress();
                    // Unlike the single-leg path, the travel type field is sent as shown, whether
                    // or not the user is corporate.
                    request.setTravelType(binding.txtTravelType.getText().toString());

                    Navigator.getInstance().navigate(getActivity(), FlightSearchActivity.class, bundle, false, false);
                }
            }
        }
    }

    /**
     * Stops at the first leg with a missing or placeholder airport, or with no date. An airport
     * problem wins because the loop breaks there. A null or empty list leaves both flags true.
     */
    private boolean validateMultiCities() {
        boolean isValidAirport = true;
        boolean isValidDepDate = true;
        if (multiCityList != null && !multiCityList.isEmpty()) {
            for (MultiCityData data : multiCityList) {
                // Airport fields are checked before the date, so a leg missing both reports only
                // the airport message.
                if (TextUtils.isEmpty(data.getArrivalCode()) || TextUtils.isEmpty(data.getDepartureCode()) ||
                        Constants.DOTHOLDER.equals(data.getDepartureCode()) || Constants.DOTHOLDER.equals(data.getArrivalCode())) {
                    isValidAirport = false;
                    isValidDepDate = true;
                    break;
                } else if (data.getDepartureDate() == null) {
                    isValidDepDate = false;
                    break;
                }
            }
        }
        if (!isValidAirport) {
            showAlert(getString(R.string.msg_sel_airport), Constants.ALERTER_SHORT);
        }
        if (!isValidDepDate) {
            showAlert(getString(R.string.msg_sel_dep_date), Constants.ALERTER_SHORT);
        }
        return isValidAirport && isValidDepDate;
    }

    @Override
    public void showResult() {
        // Opens the results screen without building a request; it uses whatever the shared
        // FlightRequest already holds.
        Navigator.getInstance().navigate(getActivity(), FlightSearchActivity.class, null, false, false);
    }

    @Override
    public void onRoundTrip() {
        // Each trip-type switch sets the mode, updates the layout flag and then restyles the tabs.
        // updateTripTypeButtons reads tripType, so it must come after the assignment.
        tripType = TripType.ROUND_TRIP;
        binding.setMulticity(false);
        updateTripTypeButtons();
    }

    @Override
    public void onOneWay() {
        tripType = TripType.ONE_WAY;
        binding.setMulticity(false);
        updateTripTypeButtons();
    }

    @Override
    public void onMultiCities() {
        binding.setMulticity(true);
        tripType = TripType.MULTI_CITIES;
        updateTripTypeButtons();
        // Each entry into multi-city mode replaces any earlier legs with two empty ones, so legs
        // from a previous visit are lost.
        if (multiCityList == null) {
            multiCityList = new ArrayList<>();
        }
        multiCityList.clear();
        multiCityList.add(new MultiCityData());
        multiCityList.add(new MultiCityData());
        multiCityAdapter.setMulitiCityList(multiCityList);
        multiCityAdapter.notifyDataSetChanged();
    }

    private void updateTripTypeButtons() {
        // Cloning the current constraints means only the links changed below are altered when the
        // set is applied.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.childConstraint);

        if (tripType == TripType.ONE_WAY) {
            binding.btnRoundTrip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.btnOneWay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.button_footer);
            binding.btnMulticities.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.btnRoundTrip.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_hint));
            binding.btnOneWay.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_home));
            binding.btnMulticities.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_hint));
            // In one-way mode the departure box stretches to the end border and the return box is
            // gone.
            set.connect(R.id.depLayout, ConstraintSet.END, R.id.endBorder, ConstraintSet.START, 0);
            set.setVisibility(R.id.retLayout, View.GONE);
        } else if (tripType == TripType.ROUND_TRIP) {
            binding.retLayout.setVisibility(View.VISIBLE);
            binding.btnOneWay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.btnRoundTrip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.button_footer);
            binding.btnMulticities.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.btnRoundTrip.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_home));
            binding.btnOneWay.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_hint));
            binding.btnMulticities.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_hint));
            // In round-trip mode the two boxes sit on either side of the center divider, each with
            // the spacing margin.
            set.connect(R.id.depLayout, ConstraintSet.END, R.id.centerDivider, ConstraintSet.START, spacing);
            set.connect(R.id.retLayout, ConstraintSet.START, R.id.centerDivider, ConstraintSet.END, spacing);
            set.setVisibility(R.id.retLayout, View.VISIBLE);
        } else {
            binding.btnOneWay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.btnMulticities.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.button_footer);
            binding.btnRoundTrip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.btnRoundTrip.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_hint));
            binding.btnOneWay.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_hint));
            binding.btnMulticities.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_home));
        }
        set.applyTo(binding.childConstraint);
        TransitionManager.beginDelayedTransition(binding.childConstraint);
    }

    @Override
    public void swapPlaces() {
        // Swaps only when both fields hold a real choice. Otherwise nothing moves, not even the
        // animations.
        if (!TextUtils.isEmpty(binding.edFrom.getText().toString()) &&
                !Constants.DOTHOLDER.equals(binding.edFrom.getText().toString()) &&
                !TextUtils.isEmpty(binding.edTo.getText().toString()) &&
                !Constants.DOTHOLDER.equals(binding.edTo.getText().toString())) {
            binding.btnSwap.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));
            binding.edFrom.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right));
            binding.edTo.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));

            String oldFrom = binding.edFrom.getText().toString();
            String oldTo = binding.edTo.getText().toString();

            // Codes and display texts are swapped together so fromCode always matches the text
            // shown in the origin field.
            String oldCodeFrom = fromCode;
            fromCode = toCode;
            toCode = oldCodeFrom;

            binding.edFrom.setText(oldTo);
            binding.edTo.setText(oldFrom);
        }

    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        // Calendar.set keeps the current time of day and only replaces year, month and day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        if (dialog != null && "datepick_depart".equals(dialog.getTag())) {
            setDepartureDate(calendar);
        } else if (dialog != null && "datepick_return".equals(dialog.getTag())) {
            setReturnDate(calendar);
        } else if (dialog != null && "date_pick_multi_city".equals(dialog.getTag())) {
            if (dialog.getArguments() != null) {
                // Without arguments or a valid index, no leg changes, yet the return date below is
                // still set.
                int pos = dialog.getArguments().getInt("key_dest_position", -1);
                if (pos >= 0 && multiCityList != null && !multiCityList.isEmpty() && multiCityList.get(pos) != null) {
                    multiCityList.get(pos).setDepartureDate(calendar);
                    // Uses the same year and day-of-year rule as the 110 result to clear later
                    // legs that now fall before this date.
                    for (int i = pos; i < multiCityList.size(); i++) {
                        if (multiCityList.get(i) != null && multiCityList.get(i).getDepartureDate() != null &&
                                (calendar.get(Calendar.YEAR) > multiCityList.get(i).getDepartureDate().get(Calendar.YEAR)
                                || (calendar.get(Calendar.YEAR) == multiCityList.get(i).getDepartureDate().get(Calendar.YEAR)
                                && calendar.get(Calendar.DAY_OF_YEAR) > multiCityList.get(i).getDepartureDate().get(Calendar.DAY_OF_YEAR)))) {
                            multiCityList.get(i).setDepartureDate(null);
                        }
                    }
                    multiCityAdapter.notifyDataSetChanged();
                }
            }
            // The picked multi-city date is also taken as the return date
            setReturnDate(calendar);
        }
    }

    @Override
    public void addMultiCity(int position) {
        // The position argument is ignored; a new empty leg is always appended at the end.
        multiCityList.add(new MultiCityData());
        multiCityAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeMultiCity(int position) {
        // Removes by index; a position outside the list throws.
        multiCityList.remove(position);
        multiCityAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchSource(int pos) {
        Bundle bundle = new Bundle();
        // The position travels with the launch so the 103 handler can find the leg again from the
        // returned extras.
        bundle.putInt("key_dest_position", pos);
        Navigator.getInstance().getResult(getActivity(), SearchAirportActivity.class, bundle, 103);
    }

    @Override
    public void searchDestination(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_dest_position", pos);
        Navigator.getInstance().getResult(getActivity(), SearchAirportActivity.class, bundle, 104);
    }

    @Override
    public void departureDate(int pos) {
        Bundle bundle = new Bundle();
        // For a later leg, the previous leg's date is the earliest allowed, so the previous leg
        // must be dated first. The first leg may start from today.
        if (pos > 0) {
            if (multiCityList.get(pos - 1).getDepartureDate() != null) {
                bundle.putSerializable("min_date", multiCityList.get(pos - 1).getDepartureDate());
                bundle.putSerializable("start_date", multiCityList.get(pos).getDepartureDate());
                bundle.putString("from_code", fromCode);
                bundle.putInt("position", pos);
                bundle.putString("to_code", toCode);
                bundle.putInt("trip_type", TripType.toInt(TripType.MULTI_CITIES));
                Navigator.getInstance().getResult(getActivity(), FlightCalendar.class, bundle, 110);
            } else {
                showAlert(getString(R.string.msg_sel_prev_date), Constants.ALERTER_SHORT);
            }
        } else {
            bundle.putSerializable("min_date", Calendar.getInstance());
            // The first leg opens on its own date when it has one, otherwise on today.
            bundle.putSerializable("start_date", multiCityList.get(pos).getDepartureDate() != null ? multiCityList.get(pos).getDepartureDate() : Calendar.getInstance());
            bundle.putString("from_code", fromCode);
            bundle.putString("to_code", toCode);
            bundle.putInt("position", pos);
            bundle.putInt("trip_type", TripType.toInt(TripType.MULTI_CITIES));
            Navigator.getInstance().getResult(getActivity(), FlightCalendar.class, bundle, 110);
        }
    }

    @Override
    public void closeWindow() {
        // Slides the form up by one display height over 500 ms; the activity finishes only when
        // the slide ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.parentConstraint, "y",
                0, -ApplicationController.getInstance().getDisplayHeight());
        animator.setDuration(500);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Nothing else is torn down first. This fragment's activity is closed once the
                // animation ends.
                getActivity().finish();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }
}
