/*
 * Loads the approval hierarchy for one hotel request through DashBoardRepo, fetching on the io
 * scheduler and delivering to the main thread. It maps the outcome onto the view's loader,
 * hierarchy display, error text and retry option.
 */
package com.caldevo.corporate.app.presenter;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.approvalview.hotelcorporate.HotelApprovalView;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.ui.view.HotelHierarchyViews;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class HotelHierarchyPresenter extends BasePresenter<HotelHierarchyViews> {
    /**
     * Created on the first getHotelHierarchy call and reused afterwards.
     */
    private DashBoardRepo dashBoardRepo;

    public void getHotelHierarchy(String requestId) {
        // The loader is shown before the request and hidden first in both callbacks, so every
        // outcome clears it.
        getView().showLoader();
        if (dashBoardRepo == null) {
            dashBoardRepo = new DashBoardRepo();
        }
        addDisposable(dashBoardRepo.getHotelHierarchy(getContext(), requestId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<HotelApprovalView>() {
            @Override
            public void onSuccess(@NonNull HotelApprovalView dashboardData) {
                getView().hideLoader();
                // A response whose status is false is shown as unavailable data with retry hidden,
                // the same as a null response.
                if (dashboardData != null && dashboardData.getStatus()) {
                    getView().showHotelHierarchy(dashboardData);
                } else {
                    getView().showError(getContext().getString(R.string.msg_err_dataunavail));
                    getView().showRetry(false);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideLoader();
                // Retry is offered only for HTTP and unknown-host failures; a TPCException shows
                // its own message and, like any other error, hides retry.
                if (e instanceof HttpException) {
                    getView().showError(getContext().getString(R.string.msg_err_network));
                    getView().showRetry(true);
                } else if (e instanceof UnknownHostException) {
                    getView().showError(getContext().getString(R.string.msg_err_internet));
                    getView().showRetry(true);
                } else if (e instanceof TPCException) {
                    getView().showError(e.getMessage());
                    getView().showRetry(false);
                } else {
                    getView().showError(getContext().getString(R.string.msg_err_dataunavail));
                    getView().showRetry(false);
                }
                e.printStackTrace();
            }
        }));


    }
}
