package com.caldevo.corporate.app.repo;

import android.content.Context;

import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;

import io.reactivex.Single;

/**
 * Repository for staff payment calls. Each method returns a cold Single whose work starts on
 * subscribe, once per subscriber.
 */
public class StaffPaymentRepo {

    /**
     * Gets the user payment methods
     *
     * @param useRemote If false, the locally stored payment methods are returned instead of making a remote call
     */
    public Single<StaffPaymentMethods> getMyPaymentMethods(boolean useRemote) {
        return Single.create(new StaffPaymentRepo$1(this, useRemote));
    }

    /**
     * Validate payment status (hit end point PaymentConfirmation)
     */
    public Single<Object> getPaymentStatus(final Context context, final String paymentResponse,
                                           final boolean isFlight, final String paymentType,
                                           final String cartId) {
        // Emits AirdocResponse when isFlight is true, otherwise PaymentStatus. The context
        // argument is not passed on.
        return Single.create(new StaffPaymentRepo$2(this, paymentType, paymentResponse, isFlight, cartId));
    }
}
