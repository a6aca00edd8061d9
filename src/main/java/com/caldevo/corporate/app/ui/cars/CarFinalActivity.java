package com.caldevo.corporate.app.ui.cars;

import android.os.Bundle;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.presenter.cars.CarResultPresenter;
import com.caldevo.corporate.app.ui.transfers.TransferFinalActivity;
import com.caldevo.corporate.app.ui.view.FlightFinalResultView;

/**
 * Final screen of a car booking: the transfer's final screen (payment, booking and voucher steps)
 * driven by CarResultPresenter instead. It is reached from PaymentActivity (and
 * SadadPaymentActivity) with the payment outcome, or from CarDetailsActivity for a non-web method,
 * which first sends the payment to the card gateway.
 */
public class CarFinalActivity extends TransferFinalActivity {

    CarResultPresenter carPresenter;

    @Override
    protected BasePresenter<FlightFinalResultView> createResultPresenter() {
        carPresenter = new CarResultPresenter();

        carPresenter.setContext(this);
        carPresenter.setView(this);
        return carPresenter;
    }

    @Override
    protected void book(String webPaymentDetails) {
        carPresenter.bookCar(null, webPaymentDetails);
    }

    /**
     * Either flag means the outcome is in the extras: the card gateway sets "webPayment", SADAD
     * also sets "sadad".
     */
    @Override
    protected boolean isWebPayment(Bundle extras) {
        return extras.getBoolean("webPayment", false) || extras.getBoolean("sadad", false);
    }
}
