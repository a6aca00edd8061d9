/*
 * Runs the travel insurance search form. The user picks departure and arrival airports through
 * SearchAirportActivity, three dates through tagged date picker dialogs, traveller counts, a plan
 * and extra benefits, and this activity keeps all of them in its fields. SearchInsurance validates
 * the form and hands the values to InsuranceSearchPresenter, which reports back through
 * showInsurancePlan or showError as the InsuranceSearchView. A result with at least one plan is
 * wrapped and passed to InsuranceSearchResultActivity. AdvanceSwitchListener and
 * PlanSelectionListener write into the package-visible fragmentBinding and planCode fields.
 */
package com.caldevo.corporate.app.ui.insurance;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchResponse;
import com.caldevo.corporate.app.presenter.insurance.InsuranceSearchPresenter;
import com.caldevo.corporate.app.ui.flight.SearchAirportActivity;
import com.caldevo.corporate.app.ui.view.InsuranceSearchView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.InsuranceSearchFragmentBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class InsuranceHomeSearch extends BaseActivity implements InsuranceSearchView,
        OnDateSetListener {


    /**
     * Package-visible so AdvanceSwitchListener can flip its isAdvanceView flag; it is assigned
     * first in onCreate, before anything else touches it.
     */
    InsuranceSearchFragmentBinding fragmentBinding;
    /**
     * Plan code sent with the search; PlanSelectionListener overwrites it whenever the plan radio
     * group changes, and it starts as TGGOLD from initialSearchSettings.
     */
    String planCode;
    /**
     * Taken from the picker calendars and formatted to yyyy-MM-dd only when the search is sent.
     */
    private Date inceptionDate, endDate;
    /**
     * Benefit codes toggled by getBenefits and passed as a list to the presenter; the list starts
     * with 000000.
     */
    private List<String> benefits;
    private InsuranceSearchPresenter presenter;
    /**
     * Last dates picked; each picker reopens on its own calendar once set, otherwise on today or,
     * for the end date, on the inception date.
     */
    private Calendar inceptionCalendar, birthCalendar, endCalendar;
    private String departureCountryCode, arrivalCountryCode, countryCode;
    /**
     * Airport codes start empty rather than null, so the equalsIgnoreCase checks in
     * onActivityResult can run before any airport is chosen.
     */
    private String departureAirport = "", arrivalAirport = "";
    private String inceptionDateText, endDateText;
    /**
     * Traveller counts shown on the form; adults never drop below 1, children and infants never
     * below 0, and none has an upper limit.
     */
    private int childCount = 0, adultCount = 1, infantCount = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist and benefits must be created before initialSearchSettings,
        // because that method checks widgets and adds the default benefit.
        fragmentBinding = DataBindingUtil.setContentView(this, R.layout.insurance_search_fragment);
        benefits = new ArrayList<>();
        fragmentBinding.setHandler(this);

        setSupportActionBar(fragmentBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initialSearchSettings();
        fragmentBinding.setIsAdvanceView(false);
        presenter = new InsuranceSearchPresenter();
        presenter.setView(this);
        presenter.setContext(this);

        // Listeners are attached after the defaults are set, so the initial travel_gold check does
        // not pass through PlanSelectionListener.
        fragmentBinding.advanceSwitch.setOnCheckedChangeListener(new AdvanceSwitchListener(this));
        fragmentBinding.insuranceplanRdg.setOnCheckedChangeListener(new PlanSelectionListener(this));
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled airport search returns no data
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // Request code 100 comes from searchDepartureAirport and 101 from searchArrivalAirport;
        // results that are not RESULT_OK are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                // Choosing the airport already set as arrival shows an alert and keeps the
                // previous departure.
                if (arrivalAirport.equalsIgnoreCase(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                    showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                    return;
                }
            }

            // The code and country are stored even when no full name arrives; in that case the
            // text field keeps its old text.
            departureAirport = bundle.getString(Constants.EXTRA_AIRPORT_CODE);
            departureCountryCode = bundle.getString(Constants.EXTRA_COUNTRY_CODE);
            if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL))) {
                // Shows the code followed by the name cut before its first parenthesis, e.g. code
                // ABC with name Alpha Intl (ABC) reads ABC - Alpha Intl.
                fragmentBinding.edFrom.setText(departureAirport + " - " + bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(")[0].trim());
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // Mirrors the departure check; equalsIgnoreCase returns false for a null code, so a
            // missing code is stored rather than rejected.
            if (departureAirport.equalsIgnoreCase(bundle.getString(Constants.EXTRA_AIRPORT_CODE))) {
                showAlert(getString(R.string.dep_arr_not_same), Constants.ALERTER_SHORT);
                return;
            }
            arrivalAirport = bundle.getString(Constants.EXTRA_AIRPORT_CODE);
            arrivalCountryCode = bundle.getString(Constants.EXTRA_COUNTRY_CODE);
            if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL))) {
                fragmentBinding.edTo.setText(arrivalAirport + " - " + bundle.getString(Constants.EXTRA_AIRPORT_NAME_FULL).split("\\(")[0].trim());
            }
        }
    }

    @Override
    public void advanceOptions() {

    }

    @Override
    public void showInsurancePlan(InsuranceSearchResponse insuranceSearchResponse) {

        try {

            // Clears the progress shown by SearchInsurance before deciding where to go.
            hideProgress();
            // Navigates only when every level of the nested result exists and the plan list has at
            // least one entry. Anything else ends in the same alert, including an exception thrown
            // while reading or navigating.
            if (insuranceSearchResponse.getInsuranceResult() != null && insuranceSearchResponse.getInsuranceResult().getInsurances() != null
                    && insuranceSearchResponse.getInsuranceResult().getInsurances().getInsurance() != null
                    && !insuranceSearchResponse.getInsuranceResult().getInsurances().getInsurance().isEmpty()) {
                Bundle bundle = new Bundle();
                // The whole response travels through Parceler under INSURE_SEARCH_POJO, the key
                // InsuranceSearchResultActivity unwraps.
                bundle.putParcelable(Constants.INSURE_SEARCH_POJO, Parcels.wrap(insuranceSearchResponse));
                Navigator.getInstance().navigate(this, InsuranceSearchResultActivity.class, bundle, false, false);
            } else {
                showAlert("No insurance plan found", Constants.ALERTER_SHORT);
            }
        } catch (Exception e) {

            showAlert("No insurance plan found", Constants.ALERTER_SHORT);
        }
    }

    @Override
    public void showError(String error) {
        // Failure path from the presenter: stops the progress indicator and shows the message for
        // the long alert duration.
        hideProgress();
        showAlert(error, Constants.ALERTER_LONG);
    }

    @Override
    public void dateOfInception() {

        // The picker opens on the previous inception date when one exists, else on today; today is
        // also the earliest selectable day.
        Calendar now = Calendar.getInstance();
        int d = now.get(Calendar.DAY_OF_MONTH);
        int m = now.get(Calendar.MONTH);
        int y = now.get(Calendar.YEAR);
        if (inceptionCalendar != null) {
            d = inceptionCalendar.get(Calendar.DAY_OF_MONTH);
            m = inceptionCalendar.get(Calendar.MONTH);
            y = inceptionCalendar.get(Calendar.YEAR);
        }
        DatePickerDialog dpd1 = DatePickerDialog.newInstance(this, y, m, d);
        dpd1.setMinDate(now);
        dpd1.setCancelable(true);
        dpd1.vibrate(false);
        dpd1.autoDismiss(true);
        // onDateSet matches this tag to route the chosen date, so it must stay identical to the
        // string checked there.
        dpd1.show(getFragmentManager(), "date of inception");
    }

    @Override
    public void dateOfBirth() {
        // Works like dateOfInception but sets no minimum date, so past days can be chosen.
        Calendar now = Calendar.getInstance();
        int d = now.get(Calendar.DAY_OF_MONTH);
        int m = now.get(Calendar.MONTH);
        int y = now.get(Calendar.YEAR);
        if (birthCalendar != null) {
            d = birthCalendar.get(Calendar.DAY_OF_MONTH);
            m = birthCalendar.get(Calendar.MONTH);
            y = birthCalendar.get(Calendar.YEAR);
        }
        DatePickerDialog dpd2 = DatePickerDialog.newInstance(this, y, m, d);
        dpd2.setCancelable(true);
        dpd2.vibrate(false);
        dpd2.autoDismiss(true);
        dpd2.show(getFragmentManager(), "date of birth");
    }

    @Override
    public void periodCoverage() {
        // An end date can only be chosen once an inception date exists. The picker opens on the
        // previous end date, or else on the inception date, and days before inception are
        // disabled.
        if (inceptionCalendar != null) {

            Calendar cal = inceptionCalendar;
            int d = cal.get(Calendar.DAY_OF_MONTH);
            int m = cal.get(Calendar.MONTH);
            int y = cal.get(Calendar.YEAR);
            if (endCalendar != null) {
                d = endCalendar.get(Calendar.DAY_OF_MONTH);
                m = endCalendar.get(Calendar.MONTH);
                y = endCalendar.get(Calendar.YEAR);
            }
            DatePickerDialog dpd3 = DatePickerDialog.newInstance(this, y, m, d);
            dpd3.setMinDate(cal);
            dpd3.setCancelable(true);
            dpd3.vibrate(false);
            dpd3.autoDismiss(true);
            dpd3.show(getFragmentManager(), "date of endDate");
        } else {

            // inceptionDate and inceptionCalendar are only assigned together in setInceptionDate,
            // so this alert appears whenever this branch is reached.
            if (inceptionDate == null) {
                showAlert("Select Date of inception & proceed ", Constants.ALERTER_SHORT);
            }
        }

    }

    @Override
    public void SearchInsurance() {

        // Checks run in a fixed order and stop at the first empty field, so each tap shows at most
        // one alert.
        if (TextUtils.isEmpty(fragmentBinding.edFrom.getText())) {
            showAlert("Select Departure Airport ", Constants.ALERTER_SHORT);
            return;
        }
        if (TextUtils.isEmpty(fragmentBinding.dateofInceptionEdt.getText())) {
            showAlert("Select Date of Inception ", Constants.ALERTER_SHORT);
            return;
        }
        if (TextUtils.isEmpty(fragmentBinding.dobEdt.getText())) {
            showAlert("Select Date of Birth ", Constants.ALERTER_SHORT);
            return;
        }
        if (TextUtils.isEmpty(fragmentBinding.periodEdt.getText())) {
            showAlert("Select Date of Return", Constants.ALERTER_SHORT);
            return;
        }
        if (TextUtils.isEmpty(fragmentBinding.edTo.getText())) {
            showAlert("Select Arrival Airport", Constants.ALERTER_SHORT);
            return;
        }

        showProgress();
        // Both trip dates go out from the stored Date objects as yyyy-MM-dd. The date of birth is
        // sent as the text setDateOfBirth already wrote in that format, and the counts are sent as
        // strings.
        inceptionDateText = retunStringFormat(inceptionDate);
        endDateText = retunStringFormat(endDate);
        presenter.callSearchInsurance(inceptionDateText, endDateText, String.valueOf(adultCount), String.valueOf(childCount),
                fragmentBinding.dobEdt.getText().toString(), arrivalCountryCode, departureCountryCode, planCode,
                benefits, String.valueOf(infantCount));

        // The chosen airport codes are saved to preferences each time a search passes validation.
        PreferenceService.getInstance(this).saveInsuranceAirports(departureAirport, arrivalAirport);
    }

    @Override
    public void addChildren() {
        // Each change redraws the label through a formatted string resource that takes the count.
        childCount = childCount + 1;
        fragmentBinding.txtChildren.setText(getString(R.string.lblchildren, childCount));
    }

    @Override
    public void subChildren() {
        // Zero is the floor for children, so a tap at 0 changes neither the count nor the label.
        if (childCount != 0) {
            childCount = childCount - 1;
            fragmentBinding.txtChildren.setText(getString(R.string.lblchildren, childCount));
        }
    }

    @Override
    public void addAdult() {
        adultCount = adultCount + 1;
        fragmentBinding.txtAdults.setText(getString(R.string.lbladults, adultCount));
    }

    @Override
    public void subAdult() {
        // At least one adult is kept; a tap at 1 leaves the count and label unchanged.
        if (adultCount != 1) {
            adultCount = adultCount - 1;
            fragmentBinding.txtAdults.setText(getString(R.string.lbladults, adultCount));
        }
    }

    @Override
    public void addInfant() {
        infantCount = infantCount + 1;
        fragmentBinding.txtinfant.setText(getString(R.string.lblinfants, infantCount));
    }

    @Override
    public void subInfant() {
        if (infantCount != 0) {
            infantCount = infantCount - 1;
            fragmentBinding.txtinfant.setText(getString(R.string.lblinfants, infantCount));
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {

        // Starts from the current moment and overwrites only year, month and day, so the time of
        // day is kept. The month is zero-based, matching the values passed to newInstance.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        // The dialog tag chooses the target field; a null dialog or an unknown tag drops the date.
        if (view != null && ("date of inception".equals(view.getTag()))) {
            setInceptionDate(calendar);
        } else if (view != null && ("date of birth".equals(view.getTag()))) {
            setDateOfBirth(calendar);
        } else if (view != null && ("date of endDate".equals(view.getTag()))) {
            setEndDate(calendar);
        }
    }

    public void setInceptionDate(Calendar calendar) {

        if (calendar != null) {
            inceptionCalendar = calendar;
            inceptionDate = inceptionCalendar.getTime();
            // Shown as yyyy-MM-dd with US locale digits, e.g. month index 2 and day 5 display as
            // -03-05.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            fragmentBinding.dateofInceptionEdt.setText(simpleDateFormat.format(inceptionCalendar.getTime()));
            // If an end date is already shown and the new inception falls after it, the end date
            // text is cleared. SearchInsurance then stops at its return-date check until a new end
            // date is picked.
            if ((!TextUtils.isEmpty(fragmentBinding.periodEdt.getText().toString())) && inceptionCalendar.getTime().after(endCalendar.getTime())) {
                showAlert("Select Proper Date of Inception & Date of Return", Constants.ALERTER_SHORT);
                fragmentBinding.periodEdt.getText().clear();
            }
        }
    }

    public void setDateOfBirth(Calendar calendar) {

        if (calendar != null) {

            // Only the text is read at search time; birthCalendar just reopens the picker on the
            // last choice.
            birthCalendar = calendar;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            fragmentBinding.dobEdt.setText(simpleDateFormat.format(birthCalendar.getTime()));
        }
    }

    public void setEndDate(Calendar calendar) {

        if (calendar != null) {
            // endDate feeds the search, while validation checks the text field.
            endCalendar = calendar;
            endDate = endCalendar.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            fragmentBinding.periodEdt.setText(simpleDateFormat.format(endCalendar.getTime()));
        }
    }

    /**
     * Called with one of the benefit checkboxes; reads its new checked state and adds or removes
     * that box's code in benefits. Other view ids leave the list unchanged.
     */
    public void getBenefits(View view) {

        boolean checked = ((CheckBox) view).isChecked();

        switch (view.getId()) {
            case R.id.nobenefits_cb:
                if (checked) {
                    if (!benefits.contains("000000")) {
                        benefits.add("000000");
                    }
                } else if (benefits.contains("000000")) {
                    // remove on a list of strings drops the first equal entry.
                    benefits.remove("000000");
                }
                break;
            case R.id.twinter_cb:
                if (checked) {
                    benefits.add("TRMWSP");
                } else if (benefits.contains("TRMWSP")) {
                    benefits.remove("TRMWSP");
                }
                break;
            case R.id.winter_cb:
                if (checked) {
                    benefits.add("HZDWSP");
                } else if (benefits.contains("HZDWSP")) {
                    benefits.remove("HZDWSP");
                }
                break;
            case R.id.terrorism_cb:
                if (checked) {
                    benefits.add("TEROSM");
                } else if (benefits.contains("TEROSM")) {
                    benefits.remove("TEROSM");
                }
                break;
        }
    }

    /**
     * Passes date.getTime(), the millisecond value, which SimpleDateFormat accepts as a Number.
     */
    public String retunStringFormat(Date date) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return simpleDateFormat.format(date.getTime());
    }

    public void initialSearchSettings() {

        // These defaults match the initial widgets: the gold radio button is checked with code
        // TGGOLD, and the no-benefits box is checked with 000000 already in the list.
        countryCode = "AE";
        benefits.add("000000");
        planCode = "TGGOLD";
        fragmentBinding.insuranceplanRdg.check(R.id.travel_gold);
        fragmentBinding.nobenefitsCb.setChecked(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void searchDepartureAirport() {
        // onActivityResult uses the request codes 100 and 101 to tell departure from arrival.
        Navigator.getInstance().getResult(this, SearchAirportActivity.class, null, 100);
    }

    @Override
    public void searchArrivalAirport() {
        Navigator.getInstance().getResult(this, SearchAirportActivity.class, null, 101);
    }

    @Override
    public void swapPlaces() {
        // Swaps only when both fields hold text that is neither empty nor equal to
        // Constants.DOTHOLDER; otherwise nothing moves.
        if (!(TextUtils.isEmpty(fragmentBinding.edFrom.getText().toString()) || Constants.DOTHOLDER.equals(fragmentBinding.edFrom.getText().toString())) && !(TextUtils.isEmpty(fragmentBinding.edTo.getText().toString()) || Constants.DOTHOLDER.equals(fragmentBinding.edTo.getText().toString()))) {

            //Animation
            fragmentBinding.btnSwap.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
            // The animations are visual only; the values swap at once below.
            fragmentBinding.edFrom.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_right));
            fragmentBinding.edTo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_right));

            // Texts, codes and country codes are swapped together, so the search sends the same
            // route the fields display.
            String temp1 = fragmentBinding.edFrom.getText().toString();
            String temp2 = fragmentBinding.edTo.getText().toString();

            String tmp = departureAirport;
            departureAirport = arrivalAirport;
            arrivalAirport = tmp;

            String tmpCountry = departureCountryCode;
            departureCountryCode = arrivalCountryCode;
            arrivalCountryCode = tmpCountry;

            fragmentBinding.edFrom.setText(temp2);
            fragmentBinding.edTo.setText(temp1);
        }
    }

}
