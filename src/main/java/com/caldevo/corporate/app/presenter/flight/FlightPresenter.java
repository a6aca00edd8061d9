/*
 * Presents the flight search list: searching, filtering, per-airline prices, fare details and a
 * corporate booking request. Each public method starts a repository stream and registers it with
 * addDisposable. searchFlight, processFilter, loadAirlinePrice and requestFlight call
 * clearDisposable first, so starting one of them drops what the others left running;
 * loadFareDetails does not. Search and filter results go through a second step, loadOfferList,
 * whose OfferListObserver decides whether the list ends up as offers or as a filter result. The
 * list progress (showProgress and hideProgress) and the main progress (showMainProgress and
 * hideMainProgress) are separate view states.
 */
package com.caldevo.corporate.app.presenter.flight;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;
import com.caldevo.corporate.app.models.Filter;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.FlightRepo;
import com.caldevo.corporate.app.repo.ReviewItineraryRepo;
import com.caldevo.corporate.app.ui.view.FlighListView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;
import java.net.UnknownHostException;

public class FlightPresenter extends BasePresenter<FlighListView> {
    /**
     * Both repositories are created lazily on first use and then kept in these fields.
     */
    private FlightRepo flightRepo;
    private ReviewItineraryRepo reviewItineraryRepo;

    public FlightPresenter() {
    }

    /**
     * Returns this presenter's one FlightRepo, creating it on the first call. All list operations
     * go through it, including the static loadOfferList.
     */
    final FlightRepo getFlightRepo() {
        if (this.flightRepo == null) {
            this.flightRepo = new FlightRepo();
        }

        return this.flightRepo;
    }

    /**
     * Progress is shown before the earlier subscriptions are cleared. It is hidden later by
     * FlightSearchObserver or by OfferListObserver.
     */
    public void searchFlight(boolean refresh) {
        getView().showProgress();
        this.clearDisposable();
        // The result comes back once, as a Single, through FlightSearchObserver's onSuccess or
        // onError.
        this.addDisposable(this.getFlightRepo().searchFlightFB(refresh)
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FlightSearchObserver(this)));
    }

    /**
     * Filtering runs on the computation scheduler. No progress is shown here, but
     * FlightFilterObserver hides it on every path.
     */
    public void processFilter(List<FlightListModel> flightList, Filter filter, List<String> filterKeys) {
        this.clearDisposable();
        this.addDisposable(this.getFlightRepo().processFilter(flightList, filter, filterKeys).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FlightFilterObserver(this)));
    }

    public void loadAirlinePrice(List<FlOfferMain> flOfferMains) {
        this.clearDisposable();
        this.addDisposable(this.getFlightRepo().processAirlineList(flOfferMains).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AirlinePriceObserver(this)));
    }

    /**
     * Shows the main progress, not the list progress; BookingRequestObserver hides it on every path.
     */
    public void requestFlight(FlightListModel listModel, List<String> passengerKey) {
        this.getView().showMainProgress();
        this.clearDisposable();
        // subscribeOn is written after observeOn here. The request still runs on io, and the
        // observer still runs on the main thread.
        this.addDisposable(this.getFlightRepo().corporateBooking(listModel, passengerKey).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new BookingRequestObserver(this)));
    }

    /**
     * Unlike the other list calls, this one does not clear disposables, so a running search or
     * filter keeps going alongside it. It asks for the same price data as FlightMorePresenter, for
     * the origin-destination list in the FlightRequest singleton.
     */
    public void loadFareDetails() {
        getView().showMainProgress();
        if (this.reviewItineraryRepo == null) {
            this.reviewItineraryRepo = new ReviewItineraryRepo();
        }

        this.addDisposable(this.reviewItineraryRepo.getFlightPriceData(FlightRequest.getInstance().getOriginDestination(), true).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FareDetailsObserver(this)));
    }

    // Generates the offers for the list and shows them as a filter result or as the offer list
    static void loadOfferList(FlightPresenter presenter, List offers, boolean isFilter) {
        // This subscription is passed to addDisposable, so clearDisposable cancels it
        // and its result no longer reaches the view.
        presenter.getFlightRepo().generateOfferList(offers).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> presenter.addDisposable((Disposable) d))
                .subscribe(new OfferListObserver(presenter, isFilter));
    }

    static final class FlightSearchObserver extends DisposableSingleObserver {
        final FlightPresenter presenter;

        FlightSearchObserver(FlightPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * A non-empty list is shown at once and also sent to loadOfferList. The progress stays visible
         * until OfferListObserver hides it.
         */
        public final void onSuccess(@NonNull Object o) {
            List list = (List) o;
            // Null and empty are treated alike: progress is hidden, the no-flight message is shown
            // and retry is enabled. For example, a search that returns zero offers lets the user
            // try again.
            if (list != null && !list.isEmpty()) {
                //Add Generated Offer to list
                FlightPresenter.loadOfferList(presenter, list, false);

                ((FlighListView) presenter.getView()).showResult(list);

            } else {
                presenter.getView().hideProgress();
                presenter.getView().showError(presenter.getContext().getString(R.string.msg_no_flight));
                presenter.getView().enableRetry(true);
            }

        }

        /**
         * HttpException gives the network message and UnknownHostException the internet message,
         * while TPCException shows its own message; all three enable retry. Any other exception
         * shows the no-flight message with retry disabled.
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

    static final class FlightFilterObserver extends DisposableSingleObserver {
        final FlightPresenter presenter;

        FlightFilterObserver(FlightPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * Progress is hidden before offer generation starts, so no progress is shown while
         * loadOfferList runs with the filter flag set. The filtered list then reaches the view
         * through showFilterResult.
         */
        public final void onSuccess(@NonNull Object o) {
            List list = (List) o;
            if (list != null && !list.isEmpty()) {
                presenter.getView().hideProgress();
                FlightPresenter.loadOfferList(presenter, list, true);
            } else {
                presenter.getView().hideProgress();
                presenter.getView().showError("No Flight Found");
            }
        }

        /**
         * Every filter failure gets the same literal message and leaves the retry flag unchanged.
         */
        public final void onError(@NonNull Throwable t) {
            t.printStackTrace();
            presenter.getView().hideProgress();
            presenter.getView().showError("Unable to filter flights");
        }
    }

    static final class AirlinePriceObserver extends DisposableSingleObserver {
        final FlightPresenter presenter;

        AirlinePriceObserver(FlightPresenter presenter) {
            this.presenter = presenter;
        }

        public final void onSuccess(@NonNull Object o) {
            List list = (List) o;
            // The view is updated only for a non-empty list, so an empty result leaves the current
            // price display as it is.
            if (list != null && !list.isEmpty()) {
                ((FlighListView) this.presenter.getView()).showPriceResult(list);
            }

        }

        public final void onError(@NonNull Throwable t) {
        }
    }

    static final class BookingRequestObserver extends DisposableSingleObserver {
        final FlightPresenter presenter;

        BookingRequestObserver(FlightPresenter presenter) {
            this.presenter = presenter;
        }

        public final void onSuccess(@NonNull Object o) {
            RequestResponse response = (RequestResponse) o;
            this.presenter.getView().hideMainProgress();

            // The try block also covers response.getData() being null. The resulting exception
            // lands in the catch and shows the same generic message as a false status or an empty
            // request ID.
            try {
                if (response != null && response.getStatus() && !TextUtils.isEmpty(response.getData().getRequestId())) {
                    this.presenter.getView().showRequestMessage(response.getData().getRequestId());
                } else {
                    this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.err_something));
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.err_something));
            }

        }

        /**
         * Uses the same error mapping as FlightSearchObserver, but shows it through showMessage
         * with no retry flag, and falls back to the generic error instead of the no-flight text.
         */
        public final void onError(@NonNull Throwable e) {
            this.presenter.getView().hideMainProgress();
            e.printStackTrace();
            if (e instanceof HttpException) {
                this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.msg_err_network));
            } else if (e instanceof UnknownHostException) {
                this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.msg_err_internet));
            } else if (e instanceof TPCException) {
                this.presenter.getView().showMessage(e.getMessage());
            } else {
                this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.err_something));
            }

        }
    }

    static final class FareDetailsObserver extends DisposableSingleObserver {

        final FlightPresenter presenter;

        FareDetailsObserver(FlightPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * Uses the main-screen error, showErrorMain, because the main progress was the one shown.
         */
        public final void onError(Throwable e) {
            this.presenter.getView().hideMainProgress();
            this.presenter.getView().showErrorMain(this.presenter.getContext().getString(R.string.err_something));
            e.printStackTrace();
        }

        /**
         * showFareDetails takes no arguments, so the view is told only that the data request
         * succeeded.
         */
        public final void onSuccess(Object o) {
            this.presenter.getView().hideMainProgress();
            ((FlighListView) this.presenter.getView()).showFareDetails();
        }
    }

    /**
     * The second step for both search and filter results; the filter flag decides where a
     * non-empty list goes.
     */
    static final class OfferListObserver extends DisposableSingleObserver {
        final FlightPresenter presenter;
        /**
         * True when called from FlightFilterObserver, false when called from FlightSearchObserver.
         */
        final boolean filter;

        OfferListObserver(FlightPresenter presenter, boolean filter) {
            this.presenter = presenter;
            this.filter = filter;
        }

        public final void onSuccess(Object o) {
            List airShoppingModels = (List) o;
            if (airShoppingModels != null && !airShoppingModels.isEmpty()) {
                presenter.getView().hideProgress();
                if (filter) {
                    ((FlighListView) presenter.getView()).showFilterResult(airShoppingModels);
                } else
                    ((FlighListView) this.presenter.getView()).showOffers(airShoppingModels);
            } else {
                // An empty generated list disables retry, unlike an empty search result in
                // FlightSearchObserver, which enables it.
                this.presenter.getView().hideProgress();
                this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_no_flight));
                this.presenter.getView().enableRetry(false);
            }

        }

        /**
         * Uses the same error mapping and the same retry flags as FlightSearchObserver.onError.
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
}
