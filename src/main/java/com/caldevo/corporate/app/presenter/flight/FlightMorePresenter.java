/*
 * Loads price information for the flights in the current search and shows it on the more-offers
 * screen. getPriceInformation shows a loader and creates the repository on first use. It then asks
 * for price data for the origin-destination list held by the FlightRequest singleton, so the
 * result reflects whatever search that shared object holds at call time. PriceInfoObserver hides
 * the loader on both outcomes and either passes the resulting map to updatePriceInfo or shows an
 * error.
 */
package com.caldevo.corporate.app.presenter.flight;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.ReviewItineraryRepo;
import com.caldevo.corporate.app.ui.view.FlightMoreOfferView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

public class FlightMorePresenter extends BasePresenter<FlightMoreOfferView> {
    private ReviewItineraryRepo reviewItineraryRepo;

    public FlightMorePresenter() {
    }

    public void getPriceInformation() {
        getView().showContentLoader();
        if (this.reviewItineraryRepo == null) {
            this.reviewItineraryRepo = new ReviewItineraryRepo();
        }

        // Subscribed on the computation scheduler rather than io, with the true flag passed
        // unchanged to getFlightPriceData.
        this.addDisposable(this.reviewItineraryRepo.getFlightPriceData(FlightRequest.getInstance().getOriginDestination(), true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PriceInfoObserver(this)));
    }

    static final class PriceInfoObserver extends DisposableSingleObserver {
        final FlightMorePresenter presenter;

        PriceInfoObserver(FlightMorePresenter presenter) {
            this.presenter = presenter;
        }

        public final void onSuccess(Object o) {
            ArrayMap map = (ArrayMap) o;
            this.presenter.getView().hideContentLoader();
            ((FlightMoreOfferView)this.presenter.getView()).updatePriceInfo(map);
        }

        public final void onError(Throwable t) {
            this.presenter.getView().hideContentLoader();
            // A TPCException with a non-empty message is shown word for word. Any other error, or
            // a TPCException with an empty message, falls back to the generic string.
            if (t instanceof TPCException && !TextUtils.isEmpty(t.getMessage())) {
                this.presenter.getView().showMessage(t.getMessage());
            } else {
                this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.err_something));
            }

            t.printStackTrace();
        }
    }
}
