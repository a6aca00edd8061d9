/*
 * Drives a flight-suggestion screen through three actions: loading the offers for a request,
 * applying one chosen offer, and fetching a detailed price for one offer. Each action shows a
 * progress indicator on the SuggestView, subscribes to a SuggestionRepo Single on a background
 * scheduler, and reports the outcome on the main thread. Applying an offer chains a second call to
 * DashBoardRepo for the approval view, and stores the result in the SelectedRequest singleton
 * before the success message is shown. Failures map to messages by type: HttpException gives the
 * network message, UnknownHostException the internet message, TPCException its own message, and
 * anything else a fallback text. Both repositories are created on first use, and onDestroy ends
 * the outstanding subscriptions.
 */
package com.caldevo.corporate.app.presenter;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView;
import com.caldevo.corporate.app.data.remote.suggest.PriceResponse;
import com.caldevo.corporate.app.data.remote.suggest.SuggestResponse;
import com.caldevo.corporate.app.models.SelectedRequest;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.suggestion.FlightOffer;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.repo.SuggestionRepo;
import com.caldevo.corporate.app.ui.view.SuggestView;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.net.UnknownHostException;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Every load method overwrites this single field; every subscription is also kept in
 * compositeDisposable, which onDestroy clears.
 */
public class SuggestionPresenter extends BasePresenter<SuggestView>{
    private Disposable disposable;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created on the first call to getSuggestionRepo and reused by every later call.
     */
    private SuggestionRepo suggestionRepo;
    /**
     * Package-visible, and created inside applySuggestion only when it is still null, so an
     * instance assigned from the same package is used instead.
     */
    DashBoardRepo dashBoardRepo;


    /**
     * Runs the load on the computation scheduler. The window progress is hidden first in both
     * callbacks, so every outcome leaves it hidden before any message or list is shown.
     */
    public void loadFlightSuggestions(String requestId){
        getView().showWindowProgress();
        disposable = getSuggestionRepo().loadSuggestionList(requestId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<FlightOffer>>() {
                    @Override
                    public final void onSuccess(@NonNull List<FlightOffer> flightOffers) {
                        getView().hideWindowProgress();
                        // An empty list is a final answer rather than a failure: the view gets a
                        // fixed text and retry is switched off.
                        if (!flightOffers.isEmpty()){
                            getView().updateSuggestionList(flightOffers);
                        }else {
                            getView().showEmpty("No Suggestions found");
                            getView().enableRetry(false);
                        }
                    }

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        getView().hideWindowProgress();
                        // This matches Retrofit's HttpException, so HTTP error responses get the
                        // network message.
                        if (e instanceof HttpException) {
                            getView().showEmpty(getContext().getString(R.string.msg_err_network));
                            getView().enableRetry(true);
                        } else if (e instanceof UnknownHostException) {
                            getView().showEmpty(getContext().getString(R.string.msg_err_internet));
                            getView().enableRetry(true);
                        } else if (e instanceof TPCException) {
                            getView().showEmpty(e.getMessage());
                            getView().enableRetry(true);
                            return;
                        }else {
                            getView().showEmpty(getContext().getString(R.string.err_no_suggestions));
                            getView().enableRetry(false);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The offer is sent with its list position and the request id. The progress started here stays
     * on through both calls: it is shown again on success and hidden only in the inner
     * approval-view callbacks or in the failure branches.
     */
    public void applySuggestion(FlightOffer flightOffer, int position, String requestId){
        getView().showProgress();

        disposable = getSuggestionRepo().sendSuggestion(flightOffer, position, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<SuggestResponse>() {
                        @Override
                        public final void onSuccess(@NonNull SuggestResponse response) {
                            try {
                                // All four conditions must hold to go on. For example, status true
                                // with getSuggested false falls through to the error branches; if
                                // that response has no error object, getError() throws, and the
                                // catch below shows err_flight_suggest.
                                if (response != null && response.getStatus() && response.getData() != null
                                        && response.getData().getSuggested()) {
                                    getView().showProgress();
                                    // Created on the first accepted suggestion and reused for
                                    // later ones.
                                    if (dashBoardRepo==null){
                                        dashBoardRepo = new DashBoardRepo();
                                    }
                                    // This inner subscription is not stored in disposable; it
                                    // is kept in compositeDisposable, which onDestroy clears.
                                    compositeDisposable.add(dashBoardRepo.getMyApprovalViewServiceCall( getContext() , requestId , "flight" ).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<MyApprovalView>() {
                                        @Override
                                        public void onSuccess(MyApprovalView value) {

                                            getView().hideProgress();
                                            if (value != null){
                                                // The approval view is stored in the singleton
                                                // before the success message, so the value is
                                                // already in place when the view reacts to success.
                                                SelectedRequest.getInstance().setMyApprovalView(value);
                                                getView().showSuccessMessage();
                                            }else {
                                                getView().showMessage("Data un available");
                                            }

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            getView().hideProgress();
                                            // Uses the same mapping as the outer onError, but no
                                            // branch returns early, and the stack trace is printed
                                            // for every type.
                                            if (e instanceof HttpException) {
                                                getView().showMessage(getContext().getString(R.string.msg_err_network));
                                            } else if (e instanceof UnknownHostException) {
                                                getView().showMessage(getContext().getString(R.string.msg_err_internet));

                                            } else if (e instanceof TPCException) {
                                                getView().showMessage(e.getMessage());
                                            }else {
                                                getView().showMessage(getContext().getString(R.string.err_no_suggestions));

                                            }
                                            e.printStackTrace();
                                        }
                                    }));

                                }else if (!TextUtils.isEmpty(response.getError().getErrorMsg())){
                                    getView().hideProgress();
                                    getView().showMessage(response.getError().getErrorMsg());
                                }else {
                                    getView().hideProgress();
                                    getView().showMessage(getContext().getString(R.string.err_flight_suggest));
                                }
                            }catch (Exception e){
                                getView().hideProgress();
                                e.printStackTrace();
                                getView().showMessage(getContext().getString(R.string.err_flight_suggest));
                            }
                        }

                        @Override
                        public final void onError(@NonNull Throwable e) {
                            // Unlike loadFlightSuggestions, this path only shows a message and
                            // leaves retry untouched.
                            getView().hideProgress();

                            if (e instanceof HttpException) {
                                getView().showMessage(getContext().getString(R.string.msg_err_network));
                            } else if (e instanceof UnknownHostException) {
                                getView().showMessage(getContext().getString(R.string.msg_err_internet));

                            } else if (e instanceof TPCException) {
                                getView().showMessage(e.getMessage());
                                return;
                            }else {
                                getView().showMessage(getContext().getString(R.string.err_no_suggestions));

                            }
                        }
                    });
        compositeDisposable.add(disposable);
    }

    /**
     * Only the normal progress indicator is used here. The row to update comes from
     * response.getPosition() on success and from the position argument on error; an empty string
     * passed to updatePrice means no price is available.
     */
    public void getDetailedPrice(FlightOffer flightOffer, int position){
        getView().showNormalProgress();
        disposable = getSuggestionRepo().getDetailedPrice(flightOffer, position)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<PriceResponse>() {
                    @Override
                    public final void onSuccess(@NonNull PriceResponse response) {
                        try {
                        getView().hideNormalProgress();
                        // Every link from status to total must be non-null before the total is
                        // turned into text with String.valueOf.
                        if (response != null && response.getStatus() && response.getData() != null && response.getData().getOfferPrice() != null && response.getData().getOfferPrice().getTotal() != null){
                            getView().updatePrice(String.valueOf(response.getData().getOfferPrice().getTotal()), response.getPosition());
                        }else if (response != null && response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMsg())){
                            getView().showMessage(response.getError().getErrorMsg());
                            getView().updatePrice("", response.getPosition());
                        }else if (response != null) {
                            getView().updatePrice("", response.getPosition());
                        }
                        }catch (Exception e){
                            e.printStackTrace();
                            getView().hideNormalProgress();
                            getView().showMessage(getContext().getString(R.string.err_something));
                            // Reads the position from the response again, so this line depends on
                            // response being non-null.
                            getView().updatePrice("", response.getPosition());
                        }
                    }

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // Wrapping the view calls means an exception raised while reporting the
                        // error is only printed and does not escape the callback.
                        try {
                            getView().hideNormalProgress();
                            if (e instanceof HttpException) {
                                getView().showMessage(getContext().getString(R.string.msg_err_network));
                            } else if (e instanceof UnknownHostException) {
                                getView().showMessage(getContext().getString(R.string.msg_err_internet));
                            } else if (e instanceof TPCException) {
                                getView().showMessage(e.getMessage());
                            }else {
                                getView().showMessage(getContext().getString(R.string.err_something));

                            }
                            // Uses the method's position argument, because no response exists on
                            // this path.
                            getView().updatePrice("", position);
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    private SuggestionRepo getSuggestionRepo() {
        if (suggestionRepo == null){
            suggestionRepo = new SuggestionRepo();
        }
        return suggestionRepo;
    }

    /**
     * The base cleanup runs first. Clearing the composite disposes every subscription added to it,
     * including the inner approval-view call, and leaves the composite usable afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        compositeDisposable.clear();
    }
}
