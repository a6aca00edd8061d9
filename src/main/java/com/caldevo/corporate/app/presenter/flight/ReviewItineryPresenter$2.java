package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.ui.view.ItineraryView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Receives the generated itinerary list. The progress indicator is left alone, matching
 * getItineraryInformation, which shows none.
 */
final class ReviewItineryPresenter$2 extends DisposableSingleObserver {
    final ReviewItineryPresenter presenter;

    ReviewItineryPresenter$2(ReviewItineryPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object go) {
        ((ItineraryView)presenter.getView()).showItinerary((List) go);
    }

    @Override
    public final void onError(Throwable e) {
        presenter.getView().showError(presenter.getContext().getString(R.string.err_something));
        e.printStackTrace();
    }
}
