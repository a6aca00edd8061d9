/*
 * Passes the booking call's Observable result on to the Single created by FlightRepo$6: the first
 * RequestResponse becomes the success value, and an error is passed straight through.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class FlightRepo$6$1 extends DisposableObserver<RequestResponse> {
    final SingleEmitter emitter;
    final FlightRepo$6 parent;

    FlightRepo$6$1(FlightRepo$6 flightRepo$6, SingleEmitter singleEmitter) {
        this.parent = flightRepo$6;
        this.emitter = singleEmitter;
    }

    @Override
    public void onNext(@NonNull RequestResponse requestResponse) {
        // After the first success, later onSuccess calls on the same emitter are ignored by
        // RxJava.
        this.emitter.onSuccess(requestResponse);
    }

    @Override
    public void onError(@NonNull Throwable th) {
        this.emitter.onError(th);
    }

    @Override
    public void onComplete() {
    }
}
