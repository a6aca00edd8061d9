package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.ui.view.SearchAirportMvpView;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Each emitted list goes to showAirports. Exceptions thrown by the view are caught and logged, so
 * they do not terminate the stream.
 */
final class SearchPresenter$1 extends DisposableSubscriber {
    final SearchPresenter presenter;

    SearchPresenter$1(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object airportListModels) {
        List airports = (List) airportListModels;
        try {
            ((SearchAirportMvpView) presenter.getView()).showAirports(airports);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are only logged, and the view is not told.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
