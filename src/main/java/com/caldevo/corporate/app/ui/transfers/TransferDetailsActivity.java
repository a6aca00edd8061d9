/*
 * Shows one transfer's vehicle options and walks the user through booking one of them. The
 * activity is both the presenter's view and the layout's handler. onCreate fills the header from
 * intent extras and the shared search criteria, then asks the presenter for the vehicles.
 * setTransferVehicles keeps a copy that the inclusion, cancellation and select callbacks index by
 * adapter position. Booking goes in this order: selectVehicle stores the choice in
 * SelectedTransfer and opens the form sheet, doBookTransfer checks the form and asks for a block,
 * showPaymentMethods keeps the block answer, the chosen payment method starts the pre-booking, and
 * startPayment picks the payment screen. operationStatus and blockResponse together decide whether
 * a new block is sent or the last one is reused.
 */
package com.caldevo.corporate.app.ui.transfers;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.trasnfer.TrasnferOptionsAdapter;
import com.caldevo.corporate.app.data.remote.payment.PaymentMethod;
import com.caldevo.corporate.app.data.remote.response.transfer.TransBeforeResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferBlockResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicles;
import com.caldevo.corporate.app.data.remote.request.transfer.search.TransferSearchCriteria;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.transfers.SelectedTransfer;
import com.caldevo.corporate.app.presenter.transfer.TransferDetailsPresenter;
import com.caldevo.corporate.app.ui.fragments.TransferCommonFragment;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.app.ui.payment.SadadPaymentActivity;
import com.caldevo.corporate.app.ui.view.TransferDetailsView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityTransferDetailsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Transfer details (named after its siblings TransferSearchActivity and TransferFinalActivity):
 * loads the chosen transfer's vehicle options through TransferDetailsPresenter, shows a vehicle's
 * inclusions or cancellation policy (TransferCommonFragment), and books the selected vehicle:
 * passenger and flight form, block, payment method, pre-booking, then the card gateway
 * (PaymentActivity), SADAD (SadadPaymentActivity) or, for a non-web "payfort" method,
 * TransferFinalActivity.
 */
public class TransferDetailsActivity extends BaseActivity implements TransferDetailsView {

    /**
     * Generated binding for the layout; every view access and the loading, empty and retry flags
     * go through it.
     */
    ActivityTransferDetailsBinding binding;
    /**
     * Created in onCreate and given to the base activity through setPresenter before the first
     * request.
     */
    TransferDetailsPresenter presenter;
    TrasnferOptionsAdapter adapter;
    /**
     * Controls the passenger form sheet: selectVehicle expands it and hideContact hides it. It is
     * assigned only at the end of onCreate.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /** All vehicle options of the transfer; the block sends only the selected one. */
    private List<TransferVehicle> vehicles = new ArrayList<>();
    /**
     * The vehicle being booked. It is null until selectVehicle runs, and doBookTransfer stops
     * while it is null. Its markup price is the amount sent to the pre-booking.
     */
    private TransferVehicle selectedVehicle;
    /**
     * It starts true but blockResponse starts null, so the first booking always blocks.
     * selectVehicle sets it false so a change of vehicle forces a new block, and the presenter can
     * change it through updateOperationStatus.
     */
    private boolean operationStatus = true;
    /**
     * Answer to the last successful block; it is passed to transferBeforeBooking and reused while
     * operationStatus stays true.
     */
    private TransferBlockResponse blockResponse;
    /**
     * Method picked in the payment dialog. startPayment reads its currency, return URL and web
     * flag, so it is set before the pre-booking that leads there.
     */
    private PaymentMethod paymentMethod;
    /**
     * Copied from the picked method only when it is non-empty; it chooses the route in
     * startPayment and goes into the payment bundle.
     */
    private String paymentType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_details);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.cars_title_transfer_details);
        }
        binding.setHandler(this);
        // The header texts are the extras TransferSearchActivity puts on the intent; the price
        // arrives already turned into a string.
        binding.txtTitle.setText(getIntent().getStringExtra("transferTitle"));
        binding.txtPrice.setText(getIntent().getStringExtra("transferPrice"));
        binding.txtCurrency.setText(getIntent().getStringExtra("transferCurrency"));
        TransferSearchCriteria criteria = SelectedTransfer.getInstance().getTransferSearchCriteria();
        // The route line is set only when criteria are held; pick-up "A", drop-off "B", date "D"
        // and time "T" give "A - B, D T".
        if (criteria != null) {
            binding.txtRoute.setText(criteria.getPickUp() + " - " + criteria.getDropOff() + ", " + criteria.getStartDate() + " " + criteria.getStartTime());
        }
        // The inactive car icon shows while the picture loads and whenever the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_directions_car_inactive)
                .error(R.drawable.ic_directions_car_inactive).fitCenter();
        Glide.with(this).setDefaultRequestOptions(options).load(getIntent().getStringExtra("transferUrl")).into(binding.transferImage);

        binding.vehicleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrasnferOptionsAdapter(this, this);
        binding.vehicleList.setAdapter(adapter);

        // doBookTransfer sends the spinner's selected item as the salutation.
        ArrayAdapter<String> salutations = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.salutionspinneritems));
        binding.contactInfo.spSalutation.setAdapter(salutations);

        presenter = new TransferDetailsPresenter();
        presenter.setView(this);
        presenter.setContext(this);
        setPresenter(presenter);
        // The vehicles come back through setTransferVehicles, or an error through showError and
        // enableRetry.
        presenter.getTransferDetail();
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        // Inline loader driven by a binding flag, unlike the dialog loader below.
        binding.setLoading(true);
    }

    @Override
    public void hideProgress() {
        binding.setLoading(false);
    }

    /** The base activity's dialog, used while blocking and pre-booking. */
    @Override
    public void showProgressDialog() {
        // Calls BaseActivity's showProgress, not the override above, so the dialog appears instead
        // of the inline flag.
        super.showProgress();
    }

    @Override
    public void hideProgressDialog() {
        super.hideProgress();
    }

    @Override
    public void showError(String message) {
        // Clears the inline loader and switches to the empty state showing the message.
        binding.setLoading(false);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(message);
    }

    @Override
    public void enableRetry(boolean show) {
        binding.setShowretry(show);
    }

    @Override
    public void doRetry() {
        // Clears the empty state and retry button before asking again, so the old message does not
        // stay on screen.
        binding.setIsEmpty(false);
        binding.setShowretry(false);
        presenter.getTransferDetail();
    }

    @Override
    public void setTransferVehicles(List<TransferVehicle> vehicles) {
        // A copy, so the positions used by the callbacks below refer to the list that was handed
        // to the adapter.
        this.vehicles = new ArrayList<>(vehicles);
        binding.setIsEmpty(false);
        adapter.setTransferList(this.vehicles);
    }

    @Override
    public void showInclusions(int position) {
        // The position indexes that copy. true asks for inclusions; the call below passes false
        // for the cancellation policy.
        Navigator.getInstance().showDialogFragment(this, TransferCommonFragment.newInstance(vehicles.get(position), true));
    }

    @Override
    public void showCancelPolicy(int position) {
        Navigator.getInstance().showDialogFragment(this, TransferCommonFragment.newInstance(vehicles.get(position), false));
    }

    /**
     * The chosen vehicle becomes the only option of the transfer held for blocking (the block
     * request sends SelectedTransfer's details), and the passenger form opens.
     */
    @Override
    public void selectVehicle(int position) {
        selectedVehicle = vehicles.get(position);
        TransferVehicles chosen = new TransferVehicles();
        // A mutable list holding just the chosen vehicle, with the size set to match.
        chosen.setTransferVehicle(new ArrayList<>(Collections.singletonList(selectedVehicle)));
        chosen.setSize(1);
        SelectedTransfer.getInstance().getSelectedTransDetails().setTransferVehicles(chosen);
        // Any earlier block was made for the previous choice, so the next booking must block
        // again.
        operationStatus = false;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void hideContact() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Checks the passenger form and blocks the selected vehicle; after a block that is still
     * valid (operationStatus) only the payment methods open again.
     */
    @Override
    public void doBookTransfer() {
        // Every field is checked before returning, so all errors show at once.
        boolean valid = true;
        String first = binding.contactInfo.txtFirstName.getText().toString().trim();
        String last = binding.contactInfo.txtLastName.getText().toString().trim();
        String email = binding.contactInfo.txtEmail.getText().toString().trim();
        String phone = binding.contactInfo.txtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(first)) {
            binding.contactInfo.txtFirstName.setError(getString(R.string.err_mandatory_field));
            valid = false;
        }
        if (TextUtils.isEmpty(last)) {
            binding.contactInfo.txtLastName.setError(getString(R.string.err_mandatory_field));
            valid = false;
        }
        // An empty address fails the pattern as well.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.contactInfo.txtEmail.setError(getString(R.string.err_invalid_field));
            valid = false;
        }
        // The phone must be non-empty and all digits; "+966500000000" fails because of the plus
        // sign.
        if (TextUtils.isEmpty(phone) || !TextUtils.isDigitsOnly(phone)) {
            binding.contactInfo.txtPhone.setError(getString(R.string.err_invalid_field));
            valid = false;
        }
        // The errors are already on the fields; nothing is sent.
        if (!valid || selectedVehicle == null) {
            return;
        }
        // A block still valid for this vehicle is reused, and only the payment methods open again.
        if (operationStatus && blockResponse != null) {
            getPaymentMethods();
            return;
        }
        // The airport is the pick-up of an inbound (airport to hotel) transfer, else the drop-off.
        TransferSearchCriteria criteria = SelectedTransfer.getInstance().getTransferSearchCriteria();
        // The constant is the receiver of equalsIgnoreCase, so a null trip type falls through to
        // the drop-off location.
        String airportCode = Constants.TRANSFER_TYPE_IN.equalsIgnoreCase(criteria.getTripType())
                ? criteria.getPickUpLocation() : criteria.getDropOffLocation();
        // Flight number and time are only trimmed, not checked, so they may be sent empty.
        presenter.blockTransfer(binding.contactInfo.spSalutation.getSelectedItem().toString(), first, last, email, phone,
                airportCode, binding.contactInfo.txtFlightNum.getText().toString().trim(),
                binding.contactInfo.txtFlightTime.getText().toString().trim());
    }

    @Override
    public void showCarError(String errMsg, boolean finish) {
        // The dialog closes the screen only when finish is true; otherwise the user stays on the
        // form.
        DialogUtil.showOKWithAction(this, errMsg, result -> {
            if (finish) {
                finish();
            }
        });
    }

    @Override
    public void updateOperationStatus(boolean enabled) {
        operationStatus = enabled;
    }

    @Override
    public void showPaymentMethods(TransferBlockResponse blockResponse) {
        // A fresh block: the answer is stored, marked current, and the payment methods open at
        // once.
        this.blockResponse = blockResponse;
        operationStatus = true;
        getPaymentMethods();
    }

    /** Payment method dialog; a method with a payment type starts the pre-booking. */
    private void getPaymentMethods() {
        final List<PaymentMethod> methods = DynData.getInstance().getPaymentMethods();
        // Without methods only a message shows, and no pre-booking starts.
        if (methods == null || methods.isEmpty()) {
            showMessage("Payment methods un availabale");
            return;
        }
        List<String> labels = new ArrayList<>();
        // The labels keep the methods' order, so the dialog's index maps back through
        // methods.get(result).
        for (PaymentMethod method : methods) {
            labels.add(method.getName());
        }
        DialogUtil.showPaymentMethodDialog(this, labels, result -> {
            paymentMethod = methods.get(result);
            // The response URI is stored even when the method has no payment type.
            DynData.getInstance().setPayResponseUri(paymentMethod.getPaymentRespUrl());
            // A method without a payment type ends here and nothing more happens.
            if (!TextUtils.isEmpty(paymentMethod.getPaymentType())) {
                paymentType = paymentMethod.getPaymentType();
                // The presenter's parameters line up with the repo's: email, paymentType,
                // convertTo (the method's currency) and amount (the vehicle's price).
                presenter.transferBeforeBooking(blockResponse, binding.contactInfo.txtEmail.getText().toString().trim(),
                        paymentType, paymentMethod.getCurrency(), String.valueOf(selectedVehicle.getMarkupPrice()));
            }
        });
    }

    /**
     * Opens the payment for the order made by the pre-booking: SADAD, the card gateway for a web
     * method, or the result screen for a non-web "payfort" method (which sends it to the gateway).
     */
    @Override
    public void startPayment(String sdkToken, TransBeforeResponse beforeResponse, String amount) {
        // One bundle serves every route below.
        Bundle bundle = new Bundle();
        bundle.putString("orderTransactionId", beforeResponse.getData().getOrderTransactionId());
        bundle.putString(Constants.KEY_MARKUP_PRICE, amount);
        bundle.putString(Constants.KEY_EMAIL, binding.contactInfo.txtEmail.getText().toString().trim());
        bundle.putString("paymentType", paymentType);
        bundle.putString(Constants.KEY_INVOKING_MODULE, Constants.MODULE_TRANSFER);
        bundle.putString(Constants.KEY_CURRENCY, paymentMethod.getCurrency());
        bundle.putString("redirecturl", beforeResponse.getData().getRedirectUrl());
        bundle.putString("returnurl", paymentMethod.getPaymentRespUrl());
        // Query params are added only when the pre-booking returned them.
        if (beforeResponse.getData().getQueryParams() != null) {
            bundle.putSerializable("query_params", beforeResponse.getData().getQueryParams());
        }
        // The checks go in order: SADAD first, then any web method, then "payfort". A web method
        // typed "payfort" therefore opens PaymentActivity.
        if ("sadad".equalsIgnoreCase(paymentType)) {
            Navigator.getInstance().navigate(this, SadadPaymentActivity.class, bundle, false, false);
        } else if (paymentMethod.isWebPayment()) {
            Navigator.getInstance().navigate(this, PaymentActivity.class, bundle, false, false);
        } else if ("payfort".equalsIgnoreCase(paymentType)) {
            Navigator.getInstance().navigate(this, TransferFinalActivity.class, bundle, false, false);
        } else {
            // Any other non-web type only shows a message.
            showMessage("Payment Gateway Will be Activated Soon,Try after Some Time");
        }
    }
}
