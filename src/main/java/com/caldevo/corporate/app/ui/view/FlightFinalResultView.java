package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.common.StatusType;

/**
 * The three-step result screen (payment, booking, voucher) that every module ends on. Its
 * presenter moves each step through StatusType; the layout calls gotoHome, showVoucher and
 * grantPermission.
 */
public interface FlightFinalResultView extends BaseView {

    /** Starts the payment of a non-web method for the given reference, amount and email. */
    void startPayment(String paymentReference, String markupAmount, String email);

    void initiatePayment(String url);

    void gotoHome();

    void showVoucher();

    void grantPermission();

    void showMessageView(StatusType statusType, String title, String message);

    void updatePaymentView(StatusType status);

    void updateBookingView(StatusType status);

    void updateVoucherView(StatusType status);

    /** Local path of the downloaded voucher file. */
    void updateVoucherLink(String link);

    void updateTripId(String tripId);
}
