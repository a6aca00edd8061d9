package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.data.local.AirLineEntity;
import com.caldevo.corporate.app.ui.view.SearchAirportMvpView;
import com.caldevo.corporate.common.Constants;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Inserts a default entry at index 0 of every emitted airline list before showing it.
 */
final class SearchPresenter$2 extends DisposableSubscriber {
    final SearchPresenter presenter;

    SearchPresenter$2(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object airLineEntities) {
        // The list is changed in place, so it must be mutable; add throws on a fixed-size or
        // unmodifiable list.
        List<AirLineEntity> airlines = (List<AirLineEntity>) airLineEntities;
        // Name and code are both Constants.DEF_PREF_AIRLINE, and status and flags are empty.
        AirLineEntity airlineEntity = new AirLineEntity();
        airlineEntity.setAirportStatus("");
        airlineEntity.setAirportName(Constants.DEF_PREF_AIRLINE);
        airlineEntity.setAirportCode(Constants.DEF_PREF_AIRLINE);
        airlineEntity.setAirportflags("");
        airlines.add(0, airlineEntity);
        ((SearchAirportMvpView) presenter.getView()).showAirLines(airlines);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
