/*
 * Backs an activity detail screen with two calls: one fetches the details of an activity by uuid,
 * and one sends a block request for a quantity of that activity with a token. Both run on the io
 * scheduler, deliver on the main thread, and register their subscription with BasePresenter's
 * addDisposable. Each treats a null or empty activity list as "nothing available" and maps
 * failures by type. Detail outcomes go to showError and block outcomes go to showBlockError, so
 * the view can tell the two apart.
 */
package com.caldevo.corporate.app.presenter.acivity;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.activities.blockresponse.ActivityBlockResponse;
import com.caldevo.corporate.app.data.remote.response.activities.getdetails.ActivityDetailResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.ActivityRepo;
import com.caldevo.corporate.app.ui.view.ActivityDetailView;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.net.UnknownHostException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public class ActivityDetailPresenter extends BasePresenter<ActivityDetailView> {
private ActivityRepo activityRepo;

    /**
     * The details count as found only when the activity list inside the result is non-null and has
     * at least one entry; otherwise msg_no_activity_detail is shown.
     */
    public void getActivityDetails(String uuid){
        addDisposable(getActivityRepo().getActivityDetails(getContext(), uuid).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<ActivityDetailResponse>() {
            @Override
            public final void onSuccess(@NonNull ActivityDetailResponse activityDetailResponse) {
                if(activityDetailResponse.getActivityResult().getActivity() != null && !activityDetailResponse.getActivityResult().getActivity().isEmpty()) {
                    getView().showActivityDetails(activityDetailResponse);
                }else {
                    getView().showError(getContext().getString(R.string.msg_no_activity_detail));
                }
            }

            @Override
            public final void onError(@NonNull Throwable throwable) {
                // The fallback reuses the "no detail" message, so an unknown failure looks the
                // same to the user as an empty result. The stack trace is printed after every
                // branch.
                if (throwable instanceof HttpException) {
                    getView().showError(getContext().getString(R.string.msg_err_network));
                } else if (throwable instanceof UnknownHostException) {
                    getView().showError(getContext().getString(R.string.msg_err_internet));
                } else if (throwable instanceof TPCException) {
                    getView().showError(throwable.getMessage());
                }else {
                    getView().showError(getContext().getString(R.string.msg_no_activity_detail));
                }
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Passes the whole detail response, together with quantity and token, to the repository.
     */
    public void getBlockResponse(ActivityDetailResponse activityDetailResponse, int quantity, String token){
        addDisposable(getActivityRepo().getBlockResponse(getContext(), activityDetailResponse, quantity, token).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<ActivityBlockResponse>() {
            @Override
            public final void onSuccess(@NonNull ActivityBlockResponse activityBlockResponse) {
                // Success follows the same rule as details: a non-null, non-empty activity list;
                // otherwise msg_no_activity_available is shown.
                if(activityBlockResponse.getActivityResult().getActivity() != null && !activityBlockResponse.getActivityResult().getActivity().isEmpty()) {
                    getView().showBlockResponse(activityBlockResponse);
                }else {
                    getView().showBlockError(getContext().getString(R.string.msg_no_activity_available));
                }
            }

            @Override
            public final void onError(@NonNull Throwable throwable) {
                if (throwable instanceof HttpException) {
                    getView().showBlockError(getContext().getString(R.string.msg_err_network));
                } else if (throwable instanceof UnknownHostException) {
                    getView().showBlockError(getContext().getString(R.string.msg_err_internet));
                } else if (throwable instanceof TPCException) {
                    getView().showBlockError(throwable.getMessage());
                }else {
                    getView().showBlockError(getContext().getString(R.string.msg_no_activity_available));
                }
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Created on the first call and reused afterwards.
     */
    private ActivityRepo getActivityRepo() {
        if(activityRepo == null){
            activityRepo = new ActivityRepo();
        }
        return activityRepo;
    }
}
