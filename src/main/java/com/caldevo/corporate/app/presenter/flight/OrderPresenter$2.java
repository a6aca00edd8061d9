package com.caldevo.corporate.app.presenter.flight;

import android.text.TextUtils;

import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.data.remote.response.ordercreate.OrderCreateResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Handles the parsed result of createOrder. An OrderCreateResponse or an AirdocResponse gets its
 * own branch; null or any other type shows the retry message.
 */
final class OrderPresenter$2 extends DisposableSingleObserver<Object> {
    final OrderPresenter presenter;

    OrderPresenter$2(com.caldevo.corporate.app.presenter.flight.OrderPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object orderResponseData) {
        // Progress is hidden first, so every branch below leaves the view idle.
        this.presenter.getView().hideProgress();
        if (orderResponseData != null) {
            if (orderResponseData instanceof OrderCreateResponse) {
                OrderCreateResponse orderCreateResponse = (OrderCreateResponse) orderResponseData;
                // Same acceptance rule as the string path in OrderPresenter$1: status true and a
                // non-empty trip id before anything is saved.
                if (orderCreateResponse.getStatus() && orderCreateResponse.getData() != null && !TextUtils.isEmpty(orderCreateResponse.getData().getTripId())) {
                    PreferenceService.getInstance(this.presenter.getContext()).saveTripID(orderCreateResponse.getData().getTripId());
                    if (orderCreateResponse.getData().getTotal() != null && !TextUtils.isEmpty(orderCreateResponse.getData().getTotal().getValue()) && !TextUtils.isEmpty(orderCreateResponse.getData().getTotal().getCode()) && orderCreateResponse.getData().getQueryParams() != null) {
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
                } else if (orderCreateResponse.getError() == null || TextUtils.isEmpty(orderCreateResponse.getError().getErrorMsg())) {
                    this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
                } else {
                    this.presenter.getView().showError(orderCreateResponse.getError().getErrorMsg());
                }
            } else if (orderResponseData instanceof AirdocResponse) {
                AirdocResponse airdocResponse = (AirdocResponse) orderResponseData;
                if (airdocResponse.getStatus() && airdocResponse.getData() != null && !TextUtils.isEmpty(airdocResponse.getData().getVpcURL())) {
                    // Only the VPC URL is checked; the trip id is saved as returned.
                    PreferenceService.getInstance(this.presenter.getContext()).saveTripID(airdocResponse.getData().getTripId());
                    // Amount and currency come from the last OrderCreateResponse this presenter
                    // handled, and both are null if there has been none.
                    this.presenter.getView().startPayment("", this.presenter.totalValue, this.presenter.currencyCode, "", null, null, true,
                        airdocResponse.getData().getVpcURL(), true);
                } else {
                    this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
                    this.presenter.getView().startPayment("", this.presenter.totalValue, this.presenter.currencyCode, "", null, null, true,
                        "", false);
                }
            } else {
                this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
            }
        } else {
            this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
        }
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        this.presenter.getView().hideProgress();
        // A TPCException with text goes to showMessage. Other errors show their localized message,
        // or the generic text if it is empty.
        if (e instanceof TPCException && !TextUtils.isEmpty(e.getMessage())) {
            this.presenter.getView().showMessage(e.getMessage());
        } else if (!TextUtils.isEmpty(e.getLocalizedMessage())) {
            this.presenter.getView().showError(e.getLocalizedMessage());
        } else {
            this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_something));
        }
    }
}
