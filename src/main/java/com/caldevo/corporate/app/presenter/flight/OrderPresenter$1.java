package com.caldevo.corporate.app.presenter.flight;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.data.remote.response.ordercreate.OrderCreateResponse;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;

/**
 * Handles the raw string from doOrderCreate. A paymentType of "CREDITCARD", in any case, is parsed
 * as an OrderCreateResponse; any other value is parsed as an AirdocResponse.
 */
final class OrderPresenter$1 extends DisposableSingleObserver {
    final OrderPresenter presenter;
    final String paymentType;

    OrderPresenter$1(OrderPresenter presenter, String paymentType) {
        super();
        this.presenter = presenter;
        this.paymentType = paymentType;
    }

    @Override
    public final void onSuccess(@NonNull Object result) {
        // This cast runs before the try block, so a non-String result is not caught by it.
        String responseData = (String) result;
        try {
            this.presenter.getView().hideProgress();
            // A null or empty body is reported as a payment setup failure.
            if (!TextUtils.isEmpty(responseData)) {
                if ("CREDITCARD".equalsIgnoreCase(this.paymentType)) {
                    OrderCreateResponse orderCreateResponse =
                            RequestMain.getMapper().readValue(responseData, OrderCreateResponse.class);
                    // The trip id is saved only when the status is true and the id is non-empty.
                    // Payment then also needs a total with both value and code, plus query params.
                    if (orderCreateResponse != null && orderCreateResponse.getStatus() &&
                            orderCreateResponse.getData() != null && !TextUtils.isEmpty(
                            orderCreateResponse.getData().getTripId())) {
                        PreferenceService.getInstance(this.presenter.getContext())
                                .saveTripID(orderCreateResponse.getData().getTripId());
                        if (orderCreateResponse.getData().getTotal() != null &&
                                !TextUtils.isEmpty(orderCreateResponse.getData().getTotal().getValue())
                                && !TextUtils.isEmpty(
                                orderCreateResponse.getData().getTotal().getCode())
                                && orderCreateResponse.getData().getQueryParams() != null) {
                            // Stored on the presenter so a later non-card response can start
                            // payment with the same amount and currency.
                            this.presenter.totalValue = orderCreateResponse.getData().getTotal().getValue();
                            this.presenter.currencyCode = orderCreateResponse.getData().getTotal().getCode();

                            this.presenter.getView().startPayment(orderCreateResponse.getData().getSdkToken(),
                                    this.presenter.totalValue, this.presenter.currencyCode,
                                    orderCreateResponse.getData().getRedirectUrl(),
                                    orderCreateResponse.getData().getQueryParams(),
                                    orderCreateResponse.getData().getCartId(), false, "", true);
                        } else {
                            this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_payment_initialise));
                        }
                    } else if (orderCreateResponse != null && orderCreateResponse.getError() != null &&
                            !TextUtils.isEmpty(orderCreateResponse.getError().getErrorMsg())) {
                        // Error text from the server takes precedence over the generic retry
                        // message.
                        this.presenter.getView().showError(orderCreateResponse.getError().getErrorMsg());
                    } else {
                        this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
                    }
                } else {
                    // For a non-card payment, the payment opens through the returned VPC URL. The
                    // amount comes from the last card response, so it can be null.
                    AirdocResponse airdocResponse =
                            RequestMain.getMapper().readValue(responseData, AirdocResponse.class);
                    if (airdocResponse != null && airdocResponse.getStatus() &&
                            airdocResponse.getData() != null && !TextUtils.isEmpty(
                            airdocResponse.getData().getVpcURL())) {

                        this.presenter.getView().startPayment("", this.presenter.totalValue,
                                this.presenter.currencyCode, "", null, null, true,
                                airdocResponse.getData().getVpcURL(), true);
                    } else {
                        // On failure the error is shown, and startPayment is still called, with an
                        // empty URL and a final flag of false.
                        this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
                        this.presenter.getView().startPayment("", this.presenter.totalValue, this.presenter.currencyCode, "", null, null, true,
                                "", false);
                    }
                }
            } else {
                this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_payment_initialise));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        this.presenter.getView().hideProgress();
        // This is the Retrofit HttpException imported above. It and unmatched errors show the same
        // generic text.
        if (e instanceof HttpException) {
            //handle http error
            this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_something));
        } else if (e instanceof UnknownHostException) {
            this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_err_internet));
        } else {
            this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_something));
        }
        e.printStackTrace();
    }
}
