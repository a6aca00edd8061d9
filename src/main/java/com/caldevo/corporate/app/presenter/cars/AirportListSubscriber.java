/*
 * Receives the airport list emitted by CarSearchPresenter.loadAirports and hands each list
 * straight to the presenter's view through loadSearches; errors and completion produce no view
 * change.
 */
package com.caldevo.corporate.app.presenter.cars;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

final class AirportListSubscriber extends DisposableSubscriber<List> {

    final CarSearchPresenter presenter;

    AirportListSubscriber(CarSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List airports) {

        presenter.getView().loadSearches(airports);

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
