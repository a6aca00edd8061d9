package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.Filter;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;
import com.caldevo.corporate.app.repo.FlightRepo;
import com.caldevo.corporate.app.repo.ReviewItineraryRepo;
import com.caldevo.corporate.app.ui.view.FlighListView;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FlightPresenter extends BasePresenter<FlighListView> {
    private FlightRepo flightRepo;
    private ReviewItineraryRepo reviewItineraryRepo;

    public FlightPresenter() {
    }

    /**
     * Creates the repository on first use and reuses it for every request of this presenter.
     */
    final FlightRepo getFlightRepo() {
        if (this.flightRepo == null) {
            this.flightRepo = new FlightRepo();
        }

        return this.flightRepo;
    }

    /**
     * Clears earlier subscriptions, so results of a previous search, filter, price load or booking
     * request added through addDisposable can no longer reach the view.
     */
    public void searchFlight(boolean refresh) {
        getView().showProgress();
        this.clearDisposable();
        this.addDisposable(this.getFlightRepo().searchFlightFB(refresh)
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FlightPresenter$1(this)));
    }

    /**
     * Also clears earlier subscriptions. Filtering works on the list passed in and runs on the
     * computation scheduler.
     */
    public void processFilter(List<FlightListModel> flightList, Filter filter, List<String> filterKeys) {
        this.clearDisposable();
        this.addDisposable(this.getFlightRepo().processFilter(flightList, filter, filterKeys).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FlightPresenter$2(this)));
    }

    public void loadAirlinePrice(List<FlOfferMain> flOfferMains) {
        this.clearDisposable();
        this.addDisposable(this.getFlightRepo().processAirlineList(flOfferMains).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FlightPresenter$3(this)));
    }

    /**
     * Shows the main progress, not the list progress; FlightPresenter$4 hides it on every path.
     */
    public void requestFlight(FlightListModel listModel, List<String> passengerKey) {
        this.getView().showMainProgress();
        this.clearDisposable();
        this.addDisposable(this.getFlightRepo().corporateBooking(listModel, passengerKey).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new FlightPresenter$4(this)));
    }

    /**
     * Unlike the other requests, this does not clear earlier subscriptions.
     */
    public void loadFareDetails() {
        getView().showMainProgress();
        if (this.reviewItineraryRepo == null) {
            this.reviewItineraryRepo = new ReviewItineraryRepo();
        }

        // Same origin-destination request as FlightMorePresenter.getPriceInformation.
        this.addDisposable(this.reviewItineraryRepo.getFlightPriceData(FlightRequest.getInstance().getOriginDestination(), true).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FlightPresenter$5(this)));
    }

    // Generates the offers for the list and shows them as a filter result or as the offer list
    static void loadOfferList(FlightPresenter presenter, List offers, boolean isFilter) {
        // This subscription is passed to addDisposable, so clearDisposable cancels it
        // and its result no longer reaches the view.
        presenter.getFlightRepo().generateOfferList(offers).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> presenter.addDisposable((Disposable) d))
                .subscribe(new FlightPresenter$6(presenter, isFilter));
    }
}
