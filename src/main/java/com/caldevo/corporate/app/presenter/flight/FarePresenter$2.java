package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.ui.view.FareInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Delivers fare rules for the row at position. On error it passes null, so showFareRules must
 * accept null as the failure case.
 */
final class FarePresenter$2 extends DisposableSingleObserver {
    final FarePresenter presenter;
    final int position;

    FarePresenter$2(FarePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    public final void onSuccess(@NonNull Object o) {
        List list = (List) o;
        ((FareInfo) this.presenter.getView()).showFareRules(this.position, list);
    }

    public final void onError(@NonNull Throwable t) {
        t.printStackTrace();
        ((FareInfo) this.presenter.getView()).showFareRules(this.position, null);
    }
}
