package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.remote.payment.paymentstatus.PaymentStatus;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

/**
 * Passes the non-flight confirmation response through as a PaymentStatus.
 */
final class StaffPaymentRepo$2$3 extends DisposableObserver {
    final StaffPaymentRepo$2 parent;
    final SingleEmitter emitter;

    StaffPaymentRepo$2$3(StaffPaymentRepo$2 parent, SingleEmitter emitter) {
        super();
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public final void onNext(@NonNull Object result) {
        // A response of any other type throws ClassCastException inside onNext.
        PaymentStatus paymentStatus = (PaymentStatus)result;
        emitter.onSuccess(paymentStatus);
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        emitter.onError(e);
    }

    @Override
    public final void onComplete() {

    }
}
