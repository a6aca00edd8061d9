/*
 * Callbacks for the staff payment screen: progress, the fetched payment methods or an error, then
 * the resulting payment status.
 */
package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.data.remote.payment.paymentstatus.PaymentStatus;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;

/**
 * Screen choosing how a staff member pays, driven by StaffPaymentPresenter.
 */
public interface StaffPaymentView extends BaseView {

    void initialisePayment();

    void showMainProgress();

    void hideMainProgress();

    void showPaymentMethod(StaffPaymentMethods methods);

    void showPaymentMethodError(String message);

    /**
     * Overload that carries a numeric code along with the message.
     */
    void showPaymentMethodError(String message, int code);

    void showPaymentStatus(PaymentStatus paymentStatus);

    /**
     * Overload taking an AirdocResponse instead of a PaymentStatus as the outcome.
     */
    void showPaymentStatus(AirdocResponse airdocResponse);
}
