package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.ui.view.FareInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Same as FarePresenter$2, for the rph lookup.
 */
final class FarePresenter$3 extends DisposableSingleObserver {
    final FarePresenter presenter;
    final int position;

    FarePresenter$3(FarePresenter presenter, int position) {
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
        // getLocalizedMessage can return null, so the view may receive a null message here.
        this.presenter.getView().showMessage(t.getLocalizedMessage());
    }
}
