package com.caldevo.corporate.app.presenter.flight;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

final class FlightPresenter$2 extends DisposableSingleObserver {
    final FlightPresenter presenter;

    FlightPresenter$2(FlightPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A filtered list goes to loadOfferList with isFilter true, so the view receives it through
     * showFilterResult.
     */
    public final void onSuccess(@NonNull Object o) {
        List list = (List) o;
        if (list != null && !list.isEmpty()) {
            presenter.getView().hideProgress();
            FlightPresenter.loadOfferList(presenter, list, true);
        } else {
            presenter.getView().hideProgress();
            // An empty result shows a fixed message and leaves the retry state unchanged.
            presenter.getView().showError("No Flight Found");
        }
    }

    public final void onError(@NonNull Throwable t) {
        t.printStackTrace();
        presenter.getView().hideProgress();
        presenter.getView().showError("Unable to filter flights");
    }
}
