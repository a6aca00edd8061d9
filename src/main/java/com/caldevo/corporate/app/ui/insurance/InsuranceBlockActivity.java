/*
 * Turns the insurance plan picked from a search response into a booking. It shows the plan, builds
 * one member form per insured person from the search criteria, and validates them on Continue. It
 * then blocks the plan through InsuranceBlockPresenter, which answers through showBlockResponse. A
 * payment-method dialog then triggers the pre-booking call, which answers through callPayment.
 * callPayment routes to a payment screen by payment type. The first successful block is cached, so
 * pressing Continue again goes straight to choosing a payment method. Birth dates come from a date
 * picker, with dobPosition recording which member row opened it.
 */
package com.caldevo.corporate.app.ui.insurance;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.insurance.InsuranceOccupancyAdapter;
import com.caldevo.corporate.app.data.remote.payment.PaymentMethod;
import com.caldevo.corporate.app.data.remote.response.insurance.Insurance;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceOccupancy;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchCriteria;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchResponse;
import com.caldevo.corporate.app.data.remote.response.insurance.beforebooking.InsureBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.insurance.blockresponse.InsuranceBlockResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.presenter.insurance.InsuranceBlockPresenter;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.app.ui.payment.SadadPaymentActivity;
import com.caldevo.corporate.app.ui.view.InsuranceBlockView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityInsuranceBlockBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Insurance plan chosen on InsuranceSearchResultActivity (INSURE_SEARCH_POJO and
 * "key_dest_position"): one form per member (adults then children, the first adult born on the
 * searched birth date), then block, payment method and pre-booking through
 * InsuranceBlockPresenter, and the payment with the module "insurance" that PaymentActivity
 * matches.
 */
public class InsuranceBlockActivity extends BaseActivity implements InsuranceBlockView, DatePickerDialog.OnDateSetListener {

    ActivityInsuranceBlockBinding binding;
    InsuranceBlockPresenter presenter;
    InsuranceOccupancyAdapter adapter;
    /**
     * Unwrapped from the extra. The chosen plan is found again in it by position, for display here
     * and for the block call.
     */
    private InsuranceSearchResponse searchResponse;
    /**
     * Index into the search result's insurance list, from "key_dest_position" and defaulting to 0.
     */
    private int position;
    /**
     * Adapter rows and the members attached to the blocked plan share this one list, so edits made
     * in the rows reach the booking.
     */
    private final List<InsuranceOccupancy> occupancies = new ArrayList<>();
    /**
     * Cached after the first block, so later Continue presses reuse it instead of blocking again.
     */
    private InsuranceBlockResponse blockResponse;
    /**
     * Set when a method is chosen in the payment dialog and read again by callPayment, so
     * callPayment depends on that choice having been made.
     */
    private PaymentMethod paymentMethod;
    private String paymentType;
    /** Member whose birth date picker is open. */
    private int dobPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_block);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.cars_title_insurance_block);
        }
        searchResponse = Parcels.unwrap(getIntent().getParcelableExtra(Constants.INSURE_SEARCH_POJO));
        position = getIntent().getIntExtra("key_dest_position", 0);
        Insurance insurance = searchResponse.getInsuranceResult().getInsurances().getInsurance().get(position);
        binding.txtPolicyName.setText(insurance.getPolicyName());
        binding.txtCurrency.setText(insurance.getCurrencyCode());
        binding.txtPrice.setText(String.valueOf(insurance.getMarkupPrice()));

        InsuranceSearchCriteria criteria = searchResponse.getInsuranceResult().getInsuranceSearchCriteria();
        // Counts come from the criteria strings. Adult "2", child "1", infant "1" gives two ADT
        // rows (the first with the searched birth date) and then two CHD rows. A missing or
        // non-numeric adult count still gives one adult.
        addMembers("ADT", parseCount(criteria.getAdult(), 1), criteria.getBirthDate());
        // Infants are added as CHD rows, and no child row gets a birth date in advance.
        addMembers("CHD", parseCount(criteria.getChild(), 0) + parseCount(criteria.getInfant(), 0), null);

        binding.memberList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the member list scrolls along with the page around it.
        binding.memberList.setNestedScrollingEnabled(false);
        adapter = new InsuranceOccupancyAdapter(this, occupancies);
        binding.memberList.setAdapter(adapter);

        presenter = new InsuranceBlockPresenter();
        presenter.setView(this);
        presenter.setContext(this);
        setPresenter(presenter);
        binding.btnContinue.setOnClickListener(v -> onContinue());
    }

    private void addMembers(String type, int count, String firstBirthDate) {
        for (int i = 0; i < count; i++) {
            InsuranceOccupancy occupancy = new InsuranceOccupancy();
            occupancy.setPassengerType(type);
            // Each member starts as "M" with the flag set, so no row shows as incomplete until
            // onContinue recomputes the flags.
            occupancy.setGender("M");
            occupancy.setDataFlag(true);
            // Only the first member of the batch gets the given birth date. The rest are filled
            // through the picker.
            if (i == 0 && firstBirthDate != null) {
                occupancy.setBirthDate(firstBirthDate);
            }
            occupancies.add(occupancy);
        }
    }

    /**
     * Integer.parseInt throws on null, empty, spaced or non-numeric text, and every such case
     * returns the fallback.
     */
    private static int parseCount(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every member needs names, passport and birth date (a member missing one is flagged in its
     * row), and the contact email must be valid; then the plan is blocked.
     */
    void onContinue() {
        boolean valid = true;
        for (InsuranceOccupancy occupancy : occupancies) {
            boolean complete = !TextUtils.isEmpty(occupancy.getFirstName()) && !TextUtils.isEmpty(occupancy.getLastName())
                    && !TextUtils.isEmpty(occupancy.getPassport()) && !TextUtils.isEmpty(occupancy.getBirthDate());
            occupancy.setDataFlag(complete);
            // The loop keeps going after a failure so that every incomplete row is flagged, not
            // just the first one.
            valid &= complete;
        }
        // Redraws all rows so the new flags appear.
        adapter.notifyDataSetChanged();
        String email = binding.edContactName.getText().toString().trim();
        // The text read from edContactName must match Android's email pattern, and it is also the
        // email sent to pre-booking and payment.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.edContactName.setError(getString(R.string.err_invalid_field));
            valid = false;
        }
        if (!valid) {
            return;
        }
        showProgress();
        // After a successful block, Continue skips the block call and reopens the payment choice
        // with the cached response.
        if (blockResponse != null) {
            showBlockResponse(blockResponse);
        } else {
            presenter.callBlockInsurance(searchResponse, position);
        }
    }

    @Override
    public void showProgress() {
        binding.setLoading(true);
    }

    @Override
    public void hideProgress() {
        binding.setLoading(false);
    }

    @Override
    public void showError(String message) {
        hideProgress();
        showAlert(message, Constants.ALERTER_LONG);
    }

    /** The blocked plan carries the members; the payment method decides the pre-booking. */
    @Override
    public void showBlockResponse(InsuranceBlockResponse blockResponse) {
        hideProgress();
        this.blockResponse = blockResponse;
        // The members are attached to the blocked plan here, so the pre-booking request carries
        // what was entered.
        blockResponse.getInsuranceResult().getInsurance().setInsuranceOccupancy(occupancies);
        List<PaymentMethod> methods = DynData.getInstance().getPaymentMethods();
        // With no payment methods loaded, the flow stops after the block, with the progress
        // already hidden.
        if (methods == null || methods.isEmpty()) {
            showMessage("Payment methods un availabale");
            return;
        }
        List<String> labels = new ArrayList<>();
        for (PaymentMethod method : methods) {
            labels.add(method.getName());
        }
        DialogUtil.showPaymentMethodDialog(this, labels, result -> {
            // result is the dialog index. The labels were built from methods in the same order, so
            // it selects the matching method.
            paymentMethod = methods.get(result);
            DynData.getInstance().setPayResponseUri(paymentMethod.getPaymentRespUrl());
            // A method without a payment type closes the dialog with nothing further happening.
            if (!TextUtils.isEmpty(paymentMethod.getPaymentType())) {
                paymentType = paymentMethod.getPaymentType();
                PreferenceService preferences = PreferenceService.getInstance(this);
                // The presenter hands its third and last arguments to the repo's paymentType and
                // convertTo, so the payment type and the method's currency go there.
                presenter.insuranceBeforeBookingCall(blockResponse, binding.edContactName.getText().toString().trim(),
                        paymentType, searchResponse.getInsuranceResult().getInsuranceSearchCriteria(),
                        preferences.getInsuranceDeparture(), preferences.getInsuranceArrival(), paymentMethod.getCurrency());
            }
        });
    }

    /**
     * Opens the payment of the pre-booked order; the booking request travels as "bookRequest"
     * to InsuranceBookingActivity, which books once the payment is through.
     */
    @Override
    public void callPayment(InsureBeforeBooking beforeBooking, String bookRequest) {
        Bundle bundle = new Bundle();
        // The order transaction id is also saved as the trip id below.
        bundle.putString("orderTransactionId", beforeBooking.getData().getOrderTransactionId());
        bundle.putString(Constants.KEY_MARKUP_PRICE, beforeBooking.getData().getAmount());
        bundle.putString(Constants.KEY_EMAIL, binding.edContactName.getText().toString().trim());
        bundle.putString("paymentType", paymentType);
        bundle.putString(Constants.KEY_INVOKING_MODULE, "insurance");
        bundle.putString(Constants.KEY_CURRENCY, paymentMethod.getCurrency());
        bundle.putString(Constants.KEY_TOKEN, beforeBooking.getData().getSdkToken());
        bundle.putString("redirecturl", beforeBooking.getData().getRedirectUrl());
        bundle.putString("returnurl", paymentMethod.getPaymentRespUrl());
        bundle.putString("bookRequest", bookRequest);
        // Query params are passed only when the pre-booking returned them.
        if (beforeBooking.getData().getQueryParams() != null) {
            bundle.putSerializable("query_params", beforeBooking.getData().getQueryParams());
        }
        PreferenceService.getInstance(this).saveTripID(beforeBooking.getData().getOrderTransactionId());
        // Checks run in order: any "sadad" type goes to SadadPaymentActivity first, and a
        // web-payment method goes to PaymentActivity before the "payfort" check. So a web method
        // with type "payfort" still opens PaymentActivity.
        if ("sadad".equalsIgnoreCase(paymentType)) {
            Navigator.getInstance().navigate(this, SadadPaymentActivity.class, bundle, false, false);
        } else if (paymentMethod.isWebPayment()) {
            Navigator.getInstance().navigate(this, PaymentActivity.class, bundle, false, false);
        } else if ("payfort".equalsIgnoreCase(paymentType)) {
            Navigator.getInstance().navigate(this, InsuranceBookingActivity.class, bundle, false, false);
        } else {
            showMessage("Payment Gateway Will be Activated Soon,Try after Some Time");
        }
    }

    /** A member row's birth date: a date picker up to today. */
    @Override
    public void onDobClick(int position) {
        dobPosition = position;
        Calendar now = Calendar.getInstance();
        // The picker opens thirty years before today, on today's month and day.
        DatePickerDialog dialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR) - 30, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Capping at today rules out future birth dates.
        dialog.setMaxDate(now);
        dialog.show(getFragmentManager(), "member_dob");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1. Fields are zero-padded, so month index 0
        // gives "01" and day 5 gives "05".
        occupancies.get(dobPosition).setBirthDate(String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
        // Only the edited member's row is redrawn.
        adapter.notifyItemChanged(dobPosition);
    }
}
