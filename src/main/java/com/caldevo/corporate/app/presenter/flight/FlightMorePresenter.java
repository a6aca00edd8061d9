package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.repo.ReviewItineraryRepo;
import com.caldevo.corporate.app.ui.view.FlightMoreOfferView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FlightMorePresenter extends BasePresenter<FlightMoreOfferView> {
    private ReviewItineraryRepo reviewItineraryRepo;

    public FlightMorePresenter() {
    }

    /**
     * Shows the loader before the request; the subscriber hides it on both success and error.
     */
    public void getPriceInformation() {
        getView().showContentLoader();
        if (this.reviewItineraryRepo == null) {
            this.reviewItineraryRepo = new ReviewItineraryRepo();
        }

        // Uses the shared FlightRequest origin-destination with the same flag as
        // FlightPresenter.loadFareDetails. The work runs on the computation scheduler.
        this.addDisposable(this.reviewItineraryRepo.getFlightPriceData(FlightRequest.getInstance().getOriginDestination(), true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FlightMorePresenter$1(this)));
    }
}
