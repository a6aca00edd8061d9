package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.ui.view.FlighListView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.observers.DisposableSingleObserver;

final class FlightPresenter$5 extends DisposableSingleObserver {

    final FlightPresenter presenter;

    FlightPresenter$5(FlightPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A failure uses showErrorMain with the generic message rather than the list error.
     */
    public final void onError(Throwable e) {
        this.presenter.getView().hideMainProgress();
        this.presenter.getView().showErrorMain(this.presenter.getContext().getString(R.string.err_something));
        e.printStackTrace();
    }

    /**
     * The priced result is discarded; the view only learns that fare details are ready.
     */
    public final void onSuccess(Object o) {
        this.presenter.getView().hideMainProgress();
        ((FlighListView) this.presenter.getView()).showFareDetails();
    }
}
