/*
 * Passes the booking call's result to the Single: the first response resolves it, an error fails
 * it, and completion alone leaves it unsettled.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class ReviewItineraryRepo$8$1 extends DisposableObserver<RequestResponse> {
    final ReviewItineraryRepo$8 outer;
    final SingleEmitter emitter;

    ReviewItineraryRepo$8$1(ReviewItineraryRepo$8 outer, SingleEmitter emitter) {
        this.outer = outer;
        this.emitter = emitter;
    }

    @Override
    public final void onNext(@NonNull RequestResponse response) {
        // After the first value the emitter is settled, so any later values have no effect.
        this.emitter.onSuccess(response);
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        this.emitter.onError(e);
    }

    @Override
    public final void onComplete() {
    }
}
