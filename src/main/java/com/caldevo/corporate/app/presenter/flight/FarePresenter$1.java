package com.caldevo.corporate.app.presenter.flight;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * The getFlightPrice result is ignored. Errors are only logged, so the view gets no feedback
 * either way.
 */
final class FarePresenter$1 extends DisposableSingleObserver {
    final FarePresenter presenter;

    FarePresenter$1(FarePresenter presenter) {
        this.presenter = presenter;
    }

    public final void onSuccess(@NonNull Object o) {
    }

    public final void onError(@NonNull Throwable t) {
        t.printStackTrace();
    }
}
