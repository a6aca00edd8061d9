/*
 * Shows one car's details and takes the user from choosing a rental program to payment. The title,
 * price, currency and image URLs come from the launching intent, while the presenter fills the
 * spec grid and the program list through this class's view callbacks. showContact stores the
 * chosen program and its markup and opens a bottom-sheet contact form. dobookCar validates that
 * form, then either opens the payment-method chooser directly (when operationStatus is true) or
 * asks the presenter to block the car. A picked method triggers presenter.carBeforeBooking, and
 * startPayment sends the resulting transaction to a payment screen.
 */
package com.caldevo.corporate.app.ui.cars;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.cars.CarProgramAdapter;
import com.caldevo.corporate.app.common.adapters.cars.CarSpecAdapter;
import com.caldevo.corporate.app.data.remote.payment.PaymentMethod;
import com.caldevo.corporate.app.data.remote.response.cars.carbefore.CarBeforeResponse;
import com.caldevo.corporate.app.data.remote.response.cars.details.CarDetailsResponse;
import com.caldevo.corporate.app.data.remote.response.cars.details.Cars;
import com.caldevo.corporate.app.data.remote.response.cars.details.Program;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.presenter.cars.CarDetailsPresenter;
import com.caldevo.corporate.app.ui.fragments.cars.CarCommonFragment;
import com.caldevo.corporate.app.ui.fragments.cars.CarRulesFragment;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.app.ui.payment.SadadPaymentActivity;
import com.caldevo.corporate.app.ui.view.CarDetailsView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityCarDetailsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsActivity extends BaseActivity implements CarDetailsView {

    ActivityCarDetailsBinding binding;
    CarDetailsPresenter presenter;
    private CarSpecAdapter specAdapter;
    private CarProgramAdapter programAdapter;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set only by updateOperationStatus; when true, booking skips blockCar and goes straight to
     * the payment-method chooser.
     */
    private boolean operationStatus;
    private String programCurrency;
    /**
     * Set by showContact and possibly null; dobookCar does nothing past field validation while
     * this is null.
     */
    private Program selectedProgram;
    /**
     * Filled by updateProgramInfo; showInformations and showCancelation index it by adapter
     * position and do nothing while it is null.
     */
    private List<com.caldevo.corporate.app.data.remote.response.cars.details.Program> programs;
    /**
     * Holds the selected program's markup, or "0" when that is empty or the text "null"; it is
     * passed on to carBeforeBooking.
     */
    String markUpPrice;
    /**
     * Set only by showPaymentMethods and later passed to carBeforeBooking when a payment method is
     * picked.
     */
    CarDetailsResponse carDetailsResponse;
    String paymentCurrency;
    PaymentMethod paymentMethod;
    /**
     * Starts as the chosen label and is then replaced by the method's own payment type when that
     * is non-empty; startPayment branches on this field.
     */
    String paymentType;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_details);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.setHandler(this);
        binding.contactInfo.setHandler(this);
        String title = getIntent().getStringExtra("carTitle");
        String carImage = getIntent().getStringExtra("carUrl");
        String compImage = getIntent().getStringExtra("carcompanyUrl");
        String price = getIntent().getStringExtra("carPrice");
        String currency = getIntent().getStringExtra("carCurrency");
        RequestOptions carOptions = new RequestOptions();
        carOptions.placeholder(R.drawable.ic_directions_car_inactive)
                .error(R.drawable.ic_directions_car_inactive)
                .fitCenter();
        // Unlike the car image options, the company logo is also resized to 170 by 100 pixels.
        RequestOptions companyOptions = new RequestOptions();
        companyOptions.placeholder(R.drawable.ic_directions_car_inactive)
                .error(R.drawable.ic_directions_car_inactive)
                .fitCenter().override(170, 100);

        binding.txtTitle.setText(title);
        binding.txtCurrency.setText(currency);
        binding.txtPrice.setText(price);
        Glide.with(this).setDefaultRequestOptions(carOptions)
                .load(carImage).into(binding.carimage);
        // The company logo is requested only for a non-empty URL, while the car image is always
        // requested.
        if (!TextUtils.isEmpty(compImage)) {
            Glide.with(this).setDefaultRequestOptions(companyOptions)
                    .load(compImage).into(binding.comapnayimage);
        }
        // Specifications are laid out in two columns, and programs in a single vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.sepcsList.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.carprogramlist.setLayoutManager(linearLayoutManager);
        // The same fall-down animation controller is shared by both lists.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this,
                R.anim.layout_anim_fall_down);
        binding.sepcsList.setLayoutAnimation(animation);
        binding.carprogramlist.setLayoutAnimation(animation);
        specAdapter = new CarSpecAdapter();
        binding.sepcsList.setAdapter(specAdapter);
        programAdapter = new CarProgramAdapter(this);
        binding.carprogramlist.setAdapter(programAdapter);

        // The view and context are attached before getCarDetails is requested, so the presenter
        // has somewhere to deliver results.
        presenter = new CarDetailsPresenter();
        presenter.setView(this);
        presenter.setContext(this);
        presenter.getCarDetails();
        // hideContact and showContact drive this bottom sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // Above API 19 the activity finishes with its exit transition; otherwise it finishes
            // plainly.
            if (android.os.Build.VERSION.SDK_INT > 19)
                supportFinishAfterTransition();
            else finish();
        }
        return super.onOptionsItemSelected(item);
    }

//---------------------------------------General Loading---------------------------------------------------

    @Override
    public void showProgress() {
        binding.setLoading(true);

    }

    @Override
    public void hideProgress() {
        binding.setLoading(false);


    }

    /**
     * Delegates to BaseActivity's dialog progress, which is separate from the inline loading flag
     * that this class's showProgress sets.
     */
    @Override
    public void showProgressDialog() {
        super.showProgress();
    }

    @Override
    public void hideProgressDialog() {
        super.hideProgress();
    }

    @Override
    public void showError(String message) {
        // Switches the screen into its empty state showing the message, with loading cleared and
        // the spinner hidden.
        binding.setLoading(false);
        binding.progress.setVisibility(View.GONE);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(message);

    }

//----------------------------------Bind Information--------------------------------------------------
    @Override
    public void showInformations(int pos) {
        // pos is an index into programs; with no program data yet, nothing is shown.
        if (programs != null) {
            Navigator.getInstance().showDialogFragment(this,
                    CarCommonFragment.newInstance(programs.get(pos).getInclusions(), null, programCurrency, false));
        }
    }

    @Override
    public void showCancelation(int pos) {
        if (programs != null) {
            // Same dialog as showInformations, but given cancellation policies instead of
            // inclusions, and true as the final flag.
            Navigator.getInstance().showDialogFragment(this,
                    CarCommonFragment.newInstance(null, programs.get(pos).getCancellationPolicies(), programCurrency, true));
        }
    }

    @Override
    public void enableRetry(boolean show) {
        binding.setShowretry(show);
    }

    @Override
    public void doRetry() {
        presenter.getCarDetails();
    }

    @Override
    public void updateProgramInfo(Cars data) {
        // A null in the data chain throws here; it is printed and the previous program list stays.
        try {
            programs = data.getPrograms().getProgram();
            programAdapter.setProgramList(programs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSpecification(List<String> data) {

        specAdapter.setSpecification(data);
    }

//------------------------------Car Booking---------------------------------------------

    @Override
    public void dobookCar() {
        // Each field is checked independently, so every invalid field shows its error at once, and
        // any single failure clears valid.
        boolean valid = true;
        // A name is rejected when empty or made only of digits; for example "Sara" passes and
        // "123" gets the invalid-field error.
        if (TextUtils.isEmpty(binding.contactInfo.txtFirstName.getText().toString())) {
            binding.contactInfo.txtFirstName.setError(getString(R.string.err_mandatory_field));
            valid = false;
        } else if (!TextUtils.isDigitsOnly(binding.contactInfo.txtFirstName.getText().toString())) {
            valid = true;
        } else {
            binding.contactInfo.txtFirstName.setError(getString(R.string.err_invalid_field));
            valid = false;
        }

        if (TextUtils.isEmpty(binding.contactInfo.txtLastName.getText().toString())) {
            binding.contactInfo.txtLastName.setError(getString(R.string.err_mandatory_field));
            valid = false;
        } else if (!TextUtils.isDigitsOnly(binding.contactInfo.txtLastName.getText().toString())) {

        } else {
            binding.contactInfo.txtLastName.setError(getString(R.string.err_invalid_field));
            valid = false;
        }

        if (TextUtils.isEmpty(binding.contactInfo.txtEmail.getText().toString())) {
            binding.contactInfo.txtEmail.setError(getString(R.string.err_mandatory_field));
            valid = false;
        } else if (Patterns.EMAIL_ADDRESS
                .matcher(binding.contactInfo.txtEmail.getText().toString())
                .matches()) {

        } else {
            binding.contactInfo.txtEmail.setError(getString(R.string.err_invalid_field));
            valid = false;
        }
        // The phone must be non-empty and made only of digits, so "12345" passes but "+12345" is
        // rejected.
        if (TextUtils.isEmpty(binding.contactInfo.txtPhone.getText().toString())) {
            binding.contactInfo.txtPhone.setError(getString(R.string.err_mandatory_field));
            valid = false;
        } else if (!TextUtils.isDigitsOnly(binding.contactInfo.txtPhone.getText().toString())) {
            binding.contactInfo.txtPhone.setError(getString(R.string.err_invalid_field));
            valid = false;
        }
        if (valid && selectedProgram != null) {
        // When operationStatus is true the chooser opens at once; otherwise the trimmed contact
        // values go to presenter.blockCar.
        if (operationStatus) {
            getPaymentMethods();
        } else
            presenter.blockCar(selectedProgram,
                    binding.contactInfo.txtFirstName.getText().toString().trim(),
                    binding.contactInfo.txtLastName.getText().toString().trim(),
                    binding.contactInfo.txtEmail.getText().toString().trim(),
                    binding.contactInfo.txtPhone.getText().toString().trim());
            }
        }

    @Override
    public void showRules() {
        Navigator.getInstance().showDialogFragment(this, new CarRulesFragment());
    }

    @Override
    public void hideContact() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void showContact(Program program) {
        // The program is stored even when it is null, and the sheet is expanded in either case.
        selectedProgram = program;
        if (program != null){
            programCurrency = program.getCurrency();
            // The markup is compared case-insensitively with "null", so "NULL" becomes "0" while
            // "25.5" is kept.
            if (TextUtils.isEmpty(program.getMarkUpPrice()) || "null".equalsIgnoreCase(program.getMarkUpPrice())) {
                markUpPrice = "0";
            } else {
                markUpPrice = program.getMarkUpPrice();
            }
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void showPaymentMethods(CarDetailsResponse carDetailsResponse) {
        this.carDetailsResponse = carDetailsResponse;
        getPaymentMethods();
    }

    @Override
    public void showCarError(String errMsg, boolean finish) {
        // The dialog always shows; the activity closes after OK only when finish is true.
        DialogUtil.showOKWithAction(this, errMsg, finish1 -> {
            if (finish)
                finish();
        });
    }

    @Override
    public void updateOperationStatus(boolean enabled) {
        operationStatus = enabled;
    }


    @Override
    public void startPayment(String payType, CarBeforeResponse carBeforeResponse, String markUpPrice1) {
        // Values come from the paymentType and paymentMethod fields set in getPaymentMethods, so a
        // method must have been picked first. Any exception, such as missing response data, is
        // printed and no screen is opened.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("orderTransactionId", carBeforeResponse.getData().getOrderTransactionId());
            bundle.putString(Constants.KEY_MARKUP_PRICE, markUpPrice1);
            bundle.putString(Constants.KEY_EMAIL, binding.contactInfo.txtEmail.getText().toString().trim());
            bundle.putString("paymentType", paymentType);
            bundle.putString(Constants.KEY_INVOKING_MODULE, Constants.MODULE_CARS);
            bundle.putString(Constants.KEY_CURRENCY, paymentMethod.getCurrency());
            bundle.putString("redirecturl", carBeforeResponse.getData().getRedirectUrl());
            bundle.putString("returnurl", paymentMethod.getPaymentRespUrl());
            // Query parameters are added only when the response carries them.
            if (carBeforeResponse.getData().getQueryParams() != null) {
                bundle.putSerializable("query_params", carBeforeResponse.getData().getQueryParams());
            }


            // A SADAD method goes to the SADAD page, web payments to the web payment screen;
            // otherwise only "payfort", in any case, continues to CarFinalActivity.
            if ("sadad".equalsIgnoreCase(paymentType)) {
                Navigator.getInstance().navigate(this, SadadPaymentActivity.class, bundle, false, false);
            } else if (paymentMethod.isWebPayment()) {

                Navigator.getInstance().navigate(this, PaymentActivity.class, bundle, false, false);
            } else {
                if (paymentType.equalsIgnoreCase("payfort")) {
                    bundle.putString(Constants.KEY_CURRENCY, paymentMethod.getCurrency());
                    Navigator.getInstance().navigate(this, CarFinalActivity.class, bundle, false, false);
                } else {
                    showMessage("Payment Gateway Will be Activated Soon,Try after Some Time");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCancelation(boolean show) {
        binding.setShowcancel(show);
    }

    @Override
    public void showPickupOptions(boolean show) {
        binding.setShowpickup(show);
    }

    /**
     * Builds one label per configured payment method, in list order, so a dialog position indexes
     * both paymentLabels and paymentMethods.
     */
    public void getPaymentMethods() {
        List<PaymentMethod> paymentMethods = DynData.getInstance().getPaymentMethods();
        List<String> paymentLabels = new ArrayList<>();
        // With a null or empty method list, a message is shown and no dialog opens.
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            showMessage("Payment methods un availabale");
            return;
        }
        for (PaymentMethod method : DynData.getInstance().getPaymentMethods()) {
            paymentLabels.add(method.getName());
        }
        DialogUtil.showPaymentMethodDialog(this, paymentLabels, result -> {
            // The callback result is cast to an Integer index; a bad cast or an out-of-range index
            // is caught and printed.
            Integer position = (Integer) result;
            try {

                paymentType = paymentLabels.get(position);
                paymentMethod = paymentMethods.get(position);
                // The chosen method's response URL is stored in DynData before booking starts.
                DynData.getInstance().setPayResponseUri(paymentMethod.getPaymentRespUrl());
                // Booking continues only for methods with a non-empty payment type; otherwise the
                // selection is stored but nothing else happens.
                if (!TextUtils.isEmpty(paymentMethod.getPaymentType())) {
                    paymentType = paymentMethod.getPaymentType();
                    paymentCurrency = paymentMethod.getCurrency();
                    presenter.carBeforeBooking(carDetailsResponse, binding.contactInfo.txtEmail.getText().toString(), paymentType, paymentCurrency,markUpPrice);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }
}
