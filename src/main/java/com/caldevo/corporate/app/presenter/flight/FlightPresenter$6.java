package com.caldevo.corporate.app.presenter.flight;

import retrofit2.HttpException;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.ui.view.FlighListView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;
import java.util.List;

/**
 * Receives the generated offers from loadOfferList. filter chooses between showFilterResult and
 * showOffers.
 */
final class FlightPresenter$6 extends DisposableSingleObserver {
    final FlightPresenter presenter;
    final boolean filter;

    FlightPresenter$6(FlightPresenter presenter, boolean filter) {
        this.presenter = presenter;
        this.filter = filter;
    }

    public final void onSuccess(Object o) {
        List airShoppingModels = (List) o;
        if (airShoppingModels != null && !airShoppingModels.isEmpty()) {
            // On success this is where the progress from searchFlight is finally hidden.
            presenter.getView().hideProgress();
            if (filter) {
                ((FlighListView) presenter.getView()).showFilterResult(airShoppingModels);
            } else
                ((FlighListView) this.presenter.getView()).showOffers(airShoppingModels);
        } else {
            // Empty offers show "no flight" and disable retry, unlike an empty search result,
            // which allows it.
            this.presenter.getView().hideProgress();
            this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_no_flight));
            this.presenter.getView().enableRetry(false);
        }

    }

    /**
     * Same mapping as the search errors: retry only for network, unknown-host and TPCException
     * errors.
     */
    public final void onError(Throwable t) {
        presenter.getView().hideProgress();
        if (t instanceof HttpException) {
            presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_err_network));
            presenter.getView().enableRetry(true);
        } else if (t instanceof UnknownHostException) {
            presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_err_internet));
            this.presenter.getView().enableRetry(true);
        } else if (t instanceof TPCException) {
            presenter.getView().showError(t.getMessage());
            presenter.getView().enableRetry(true);
        } else {
            presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_no_flight));
            presenter.getView().enableRetry(false);
        }

        t.printStackTrace();
    }
}
