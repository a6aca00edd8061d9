/*
 * Requests fare data and fare rules for a selected flight through a lazily created
 * ReviewItineraryRepo and routes the results to the fare view. Each request runs on the io
 * scheduler, its results are observed on the main thread, and its subscription is added with
 * addDisposable. The two getFareRules overloads differ only in their lookup key: one uses the
 * model's selected key plus a second key, the other a single rph string. Both report back through
 * showFareRules with the caller's list position. Only getFlightPrice calls clearDisposable first.
 */
package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.FlightPriceReqType;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.repo.ReviewItineraryRepo;
import com.caldevo.corporate.app.ui.view.FareInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FarePresenter extends BasePresenter<FareInfo> {
    private ReviewItineraryRepo reviewItineraryRepo;

    public FarePresenter() {
    }

    public void getFlightPrice(FlightListModel listModel, List<String> passengerKey) {
        clearDisposable();
        // The selected key is taken from the model itself, and the request is sent with an empty
        // string and the FARE_DATA request type.
        this.addDisposable((this.getReviewItineraryRepo()).getFareDetails(this.getContext(), listModel, listModel.getSelectedKey(), (List) passengerKey, "", FlightPriceReqType.FARE_DATA).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FlightPriceObserver(this)));
    }

    public void getFareRules(final int position, FlightListModel listModel, String selectedKey) {
        // observeOn comes before subscribeOn here. RxJava still subscribes on io and still
        // delivers onSuccess on the main thread, because subscribeOn acts on the upstream
        // subscription wherever it appears in the chain.
        this.addDisposable(getReviewItineraryRepo().getFareRules(listModel, listModel.getSelectedKey(), selectedKey).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new FareRulesObserver(this, position)));
    }

    public void getFareRules(final int position, String rph) {
        this.addDisposable((this.getReviewItineraryRepo()).getFareRules(rph).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new RphFareRulesObserver(this, position)));
    }

    /**
     * All three requests share this one repository instance after the first call.
     */
    private ReviewItineraryRepo getReviewItineraryRepo() {
        if (reviewItineraryRepo == null) {
            reviewItineraryRepo = new ReviewItineraryRepo();
        }

        return reviewItineraryRepo;
    }

    static final class FlightPriceObserver extends DisposableSingleObserver {
        final FarePresenter presenter;

        FlightPriceObserver(FarePresenter presenter) {
            this.presenter = presenter;
        }

        public final void onSuccess(@NonNull Object o) {
        }

        public final void onError(@NonNull Throwable t) {
            t.printStackTrace();
        }
    }

    static final class FareRulesObserver extends DisposableSingleObserver {
        final FarePresenter presenter;
        /**
         * The caller's row index, passed back unchanged so the view knows which entry the rules
         * belong to.
         */
        final int position;

        FareRulesObserver(FarePresenter presenter, int position) {
            this.presenter = presenter;
            this.position = position;
        }

        public final void onSuccess(@NonNull Object o) {
            List list = (List) o;
            ((FareInfo) this.presenter.getView()).showFareRules(this.position, list);
        }

        public final void onError(@NonNull Throwable t) {
            // On failure the view still gets a call for this position, but with a null list
            // instead of rules.
            t.printStackTrace();
            ((FareInfo) this.presenter.getView()).showFareRules(this.position, null);
        }
    }

    /**
     * Same as FareRulesObserver, for the rph lookup.
     */
    static final class RphFareRulesObserver extends DisposableSingleObserver {
        final FarePresenter presenter;
        final int position;

        RphFareRulesObserver(FarePresenter presenter, int position) {
            this.presenter = presenter;
            this.position = position;
        }

        public final void onSuccess(@NonNull Object o) {
            List list = (List) o;
            ((FareInfo) this.presenter.getView()).showFareRules(this.position, list);
        }

        public final void onError(@NonNull Throwable t) {
            t.printStackTrace();
            ((FareInfo) this.presenter.getView()).showFareRules(this.position, null);
            // Unlike FareRulesObserver, this one also shows the error's own text.
            this.presenter.getView().showMessage(t.getLocalizedMessage());
        }
    }
}
