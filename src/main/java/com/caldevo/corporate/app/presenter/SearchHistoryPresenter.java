/*
 * Reads saved flight and hotel search history from the local database reached through DBTpc and
 * hands each list to a HistoryView; it also clears that history through HistoryRepo.
 * getSearchHistory starts two separate queries, one per module constant, so each decides on its
 * own between its list and its empty state. clearSearchHistory shows a progress indicator, runs
 * the clear on the IO scheduler and, when it reports true, calls getSearchHistory again to refresh
 * both lists. Subscriptions are registered through addDisposable from BasePresenter.
 */
package com.caldevo.corporate.app.presenter;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.repo.HistoryRepo;
import com.caldevo.corporate.app.ui.view.HistoryView;
import com.caldevo.corporate.common.Constants;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchHistoryPresenter extends BasePresenter<HistoryView> {

    /**
     * Created on the first clearSearchHistory call. getSearchHistory reads the database directly
     * and does not use it.
     */
    private HistoryRepo historyRepo;

    public void getSearchHistory() {
        // When the database instance is null, nothing is queried and the view gets no callback,
        // neither a list nor an empty state.
        AppDb appDb = DBTpc.getInstance().getDatabase();
        if (appDb != null) {
            // subscribeOn applies upstream wherever it sits in the chain, so the query still runs
            // on the IO pool and results arrive on the main thread. The Disposable passed to
            // onSubscribe is added through addDisposable, so this query is cancelled along with
            // the presenter's other subscriptions.
            appDb.historyDao().getAllHistory(Constants.MODULE_FLIGHT)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver() {
                        // The raw SingleObserver holds no disposable of its own, so registering
                        // the Disposable handed in here is what lets the presenter cancel the
                        // query.
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            // The result arrives untyped and is cast to a raw List before the
                            // emptiness check. A null list and an empty list both lead to
                            // showEmptyFlight.
                            List flightList = (List) o;
                            if (flightList != null && !flightList.isEmpty()) {
                                getView().loadFlightHistory(flightList);
                            } else {
                                getView().showEmptyFlight();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed query only prints its stack trace; the view is not told.
                            e.printStackTrace();
                        }
                    });

            // The hotel query follows the same pattern with the hotel module constant. It is
            // subscribed right after the flight query without waiting for it, so the two results
            // may arrive in either order.
            appDb.historyDao().getAllHistory(Constants.MODULE_HOTEL)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            // For example, a list of three entries goes to loadHotelHistory, while
                            // a null list or one with zero entries shows the hotel empty state.
                            List hotelList = (List) o;
                            if (hotelList != null && !hotelList.isEmpty()) {
                                getView().loadHotelHistory(hotelList);
                            } else {
                                getView().showEmptyHotel();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                    });
        }

    }

    public void clearSearchHistory() {
        // Shown before the repo is created or subscribed, and hidden in both callbacks.
        getView().showNormalProgress();
        if (historyRepo == null)
            historyRepo = new HistoryRepo();
        addDisposable(historyRepo.clearSearchHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        getView().hideNormalProgress();
                        // On success the history is reloaded so both lists switch to their empty
                        // states. On error the progress is hidden and a failure message is shown.
                        if (aBoolean) {
                            // The reload is asynchronous, so the success alert is shown without
                            // waiting for the refreshed lists.
                            getSearchHistory();
                            getView().showAlert(ApplicationController.getContext().getString(R.string.msg_clear_suc), Constants.ALERTER_LONG);
                        } else
                            getView().showAlert(ApplicationController.getContext().getString(R.string.err_clear_history), Constants.ALERTER_LONG);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getView().hideNormalProgress();
                        getView().showAlert(ApplicationController.getContext().getString(R.string.err_clear_history), Constants.ALERTER_LONG);
                    }
                }));
    }


}
