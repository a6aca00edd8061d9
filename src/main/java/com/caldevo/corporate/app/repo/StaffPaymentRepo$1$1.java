package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.models.TPCException;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

/**
 * Turns the payment-methods response into the Single result. Only onNext and onError end the
 * Single.
 */
final class StaffPaymentRepo$1$1 extends DisposableObserver {
    final StaffPaymentRepo$1 parent;
    final SingleEmitter emitter;

    StaffPaymentRepo$1$1(StaffPaymentRepo$1 parent, SingleEmitter emitter) {
        super();
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public final void onNext(@NonNull Object result) {
        StaffPaymentMethods paymentMethods = (StaffPaymentMethods) result;
        // A null response or a false status counts as failure, so callers only ever receive
        // methods the server marked valid.
        if (paymentMethods != null && paymentMethods.getStatus()) {
            emitter.onSuccess(paymentMethods);
        } else {
            emitter.onError(new TPCException(ApplicationController.getContext().getString(com.tpconnects.vensimaltravelsvesion1.R.string.err__payment_unavail)));
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        emitter.onError(e);
    }

    /**
     * Ignored because onNext has already ended the Single.
     */
    @Override
    public final void onComplete() {

    }
}
