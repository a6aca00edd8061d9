/*
 * Runs a SADAD card payment inside a WebView and returns the outcome to the booking screen that
 * opened it. onCreate reads the booking details and gateway query params from the intent, sets up
 * the WebView, and calls initialisePayment. initialisePayment subscribes to paymentSource, which
 * fills an HTML form template from assets, and loads that form into the view. Once the gateway
 * redirects to the app server's response page, that URL is handed to PaymentService, and the
 * parsed result goes through returnToModule to the screen named by invokingModule. The
 * subscription field holds whichever request is running, and onDestroy disposes it.
 */
package com.caldevo.corporate.app.ui.payment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.ui.activities.ActivityPayment;
import com.caldevo.corporate.app.ui.cars.CarFinalActivity;
import com.caldevo.corporate.app.ui.flight.FlightResultActivity;
import com.caldevo.corporate.app.ui.hotel.HotelPaymentActivity;
import com.caldevo.corporate.app.ui.insurance.InsuranceBookingActivity;
import com.caldevo.corporate.app.ui.transfers.TransferFinalActivity;
import com.caldevo.corporate.app.ui.view.CommonPaymentView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.ActivityPaymentBinding;
import com.caldevo.corporate.services.PaymentService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.MobAppInterface;

public class SadadPaymentActivity extends BaseActivity implements CommonPaymentView {

    ActivityPaymentBinding binding;
    Disposable subscription;
    /**
     * These are filled from intent extras in onCreate, and orderTransactionId and bookRequest are
     * passed back unchanged in the result bundle.
     */
    private String currency = "";
    private String markupPrice = "";
    private String email = "";
    private String invokingModule = "";
    private String bookRequest = "";
    private String orderTransactionId = "";
    /**
     * This holds the host of the form's target, set when paymentSource builds the form. Until then
     * it is null, and equalsIgnoreCase(null) is false, so only the app server's host can match.
     */
    private String gatewayHost;
    // Ensures the payment response page is processed only once
    boolean processPending = true;
    @Override
    @SuppressLint("JavascriptInterface")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        setSupportActionBar(binding.toolbar);
        // When the intent or its extras are missing, the WebView is never set up and a failure
        // result is sent straight away.
        if (getIntent() != null && getIntent().getExtras() != null) {
            currency = getIntent().getExtras().getString(Constants.KEY_CURRENCY);
            markupPrice = getIntent().getExtras().getString(Constants.KEY_MARKUP_PRICE);
            email = getIntent().getExtras().getString(Constants.KEY_EMAIL);
            orderTransactionId = getIntent().getExtras().getString("orderTransactionId");
            bookRequest = getIntent().getExtras().getString("bookRequest");
            invokingModule = getIntent().getExtras().getString(Constants.KEY_INVOKING_MODULE, "");
            // Every sender puts the query params as a Serializable HashMap.
            queryParams = (HashMap<String, String>) getIntent().getSerializableExtra("query_params");
            // JavaScript is turned on so that gateway pages can run their scripts and call the
            // methods MobAppInterface exposes under the name MobApp.
            binding.paymentView.getSettings().setJavaScriptEnabled(true);
            binding.paymentView.setWebChromeClient(new WebChromeClient());
            binding.paymentView.addJavascriptInterface(new MobAppInterface(SadadPaymentActivity.this,SadadPaymentActivity.this), "MobApp");

            binding.paymentView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only the gateway's pages and the app server's return page load here, where
                    // the MobApp bridge is exposed; a link to any other host is not followed.
                    String host = Uri.parse(url).getHost();
                    if (host != null && (host.equalsIgnoreCase(gatewayHost) || host.equalsIgnoreCase(Uri.parse(String.valueOf(DynData.getInstance().getUrlWeb())).getHost()))) {
                        view.loadUrl(url);
                    }
                    Log.e("tpc", "Pay_Should Overload" + url);
                    // Returning true for every URL stops the WebView from loading anything by
                    // itself, so only the loadUrl call above moves to a new page.
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    Log.e("tpc", "Pay_Load Start-" + url);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Log.e("tpc", "Pay_Load Finished-" + url);
                    // Both conditions are needed because the response page can finish loading more
                    // than once. Clearing the flag before subscribing means later loads of the
                    // same page never start a second processPayResponse call.
                    if (url.contains("Webservices/mobileEncResponse") && processPending) {
                        processPending = false;
                        // The response URL is parsed on a computation thread, and the result is
                        // delivered on the main thread because returnToModule starts an activity.
                        subscription = PaymentService.getInstance(ApplicationController.getContext()).processPayResponse(url)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableObserver() {
                                    @Override
                                    public void onNext(@NonNull Object o) {
                                        String pay = "";
                                        WeakHashMap<String, String> payFortMap = (WeakHashMap<String, String>) o;
                                        // Success is decided only by response_message equal to
                                        // "Success", in any case. The whole map is then serialised
                                        // to JSON with Jackson. If serialisation throws, pay stays
                                        // "" but the status passed back is still true.
                                        if (payFortMap.containsKey("response_message") && "Success".equalsIgnoreCase(payFortMap.get("response_message"))) {
                                            try {
                                                pay = new ObjectMapper().writeValueAsString(payFortMap);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            returnToModule(true, pay, "");
                                        } else if (payFortMap.containsKey("response_message") && !TextUtils.isEmpty(payFortMap.get("response_message"))) {
                                            String msg = payFortMap.get("response_message");
                                            returnToModule(false, "", StringUtils.formatError(msg));
                                        } else {
                                            returnToModule(false, "", "Payment processing failed");
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        // Only a TPCException's own message reaches the user. Any
                                        // other error is reported as "Payment error".
                                        if (e instanceof TPCException) {
                                            returnToModule(false, "", e.getLocalizedMessage());
                                        } else {
                                            returnToModule(false, "", "Payment error");
                                        }
                                        return;
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                }

                @Override
                @SuppressWarnings("deprecation")
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                }
            });
            initialisePayment();
        } else {
            returnToModule(false, "", "Payment initialisation failed");
        }

    }

    @Override
    public void initialisePayment() {
        // The progress indicator is hidden on both onNext and onError, so it never stays up after
        // the form loads or fails.
        showProgress();
        subscription = paymentSource.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        hideProgress();
                        String sdkUrl = (String) o;
                        // The emitted value is the filled HTML template, not a URL, so it is
                        // loaded as data. Links followed from it still pass through
                        // shouldOverrideUrlLoading.
                        binding.paymentView.loadData(sdkUrl, "text/html", "UTF-8");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideProgress();
                        e.printStackTrace();
                        returnToModule(false, "", e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * subscribeActual runs again on each subscription. It emits one string and then completes, or
     * it emits only an error when queryParams is null.
     */
    Observable<String> paymentSource = new Observable<String>() {
        @Override
        protected void subscribeActual(Observer<? super String> observer) {
            // The template is read before the null check, and an empty or null template is emitted
            // unchanged without filling its placeholders.
            String form = FileUtils.loadJSONFromAsset(ApplicationController.getContext(), Constants.DYNAMIC_FORM);
            if (queryParams == null) {
                observer.onError(new TPCException(getString(R.string.err_payment_init)));
                return;
            }
            // The gateway form: the query params as hidden fields (a "redirecturl" entry is the
            // form target) plus the customer email, posted to the SADAD page.
            String redirectUrl = getIntent().getStringExtra("redirecturl");
            StringBuilder fields = new StringBuilder();
            for (Map.Entry<String, String> param : queryParams.entrySet()) {
                // For example, the params {amount, redirecturl, submit} give one hidden field for
                // amount. The redirecturl value becomes the form target and the source of
                // gatewayHost. The submit entry is dropped. Keys and values are HTML-encoded so
                // that quotes in them cannot break the markup.
                if ("redirecturl".equalsIgnoreCase(param.getKey())) {
                    redirectUrl = param.getValue();
                } else if (!"submit".equalsIgnoreCase(param.getKey())) {
                    fields.append(Constants.INPUT_HIDDEN).append(Constants.START_STRING).append(Constants.START_QUOTE)
                            .append(TextUtils.htmlEncode(param.getKey())).append(Constants.END_QUOTE).append(Constants.FORM_VALUE)
                            .append(TextUtils.htmlEncode(String.valueOf(param.getValue()))).append(Constants.VAL_NEWFORMLINE);
                }
            }
            gatewayHost = Uri.parse(String.valueOf(redirectUrl)).getHost();
            fields.append(Constants.INPUT_HIDDEN).append(Constants.INPUT_CUSTOMER_EMAIL).append(Constants.FORM_VALUE)
                    .append(TextUtils.htmlEncode(String.valueOf(email))).append(Constants.VAL_NEWFORMLINE);
            // The two placeholders in the template are replaced: VAL_REDIRECT_URL with the encoded
            // target and VAL_MAIN_FORM with the hidden fields built above.
            observer.onNext(TextUtils.isEmpty(form) ? form : form.replace(Constants.VAL_REDIRECT_URL, TextUtils.htmlEncode(String.valueOf(redirectUrl)))
                    .replace(Constants.VAL_MAIN_FORM, fields.toString()));
            observer.onComplete();
        }
    };

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    /**
     * This is set in onCreate from the intent and read by paymentSource. It stays null if the
     * extra was absent.
     */
    HashMap<String, String> queryParams;

    /**
     * The same outcome is written under both the generic webPayment keys and the Constants payment
     * keys, with payFortDetails stored twice, so each result screen can read the keys it expects.
     * The target screen is chosen by a case-insensitive match on invokingModule. If nothing
     * matches, no screen is opened.
     */
    final void returnToModule(boolean status, String payFortDetails, String message) {
        Bundle in = new Bundle();
        in.putBoolean("sadad", true);
        // The result screens read a gateway outcome as webPayment with webPaymentDetails.
        in.putBoolean("webPayment", true);
        in.putString("webPaymentDetails", payFortDetails);
        in.putString("paymentType", "sadad");
        in.putBoolean(Constants.KEY_PAYMENT_STATUS, status);
        in.putString(Constants.KEY_PAYMENT_PAYFORT_DETAILS, payFortDetails);
        in.putString(Constants.KEY_PAYMENT_MESSAGE, message);
        in.putString("orderTransactionId", orderTransactionId);
        in.putString("bookRequest", bookRequest);
        if (Constants.MODULE_FLIGHT.equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, FlightResultActivity.class, in, true, true);
        } else if (Constants.MODULE_HOTEL.equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, HotelPaymentActivity.class, in, true, true);
        } else if (Constants.MODULE_ACTIVITY.equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, ActivityPayment.class, in, true, true);
        } else if (Constants.MODULE_CARS.equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, CarFinalActivity.class, in, true, true);
        } else if (Constants.MODULE_TRANSFER.equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, TransferFinalActivity.class, in, true, true);
        } else if ("insurance".equalsIgnoreCase(invokingModule)) {
            Navigator.getInstance().navigate(this, InsuranceBookingActivity.class, in, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Only the subscription last stored in the field is disposed here.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroy();
    }
}
