package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.ui.view.FlighListView;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

final class FlightPresenter$3 extends DisposableSingleObserver {
    final FlightPresenter presenter;

    FlightPresenter$3(FlightPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null or empty price list leaves the view unchanged. Errors are ignored, so the earlier
     * prices simply stay shown.
     */
    public final void onSuccess(@NonNull Object o) {
        List list = (List) o;
        if (list != null && !list.isEmpty()) {
            ((FlighListView) this.presenter.getView()).showPriceResult(list);
        }

    }

    public final void onError(@NonNull Throwable t) {
    }
}
