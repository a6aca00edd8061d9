/*
 * Drives a hotel approval detail screen. applyRequestActions sends an approval action through
 * FlightDetailRepo. When the server reports success, it reloads the request's hotel hierarchy
 * through DashBoardRepo, stores it in the SelectedHotelApprovalView singleton and then asks the
 * view to refresh. getMessage and updateReferenceIds process data for an index on the computation
 * scheduler and pass the text or ids to the view. Every subscription goes to addDisposable, and
 * every callback runs on the Android main thread.
 */
package com.caldevo.corporate.app.presenter;

import android.text.TextUtils;
import android.util.SparseArray;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.ReqOpType;
import com.caldevo.corporate.app.data.remote.approvalactions.ActionResponse;
import com.caldevo.corporate.app.data.remote.approvalview.hotelcorporate.HotelApprovalView;
import com.caldevo.corporate.app.models.SelectedHotelApprovalView;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.repo.FlightDetailRepo;
import com.caldevo.corporate.app.ui.view.HotelCorpDetail;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class HotelCorpDetailPresenter extends BasePresenter<HotelCorpDetail> {
    /**
     * Created on first use by getFlightDetailRepo and reused for every later call, so read it
     * through that getter.
     */
    private FlightDetailRepo flightDetailRepo;
    /**
     * Created lazily inside the success path of applyRequestActions, so it stays null until an
     * action first succeeds.
     */
    DashBoardRepo dashBoardRepo;

    /**
     * Progress is shown once here, and each terminal branch below calls hideProgress, including
     * both nested callbacks; a new branch must do the same. requestid is reused for the follow-up
     * hierarchy fetch.
     */
    public void applyRequestActions(final ReqOpType reqType, final String requestid, final String optionId, String used_point, String redeemId) {
        getView().showProgress();
        // subscribeOn applies to the subscription wherever it sits in the chain, so the request
        // still runs on the io scheduler even though observeOn comes first.
        addDisposable(getFlightDetailRepo().applyRequestActions(reqType, requestid, optionId, used_point, redeemId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new DisposableSingleObserver<ActionResponse>() {
            @Override
            public void onSuccess(@NonNull ActionResponse actionResponse) {
                // Only a non-null response whose status is true triggers the follow-up reload;
                // status false falls to the message branches below.
                if (actionResponse != null && actionResponse.getStatus()) {
                    // The saved flag is set before the reload starts, so it stays set even if the
                    // reload then fails.
                    PreferenceService.getInstance(getContext()).savemyApprovalUpdationFlag(true);


                    if (dashBoardRepo == null)
                        dashBoardRepo = new DashBoardRepo();
                    // Reloads the hierarchy for the same request so the screen reflects the state
                    // after the action; progress stays visible until this inner call ends.
                    addDisposable(dashBoardRepo.getHotelHierarchy(getContext(), requestid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<HotelApprovalView>() {
                        @Override
                        public void onSuccess(@NonNull HotelApprovalView hotelApprovalView) {
                            getView().hideProgress();
                            if (hotelApprovalView != null) {
                                // Stored before updateViews is called, so anything that reads the
                                // shared selection during the refresh sees the reloaded data.
                                SelectedHotelApprovalView.getInstance().setHotelApprovalView(hotelApprovalView);
                                getView().showMessage("Your Request Processed Successfully");
                                getView().updateViews();
                            } else {
                                getView().showMessage("Data un available");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            getView().hideProgress();
                            // This inner mapping handles HTTP failures and TPCException messages
                            // separately, while the outer onError below only separates a missing
                            // network from everything else.
                            if (e instanceof HttpException) {
                                getView().showMessage(getContext().getString(R.string.msg_err_network));
                            } else if (e instanceof UnknownHostException) {
                                getView().showMessage(getContext().getString(R.string.msg_err_internet));
                            } else if (e instanceof TPCException) {
                                getView().showMessage(e.getMessage());
                            } else {
                                getView().showMessage(getContext().getString(R.string.err_something));
                            }
                            e.printStackTrace();
                        }
                    }));
                } else if (actionResponse != null && actionResponse.getError() != null && !TextUtils.isEmpty(actionResponse.getError().getErrorMsg())) {
                    getView().hideProgress();
                    getView().showMessage(actionResponse.getError().getErrorMsg());
                } else {
                    getView().hideProgress();
                    getView().showMessage(getContext().getString(R.string.err_something));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideProgress();
                if (e instanceof UnknownHostException) {
                    getView().showMessage(getContext().getString(R.string.msg_err_internet));
                } else {
                    getView().showMessage(getContext().getString(R.string.err_something));
                }
                e.printStackTrace();
            }
        }));
    }

    /**
     * A null or empty string is handled the same as a failure and shows the message error.
     */
    public void getMessage(int index) {
        addDisposable(getFlightDetailRepo().processHotelMessages(index).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation()).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                if (!TextUtils.isEmpty(s)) {
                    getView().showConversation(s);
                } else {
                    getView().showMessageError();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                getView().showMessageError();
            }
        }));
    }

    /**
     * The emitted SparseArray is read by fixed keys: key 1 feeds the approval id and key 2 the
     * request id, and a missing key yields null from SparseArray.get. Each emission updates both
     * values.
     */
    public void updateReferenceIds(int index) {
        addDisposable(getFlightDetailRepo().processHotelReferences(index).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation()).subscribeWith(new DisposableObserver<SparseArray<String>>() {
            @Override
            public void onNext(@NonNull SparseArray<String> referenceArray) {
                getView().setApprovalId(referenceArray.get(1));
                getView().setRequestId(referenceArray.get(2));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                getView().showMessage(getContext().getString(R.string.err_something));
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    private FlightDetailRepo getFlightDetailRepo() {
        if (flightDetailRepo == null) {
            flightDetailRepo = new FlightDetailRepo();
        }
        return flightDetailRepo;
    }
}
