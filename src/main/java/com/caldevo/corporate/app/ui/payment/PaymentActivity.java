/*
 * Runs a web-based payment step: it builds an HTML form from a bundled template and the intent's
 * query parameters, loads it into a WebView, watches for the gateway's redirect back to the return
 * URL, and then passes the result to the next booking screen. onCreate reads the intent extras and
 * sets up the WebView client. Initialisation starts at once only if storage permission is already
 * granted; otherwise onRequestPermissionsResult starts it. The return page's response is parsed by
 * PaymentService, serialised, and sent to StaffPaymentPresenter, whose callbacks end in
 * navigateToResult or in FlightResultActivity. Whichever subscription the shared field holds last
 * is disposed in onDestroy.
 */
package com.caldevo.corporate.app.ui.payment;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.data.remote.payment.paymentstatus.PaymentStatus;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.presenter.StaffPaymentPresenter;
import com.caldevo.corporate.app.ui.activities.ActivityPayment;
import com.caldevo.corporate.app.ui.cars.CarFinalActivity;
import com.caldevo.corporate.app.ui.flight.FlightResultActivity;
import com.caldevo.corporate.app.ui.hotel.HotelPaymentActivity;
import com.caldevo.corporate.app.ui.insurance.InsuranceBookingActivity;
import com.caldevo.corporate.app.ui.transfers.TransferFinalActivity;
import com.caldevo.corporate.app.ui.view.StaffPaymentView;
import com.caldevo.corporate.common.Callback;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityPaymentBinding;
import com.caldevo.corporate.services.PaymentService;
import com.caldevo.corporate.services.PermissionService;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Suppresses the lint warning because JavaScript is turned on for the payment WebView in onCreate.
 */
@SuppressLint("SetJavaScriptEnabled")
public class PaymentActivity extends BaseActivity implements StaffPaymentView {

    ActivityPaymentBinding binding;
    /**
     * Starts as the "redirecturl" extra, but a "redirecturl" entry in queryParams replaces it
     * while the form is built; the result is HTML-encoded into the template's redirect-URL
     * placeholder.
     */
    String redirectUrl;
    /**
     * Matched by substring against each finished page URL, so any URL that contains it counts as
     * the gateway's return, including ones with extra query parameters.
     */
    String returnUrl;
    StaffPaymentPresenter presenter;
    /**
     * Holds the fields of the hidden form; if it is null, building the form fails with
     * err_payment_init.
     */
    HashMap<String, String> queryParams;
    String paymentType;
    String cartId;
    private String emptyTextH = "";
    private String emptyTextI = "";
    String email = "";
    String invokingModule = "";
    private String bookRequest = "";
    private String orderTransactionId = "";
    /**
     * Stays true until the first finished page whose URL contains returnUrl, so the response is
     * processed once even if that page finishes loading again.
     */
    boolean redirectPending = true;
    /**
     * Holds the most recent Rx subscription; the initialisation subscription is replaced when the
     * return response is processed, so onDestroy disposes only the later one.
     */
    Disposable subscription;
    /**
     * First holds the URL-decoded JSON of the gateway response; showPaymentStatus later overwrites
     * it with the serialised status data.
     */
    String paymentDetails = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar can return null; the exception is caught and printed so the screen
        // still opens, just without the close icon.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The presenter gets its context and view before any WebView callback can call
        // getPaymentStatus on it.
        presenter = new StaffPaymentPresenter();
        presenter.setContext(this);
        presenter.setView(this);

        // Without extras nothing is loaded, and the user goes straight to a failed result.
        if (getIntent() != null && getIntent().getExtras() != null) {
            redirectUrl = getIntent().getExtras().getString("redirecturl");
            returnUrl = getIntent().getExtras().getString("returnurl");
            email = getIntent().getExtras().getString(Constants.KEY_EMAIL);
            orderTransactionId = getIntent().getExtras().getString("orderTransactionId");
            bookRequest = getIntent().getExtras().getString("bookRequest");
            paymentType = getIntent().getExtras().getString("paymentType");
            cartId = getIntent().getExtras().getString("cart_id");
            // Defaults to empty, which matches no module in navigateToResult, so no result screen
            // would be opened.
            invokingModule = getIntent().getExtras().getString(Constants.KEY_INVOKING_MODULE, "");

            // Unchecked cast: the extra must deserialise as a HashMap of strings or a
            // ClassCastException is thrown here.
            queryParams = (HashMap) getIntent().getSerializableExtra("query_params");

            binding.paymentView.getSettings().setJavaScriptEnabled(true);
            binding.paymentView.setWebChromeClient(new WebChromeClient());
            binding.paymentView.setWebViewClient(new WebViewClient() {
                // Loads every navigation in this same WebView and returns true, so the gateway
                // pages never leave the app for an external browser.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    showNormalProgress();
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    showNormalProgress();
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    hideNormalProgress();
                    // The payment gateway redirected back to the return url; handle its response only once
                    if (url.contains(returnUrl) && redirectPending) {
                        redirectPending = false;
                        // The response URL is parsed on a computation thread, and the result is
                        // delivered on the main thread, where the presenter and navigation run.
                        subscription = PaymentService.getInstance(ApplicationController.getContext()).processPayResponse(url)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableObserver() {
                                    @Override
                                    public void onNext(@NonNull Object o) {
                                        // PaymentService emits a WeakHashMap of response fields;
                                        // it is written to JSON with RequestMain's mapper and
                                        // URL-decoded. The flight module passes true and the cart
                                        // id, and every other module passes false and null.
                                        WeakHashMap<String, String> responseMap = (WeakHashMap<String, String>) o;
                                        try {
                                            paymentDetails = URLDecoder.decode(RequestMain.getMapper().writeValueAsString(responseMap));
                                            if (Constants.MODULE_FLIGHT.equalsIgnoreCase(invokingModule)) {
                                                presenter.getPaymentStatus(paymentDetails,true,paymentType,cartId);
                                            } else {
                                                presenter.getPaymentStatus(paymentDetails,false,paymentType,null);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            navigateToResult(false, "", getString(R.string.payment_error));
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        // TPCException messages are shown as they are; any other
                                        // error is replaced by a generic text.
                                        if (e instanceof TPCException) {
                                            navigateToResult(false, "", e.getLocalizedMessage());
                                        } else {
                                            navigateToResult(false, "", "Payment error");
                                        }
                                    }

                                    // Nothing to do on completion, because onNext already hands
                                    // the response to the presenter.
                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    hideNormalProgress();
                }
            });
            // If permission is not yet granted, payment waits until onRequestPermissionsResult
            // reports a grant.
            if (PermissionService.getInstance().isStoragePermissionGranted(this)) {
                initialisePayment();
            }
        } else {
            navigateToResult(false, "", "Payment initialisation failed");
        }
    }

    @Override
    public void initialisePayment() {
        // Subscribes to paymentObservable on a computation thread; the generated HTML arrives on
        // the main thread and is loaded into the WebView as inline data, and any error leads to a
        // failed result.
        showNormalProgress();
        subscription = paymentObservable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {

                    @Override
                    public void onNext(@NonNull String s) {
                        hideNormalProgress();
                        binding.paymentView.loadData(s, "text/html", "UTF-8");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideNormalProgress();
                        e.printStackTrace();
                        navigateToResult(false, "", e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Builds the payment form page from the dynamic form template and the query params
    Observable<String> paymentObservable = new Observable<String>() {
        @Override
        protected void subscribeActual(Observer<? super String> observer) {
            // Reads the form template from assets on every subscription; this runs on the
            // computation thread chosen in initialisePayment.
            String strdynamicFormTemplate = FileUtils.loadJSONFromAsset(ApplicationController.getContext(), Constants.DYNAMIC_FORM);
            if (queryParams != null) {
                StringBuilder _builder = new StringBuilder();
                // Removing null-valued billing keys lets the Cybersource block below add them
                // again as empty fields. For example, bill_to_email mapped to null is removed,
                // containsKey then returns false, and an empty bill_to_email input is appended.
                if (queryParams.containsKey("bill_to_surname") && queryParams.get("bill_to_surname") == null) {
                    queryParams.remove("bill_to_surname");
                }
                if (queryParams.containsKey("bill_to_forename") && queryParams.get("bill_to_forename") == null) {
                    queryParams.remove("bill_to_forename");
                }
                if (queryParams.containsKey("bill_to_email") && queryParams.get("bill_to_email") == null) {
                    queryParams.remove("bill_to_email");
                }
                // Each entry becomes a hidden input except "redirecturl", which only overrides
                // redirectUrl, and "submit", which is skipped. The order of fields follows HashMap
                // iteration, so it is not fixed.
                for (Map.Entry<String, String> queryParam : queryParams.entrySet()) {
                    if ("redirecturl".equalsIgnoreCase(queryParam.getKey())) {
                        redirectUrl = queryParam.getValue();
                    } else if (!"submit".equalsIgnoreCase(queryParam.getKey())) {
                        // Keys and values are HTML-encoded before they go into attribute quotes.
                        // For example, a value a"b is written as a&quot;b, so it cannot close the
                        // attribute early.
                        String name = Constants.START_STRING + Constants.START_QUOTE + htmlAttr(queryParam.getKey()) + Constants.END_QUOTE;
                        _builder.append(Constants.INPUT_HIDDEN).append(name).append(Constants.FORM_VALUE).append(htmlAttr(queryParam.getValue())).append(Constants.VAL_NEWFORMLINE);
                    }
                }

                // Sadad payments also get the customer email as a hidden field.
                if("sadad".equalsIgnoreCase(paymentType)){
                    _builder.append(Constants.INPUT_HIDDEN).append(Constants.INPUT_CUSTOMER_EMAIL).append(Constants.FORM_VALUE).append(htmlAttr(email)).append(Constants.VAL_NEWFORMLINE);
                }

                // Cybersource payments always get the three billing fields, given an empty value
                // when the intent did not supply them.
                if ("cybersource".equalsIgnoreCase(paymentType)) {

                    if (!queryParams.containsKey("bill_to_surname")) {

                        _builder.append(Constants.INPUT_HIDDEN).append(Constants.START_STRING).append(Constants.START_QUOTE)
                                .append("bill_to_surname").append(Constants.END_QUOTE)
                                .append(Constants.FORM_VALUE).append(Constants.VAL_NEWFORMLINE);
                    }
                    if (!queryParams.containsKey("bill_to_forename")) {

                        _builder.append(Constants.INPUT_HIDDEN).append(Constants.START_STRING).append(Constants.START_QUOTE)
                                .append("bill_to_forename").append(Constants.END_QUOTE)
                                .append(Constants.FORM_VALUE).append(Constants.VAL_NEWFORMLINE);
                    }
                    if (!queryParams.containsKey("bill_to_email")) {

                        _builder.append(Constants.INPUT_HIDDEN).append(Constants.START_STRING).append(Constants.START_QUOTE)
                                .append("bill_to_email").append(Constants.END_QUOTE)
                                .append(Constants.FORM_VALUE).append(Constants.VAL_NEWFORMLINE);
                    }
                }

                // An empty template is emitted unchanged, so the WebView receives an empty page
                // rather than an error.
                if (!TextUtils.isEmpty(strdynamicFormTemplate)) {
                    strdynamicFormTemplate = strdynamicFormTemplate
                            .replace(Constants.VAL_REDIRECT_URL, htmlAttr(redirectUrl))
                            .replace(Constants.VAL_MAIN_FORM, _builder.toString());
                }
                observer.onNext(strdynamicFormTemplate);
                observer.onComplete();
            } else {
                // initialisePayment's onError turns this into a failed result showing
                // err_payment_init.
                observer.onError(new TPCException(getString(R.string.err_payment_init)));
            }
        }
    };


    /**
     * Passes null through unchanged; any other value goes through TextUtils.htmlEncode, which
     * escapes markup characters such as angle brackets, ampersands and quotes.
     */
    private static String htmlAttr(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon goes through onBackPressed, so the user is asked to confirm before
        // payment is abandoned.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPaymentStatus(PaymentStatus paymentStatus) {
        // Success path: the status data is serialised to JSON and passed on as the payment
        // details; if serialisation fails, a failed result with payment_error is sent instead.
        try {
            paymentDetails = RequestMain.getMapper().writeValueAsString(paymentStatus.getData());
            navigateToResult(true, paymentDetails, "");
        }catch (Exception e){
            e.printStackTrace();
            navigateToResult(false,"",getString(R.string.payment_error));
        }
    }

    @Override
    public void showPaymentMethodError(String errorMessage){
        // Errors reported by the presenter end the payment as failed, showing the presenter's
        // message.
        navigateToResult(false,"",errorMessage);
    }

    @Override
    public void showPaymentStatus(AirdocResponse airdocResponse) {
        // This overload always opens FlightResultActivity, passing the trip id as
        // orderTransactionId and the voucher link, whatever the invoking module.
        Bundle args = new Bundle();
        args.putBoolean("webPayment", true);
        args.putString("orderTransactionId", airdocResponse.getData().getTripId());
        args.putBoolean(Constants.KEY_PAYMENT_STATUS, true);
        args.putString("paymentType", paymentType);
        args.putString("voucherLink", airdocResponse.getData().getVpcURL());
        Navigator.getInstance().navigate(this, FlightResultActivity.class, args, true, true);
    }

    @Override
    public void showPaymentMethodError(String errorMessage, int errorType) {
        // This overload also always opens FlightResultActivity, with the original
        // orderTransactionId and the error type the presenter reported.
        Bundle args = new Bundle();
        args.putBoolean("webPayment", true);
        args.putString("orderTransactionId", orderTransactionId);
        args.putBoolean(Constants.KEY_PAYMENT_STATUS, false);
        args.putInt("key_error_type", errorType);
        args.putString(Constants.KEY_PAYMENT_MESSAGE, errorMessage);
        Navigator.getInstance().navigate(this, FlightResultActivity.class, args, true, true);
    }

    /**
     * Sends the outcome to the screen of the invoking module. flag marks success, data carries the
     * payment details JSON, and errorMsg carries the message. The order id, book request and
     * payment type are passed back unchanged. If invokingModule matches none of the checks,
     * nothing is opened and this activity stays.
     */
    final void navigateToResult(boolean flag, String data, String errorMsg) {
        Bundle args = new Bundle();
        args.putBoolean("webPayment", true);
        args.putBoolean(Constants.KEY_PAYMENT_STATUS, flag);
        args.putString("webPaymentDetails", data);
        args.putString(Constants.KEY_PAYMENT_MESSAGE, errorMsg);
        args.putBoolean(Constants.KEY_PAYMENT_NEEDED, true);
        args.putString("orderTransactionId", orderTransactionId);
        args.putString("bookRequest", bookRequest);
        args.putString("paymentType", paymentType);
        if (Constants.MODULE_FLIGHT.equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, FlightResultActivity.class, args, true, true);
        } else if (Constants.MODULE_HOTEL.equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, HotelPaymentActivity.class, args, true, true);
        } else if (Constants.MODULE_ACTIVITY.equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, ActivityPayment.class, args, true, true);
        } else if (Constants.MODULE_CARS.equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, CarFinalActivity.class, args, true, true);
        } else if ("insurance".equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, InsuranceBookingActivity.class, args, true, true);
        } else if (Constants.MODULE_TRANSFER.equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, TransferFinalActivity.class, args, true, true);
        }

    }

    @Override
    public void onBackPressed() {
        // Only a confirmed true result aborts with payment_aborted; declining leaves the payment
        // page open. The callback result is cast to Boolean.
        DialogUtil.showConfirm(this, "Are you sure to stop payment?", new Callback() {
            @Override
            public void execute(Object result) {
                if ((Boolean) result) {
                    navigateToResult(false, "", getString(R.string.payment_aborted));
                }
            }
        });

    }

    @Override
    public void showMainProgress() {
        showNormalProgress();
    }

    @Override
    public void hideMainProgress() {
        hideNormalProgress();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array (for example, a cancelled request) is ignored. Only the first
        // result is checked, and requestCode is not compared.
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initialisePayment();
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            navigateToResult(false, "", getString(R.string.permisson_error));
        }
    }

    /**
     * Any payment-method list delivered to this view is ignored here.
     */
    @Override
    public void showPaymentMethod(StaffPaymentMethods paymentMethods) {

    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending observer from loading the page or navigating after the
        // activity is destroyed; an already disposed subscription is left alone.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroy();
    }
}
