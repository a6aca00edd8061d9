package com.caldevo.corporate.app.presenter.flight;

import retrofit2.HttpException;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.ui.view.FlighListView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;
import java.util.List;

final class FlightPresenter$1 extends DisposableSingleObserver {
    final FlightPresenter presenter;

    FlightPresenter$1(FlightPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A non-empty list is shown at once and also sent to loadOfferList. The progress stays visible
     * until FlightPresenter$6 hides it.
     */
    public final void onSuccess(@NonNull Object o) {
        List list = (List) o;
        if (list != null && !list.isEmpty()) {
            //Add Generated Offer to list
            FlightPresenter.loadOfferList(presenter, list, false);

            ((FlighListView) presenter.getView()).showResult(list);

        } else {
            // A null or empty result shows "no flight" with retry enabled.
            presenter.getView().hideProgress();
            presenter.getView().showError(presenter.getContext().getString(R.string.msg_no_flight));
            presenter.getView().enableRetry(true);
        }

    }

    /**
     * Network, unknown-host and TPCException errors allow retry; a TPCException shows its own
     * message. Any other error shows "no flight" and disables retry.
     */
    public final void onError(@NonNull Throwable e) {
        presenter.getView().hideProgress();
        if (e instanceof HttpException) {
            presenter.getView().showError(presenter.getContext().getString(R.string.msg_err_network));
            presenter.getView().enableRetry(true);
        } else if (e instanceof UnknownHostException) {
            presenter.getView().showError(presenter.getContext().getString(R.string.msg_err_internet));
            presenter.getView().enableRetry(true);
        } else if (e instanceof TPCException) {
            presenter.getView().showError(e.getMessage());
            presenter.getView().enableRetry(true);
        } else {
            presenter.getView().showError(presenter.getContext().getString(R.string.msg_no_flight));
            presenter.getView().enableRetry(false);
        }

        e.printStackTrace();
    }
}
