package com.caldevo.corporate.app.presenter.flight;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.ui.view.ItineraryView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Receives price data through an unchecked raw cast to ArrayMap, so the repo must emit that type.
 */
final class ReviewItineryPresenter$3 extends DisposableSingleObserver {
    final ReviewItineryPresenter presenter;

    ReviewItineryPresenter$3(ReviewItineryPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @SuppressWarnings ( "unchecked" )
    @Override
    public final void onSuccess(Object priceInfoMap) {
        ArrayMap map = (ArrayMap) priceInfoMap;
        presenter.getView().hideProgress();
        ((ItineraryView)presenter.getView()).updatePriceInfo(map);
    }

    @Override
    public final void onError(Throwable e) {
        presenter.getView().hideProgress();
        e.printStackTrace();
        // A TPCException with non-empty text is shown as a message; an empty one falls back to the
        // generic error.
        if (e instanceof TPCException && !TextUtils.isEmpty(e.getMessage())) {
            presenter.getView().showMessage(e.getMessage());
        } else {
            presenter.getView().showError(presenter.getContext().getString(R.string.err_something));
        }
    }
}
