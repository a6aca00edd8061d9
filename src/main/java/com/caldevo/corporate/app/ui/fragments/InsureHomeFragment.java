/*
 * Collects travel-insurance search criteria on one screen and hands them to
 * InsuranceSearchPresenter, whose reply comes back to showInsurancePlan or showError. Airport
 * picks return through onActivityResult from SearchAirportActivity under request codes 114 and
 * 115. The coverage period returns from HotelCalander under 113, and the birth date returns from a
 * DatePickerDialog through onDateSet. Each setter stores both the Calendar and the field text.
 * Passenger counters, plan radio buttons and benefit checkboxes update fields directly.
 * SearchInsurance checks that every input is filled, formats the trip dates as yyyy-MM-dd and then
 * calls the presenter.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import com.caldevo.corporate.app.common.BaseFragment;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchResponse;
import com.caldevo.corporate.app.presenter.insurance.InsuranceSearchPresenter;
import com.caldevo.corporate.app.ui.flight.SearchAirportActivity;
import com.caldevo.corporate.app.ui.hotel.HotelCalander;
import com.caldevo.corporate.app.ui.insurance.InsuranceSearchResultActivity;
import com.caldevo.corporate.app.ui.view.InsuranceSearchView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.InsureHomeFragmentBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

/**
 * Serves as the presenter's view and as the birth-date picker's listener; the layout's handler
 * calls land on the methods below.
 */
public class InsureHomeFragment extends BaseFragment implements InsuranceSearchView, DatePickerDialog.OnDateSetListener {

    InsureHomeFragmentBinding binding;
    String planCode;
    /**
     * Empty rather than null, so equalsIgnoreCase in onActivityResult works before any airport is
     * picked, and TextUtils.isEmpty in SearchInsurance treats empty as not selected.
     */
    private String departureCode = "", arrivalCode = "";
    private String departureCountryCode, arrivalCountryCode, countryCode;
    /**
     * Set only by setInceptionDate and setEndDate; SearchInsurance formats them, relying on its
     * text-field checks to mean both were set.
     */
    private Date inceptionDate, endDate;
    private String inceptionDateText, endDateText;
    /**
     * inceptionCalendar and endCalendar seed the range shown in HotelCalander; birthCalendar stays
     * null until a birth date is chosen, which decides where dateOfBirth opens.
     */
    private Calendar inceptionCalendar,birthCalendar, endCalendar;
    private String birthDateText;
    /**
     * Benefit codes sent with the search; initialSearchSettings seeds it and getBenefits adds or
     * removes codes as checkboxes change.
     */
    private List<String> benefitCodes;
    private InsuranceSearchPresenter presenter;
    /**
     * Adults start at 1 and subAdult never goes below 1; children and infants start at 0 and their
     * sub methods stop at 0.
     */
    private int childCount = 0, adultCount = 1, infantCount = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.insure_home_fragment, container, false);
        // Must exist before initialSearchSettings, which adds the default benefit code to it.
        benefitCodes = new ArrayList<>();
        binding.setHandler(this);
        // Runs before the plan listener is attached, so checking the gold button here triggers no
        // listener; planCode is set directly there instead.
        initialSearchSettings();
        binding.setIsAdvanceView(false);
        presenter = new InsuranceSearchPresenter();
        presenter.setView(this);
        presenter.setContext(getContext());
        // Default coverage is today to tomorrow, so the calendar first opens with a one-day range.
        inceptionCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DATE, 1);

        binding.advanceSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                binding.setIsAdvanceView(true);
            else
                binding.setIsAdvanceView(false);
        });

        // Maps each plan button to its plan code; any other id leaves planCode unchanged.
        binding.insuranceplanRdg.setOnCheckedChangeListener((radioGroup, checkedId) -> {

            switch (checkedId){
                case R.id.travel_gold:
                    planCode = "TGGOLD";
                    break;
                case R.id.travel_silver:
                    planCode = "TGSLVR";
                    break;
                case R.id.travel_platinum:
                    planCode = "TGPLTM";
                    break;
            }

        });

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request 114 carries the departure pick and 115 the arrival pick, matching
            // searchDepartureAirport and searchArrivalAirport.
            Bundle bundle = data.getExtras();
            if (requestCode == 114 && resultCode == Activity.RESULT_OK) {

                // A departure equal to the current arrival, compared case-insensitively, is
                // refused and the previous selection stays.
                if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_CODE)) && arrivalCode.equalsIgnoreCase(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                    showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                    return;
                }
                departureCode = bundle.getString(Constants.EXTRA_AIRPORT_CODE);
                departureCountryCode = bundle.getString(Constants.EXTRA_COUNTRY_CODE);

                if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL))) {
                    // Keeps only the text before the first parenthesis, so a full name like Name
                    // (ABC) shows as the code, a dash, then Name.
                    String[] temp = bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(");
                    binding.edFrom.setText(departureCode + " - " + temp[0].trim());
                }
            } else if (requestCode == 115 && resultCode == Activity.RESULT_OK) {
                if (departureCode.equalsIgnoreCase(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                    showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                    return;
                }
                arrivalCode = bundle.getString(Constants.EXTRA_AIRPORT_CODE);
                arrivalCountryCode = bundle.getString(Constants.EXTRA_COUNTRY_CODE);
                if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL))) {
                    String[] temp = bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(");
                    binding.edTo.setText(arrivalCode + " - " + temp[0].trim());
                }
            } else if (requestCode == 113) {

                // Request 113 comes from both date screens; the chosen range is read from
                // HotelCalander's static checkIn and checkOut rather than from the returned
                // intent.
                setInceptionDate(HotelCalander.checkIn);
                setEndDate(HotelCalander.checkOut);

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showInsurancePlan(InsuranceSearchResponse response) {

        try {
            hideProgress();

            // Navigates only when the response holds a non-empty insurance list; a null anywhere
            // in the chain, or any exception here, shows the same no-plan alert.
            if(response.getInsuranceResult() != null &&
                    response.getInsuranceResult().getInsurances() != null &&
                    response.getInsuranceResult().getInsurances().getInsurance() != null &&
                    !response.getInsuranceResult().getInsurances().getInsurance().isEmpty()) {
                Bundle bundle = new Bundle();
                // The whole response is wrapped with Parceler so the result screen receives it
                // through the bundle.
                bundle.putParcelable(Constants.INSURE_SEARCH_POJO, Parcels.wrap(response));
                Navigator.getInstance().navigate(getActivity(), InsuranceSearchResultActivity.class, bundle, false, false);
            }else{
                showAlert("No insurance plan found", Constants.ALERTER_SHORT);
            }
        } catch (Exception e) {
            showAlert("No insurance plan found", Constants.ALERTER_SHORT);
        }
    }

    @Override
    public void showError(String Error) {

        hideProgress();
        showAlert(Error, Constants.ALERTER_LONG);

    }

    @Override
    public void dateOfInception() {

        Bundle bundle = new Bundle();
        // Today is the earliest selectable date; the current range and the field text seed the
        // calendar's display.
        bundle.putSerializable("min_date", Calendar.getInstance());
        bundle.putSerializable("start_date", inceptionCalendar);
        bundle.putSerializable("end_date", endCalendar);
        bundle.putString("from_code", binding.dateofInceptionEdt.getText().toString());
        bundle.putBoolean("DISPLAY_DAYS", true);
        Navigator.getInstance().getResult(this, HotelCalander.class, bundle, 113);
    }

    @Override
    public void dateOfBirth(){

        // Caps the birth date at 17 years before today and opens there by default; an earlier pick
        // reopens at that day instead.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -17);

        int year = c.get(Calendar.YEAR);
        int monthOfYear = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);


        if (birthCalendar != null) {
            year = birthCalendar.get(Calendar.YEAR);
            monthOfYear = birthCalendar.get(Calendar.MONTH);
            dayOfMonth = birthCalendar.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog dpd = DatePickerDialog.newInstance(InsureHomeFragment.this, year, monthOfYear, dayOfMonth);
        dpd.setMaxDate(c);
        dpd.setCancelable(true);
        dpd.vibrate(false);
        dpd.autoDismiss(true);
        // The tag must stay "date of birth" because onDateSet routes the result by tag.
        dpd.show(getActivity().getFragmentManager(), "date of birth");
    }

    @Override
    public void periodCoverage() {

        Bundle bundle = new Bundle();
        bundle.putSerializable("min_date", Calendar.getInstance());
        bundle.putSerializable("start_date", inceptionCalendar);
        bundle.putSerializable("end_date", endCalendar);
        bundle.putString("from_code", binding.periodEdt.getText().toString());
        bundle.putBoolean("DISPLAY_DAYS", true);
        // Uses the same request code as dateOfInception, so one range pick fills both date fields
        // in onActivityResult.
        Navigator.getInstance().getResult(this, HotelCalander.class, bundle, 113);
    }

    @Override
    public void advanceOptions() {


    }

    @Override
    public void SearchInsurance() {

        // Checks run in order and stop at the first missing input; airports are checked by code,
        // dates and birth date by field text.
        if (TextUtils.isEmpty(departureCode)) {
            showAlert("Select Departure Airport ", Constants.ALERTER_SHORT);
            return;
        } else if (TextUtils.isEmpty(arrivalCode)) {
            showAlert("Select Arrival Airport", Constants.ALERTER_SHORT);
            return;
        } else if (TextUtils.isEmpty(binding.dateofInceptionEdt.getText())) {
            showAlert("Select Start Date", Constants.ALERTER_SHORT);
            return;
        } else if (TextUtils.isEmpty(binding.periodEdt.getText())) {
            showAlert("Select End Date", Constants.ALERTER_SHORT);
            return;
        } else if (TextUtils.isEmpty(binding.dobEdt.getText())) {
            showAlert("Select Date of Birth ", Constants.ALERTER_SHORT);
            return;
        }
        showProgress();

        // US locale keeps the yyyy-MM-dd digits ASCII whatever the device locale.
        inceptionDateText = retunStringFormat(inceptionDate);
        endDateText = retunStringFormat(endDate);

        // Counts go out as strings; the country codes come from the airport picks.
        presenter.callSearchInsurance(inceptionDateText, endDateText, String.valueOf(adultCount),
                String.valueOf(childCount), birthDateText, arrivalCountryCode, departureCountryCode,
                planCode, benefitCodes, String.valueOf(infantCount));
        // Airports are saved once the request starts, whether or not it later succeeds.
        PreferenceService.getInstance(getActivity()).saveInsuranceAirports(departureCode,arrivalCode);
    }

    @Override
    public void searchDepartureAirport() {

        Navigator.getInstance().getResult(this, SearchAirportActivity.class, null, 114);

    }

    @Override
    public void searchArrivalAirport() {

        Navigator.getInstance().getResult(this, SearchAirportActivity.class, null, 115);

    }

    @Override
    public void addChildren() {

        // Counters have no upper limit in this class.
        childCount = childCount + 1;
        binding.txtChildren.setText(getString(R.string.lblchildren, childCount));

    }

    @Override
    public void subChildren() {

        if (childCount != 0) {
            childCount = childCount - 1;
            binding.txtChildren.setText(getString(R.string.lblchildren, childCount));
        }
    }

    @Override
    public void addAdult() {

        adultCount = adultCount + 1;
        binding.txtAdults.setText(getString(R.string.lbladults, adultCount));

    }

    @Override
    public void subAdult() {
        if (adultCount != 1) {
            adultCount = adultCount - 1;
            binding.txtAdults.setText(getString(R.string.lbladults, adultCount));
        }
    }

    @Override
    public void addInfant() {
        infantCount = infantCount + 1;
        binding.txtinfant.setText(getString(R.string.lblinfants, infantCount));
    }

    @Override
    public void subInfant() {
        if (infantCount != 0) {
            infantCount = infantCount - 1;
            binding.txtinfant.setText(getString(R.string.lblinfants, infantCount));
        }
    }

    @Override
    public void swapPlaces() {
        // Swaps only when both fields hold a real airport, meaning neither empty nor the
        // Constants.DOTHOLDER placeholder.
        if (!TextUtils.isEmpty(binding.edFrom.getText().toString()) && !Constants.DOTHOLDER.equals(binding.edFrom.getText().toString()) &&
                !TextUtils.isEmpty(binding.edTo.getText().toString()) && !Constants.DOTHOLDER.equals(binding.edTo.getText().toString())) {

            binding.btnSwap.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));
            binding.edFrom.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right));
            binding.edTo.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));

            // Texts are read crosswise before setting, so each field receives the other's old
            // value; codes and country codes swap too, staying in step with the text.
            String strEdTo = binding.edFrom.getText().toString();
            String strEdFrom = binding.edTo.getText().toString();

            String tempCode = departureCode;
            departureCode = arrivalCode;
            arrivalCode = tempCode;
            String tempCountryCode = departureCountryCode;
            departureCountryCode = arrivalCountryCode;
            arrivalCountryCode = tempCountryCode;
            binding.edFrom.setText(strEdFrom);
            binding.edTo.setText(strEdTo);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        Calendar c = Calendar.getInstance();
        // monthOfYear is zero-based, as Calendar expects; the time of day stays at the current
        // time.
        c.set(year, monthOfYear, dayOfMonth);

        // Routes by dialog tag; a null view or unknown tag is ignored.
        if (view != null && "date of inception".equals(view.getTag())) {
            setInceptionDate(c);
        } else if (view != null && "date of birth".equals(view.getTag())) {
            setDateOfBirth(c);
        } else if (view != null && "date of endDate".equals(view.getTag())) {
            setEndDate(c);
        }
    }

    public void setInceptionDate(Calendar date) {
        if (date != null) {
            inceptionCalendar = date;
            SimpleDateFormat mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            inceptionDate = inceptionCalendar.getTime();
            binding.dateofInceptionEdt.setText(FunctionUtil.formatCalDate(date));
        }
    }

    public void setDateOfBirth(Calendar date) {
        if (date != null) {
            birthCalendar = date;
            SimpleDateFormat mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
             // The birth date is stored as yyyy-MM-dd text at once, while trip dates keep Date
             // values that SearchInsurance formats later.
             birthDateText = mDate.format(birthCalendar.getTime());
            binding.dobEdt.setText(FunctionUtil.formatCalDate(date));
        }

    }

    public void setEndDate(Calendar date) {
        if (date != null) {
            endCalendar = date;
            SimpleDateFormat mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            endDate = endCalendar.getTime();
            binding.periodEdt.setText(FunctionUtil.formatCalDate(date));
        }
    }


    /**
     * Called for each benefit checkbox; maps the checkbox id to its benefit code and adds or
     * removes it by checked state.
     */
    public void getBenefits(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        switch (view.getId()) {
            case R.id.nobenefits_cb:
                if (checked) {
                    // The no-benefits code is added only if absent, so checking again does not
                    // duplicate it.
                    if (!benefitCodes.contains("000000")) {
                        benefitCodes.add("000000");
                    }
                } else if (benefitCodes.contains("000000")) {
                    benefitCodes.remove("000000");
                }
                break;
            case R.id.winter_cb:
                if (checked) {
                    benefitCodes.add("HZDWSP");


                } else if (benefitCodes.contains("HZDWSP")) {
                    benefitCodes.remove("HZDWSP");

                }
                break;
            case R.id.terrorism_cb:
                if (checked) {
                    benefitCodes.add("TEROSM");

                } else if (benefitCodes.contains("TEROSM")) {
                    benefitCodes.remove("TEROSM");

                }
                break;
            case R.id.twinter_cb:
                if (checked) {
                    benefitCodes.add("TRMWSP");

                } else if (benefitCodes.contains("TRMWSP")) {
                    benefitCodes.remove("TRMWSP");

                }
                break;

        }
    }

    /**
     * Passes epoch milliseconds; SimpleDateFormat.format accepts a Number as well as a Date.
     */
    public String retunStringFormat(Date date) {
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Long temp = date.getTime();
        String strdate = mDateFormat.format(temp);
        return strdate;
    }

    /**
     * Defaults are the gold plan and the no-benefits box checked, with their codes set directly to
     * match that UI state.
     */
    public void initialSearchSettings() {
        countryCode = "AE";
        benefitCodes.add("000000");
        planCode = "TGGOLD";
        binding.insuranceplanRdg.check(R.id.travel_gold);
        binding.nobenefitsCb.setChecked(true);
    }
}
