/*
 * Loads one approval record for a booking and hands it to an ApprovalView, mapping each kind of
 * failure to a message and a retry choice. The repository is created on the first call and reused
 * after that. The call runs on the io scheduler and its result is delivered on the Android main
 * thread, so the observer can update the view. The subscription is passed to addDisposable from
 * BasePresenter, and the loader is shown before the call and hidden first in both outcomes.
 */
package com.caldevo.corporate.app.presenter;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.ui.view.ApprovalView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class ApprovalPresenter extends BasePresenter<ApprovalView>  {

    private DashBoardRepo dashBoardRepo;

    public void getApprovalView(String bookingRefId, String entity_type) {
        getView().showLoader();
        if (dashBoardRepo == null)
            dashBoardRepo = new DashBoardRepo();
        addDisposable(dashBoardRepo.getMyApprovalViewServiceCall(getContext(), bookingRefId, entity_type)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<MyApprovalView>() {
                    @Override
                    public void onSuccess(@NonNull MyApprovalView approvalView) {
                        getView().hideLoader();
                        // A null result is handled as missing data: the generic unavailable
                        // message is shown with retry hidden.
                        if (approvalView != null) {
                            getView().showApprovalView(approvalView);
                        } else {
                            getView().showError(getContext().getString(R.string.msg_err_dataunavail));
                            getView().showRetry(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideLoader();
                        // HttpException and UnknownHostException are the only cases that offer
                        // retry. A TPCException shows its own message, and any other error falls
                        // back to the data-unavailable text.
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
                        // Runs after the view is updated, for every error type.
                        e.printStackTrace();
                    }
                }));

    }
}
