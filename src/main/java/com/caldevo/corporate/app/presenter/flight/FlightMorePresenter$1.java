package com.caldevo.corporate.app.presenter.flight;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.ui.view.FlightMoreOfferView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.observers.DisposableSingleObserver;

final class FlightMorePresenter$1 extends DisposableSingleObserver {
    final FlightMorePresenter presenter;

    FlightMorePresenter$1(FlightMorePresenter presenter) {
        this.presenter = presenter;
    }

    public final void onSuccess(Object o) {
        ArrayMap map = (ArrayMap) o;
        // Hides the loader before updating the view, as onError does.
        this.presenter.getView().hideContentLoader();
        ((FlightMoreOfferView)this.presenter.getView()).updatePriceInfo(map);
    }

    public final void onError(Throwable t) {
        this.presenter.getView().hideContentLoader();
        // Only a TPCException with a non-empty message shows its own text. Every other error shows
        // the generic message, so raw exception text never reaches the view.
        if (t instanceof TPCException && !TextUtils.isEmpty(t.getMessage())) {
            this.presenter.getView().showMessage(t.getMessage());
        } else {
            this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.err_something));
        }

        t.printStackTrace();
    }
}
