package com.caldevo.corporate.app.presenter.flight;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;

/**
 * Handles the corporate booking request. Success needs status true and a non-empty request id,
 * which is passed to showRequestMessage.
 */
final class ReviewItineryPresenter$4 extends DisposableSingleObserver {
    final ReviewItineryPresenter presenter;

    ReviewItineryPresenter$4(ReviewItineryPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(@NonNull Object result) {
        RequestResponse responseBody = (RequestResponse) result;
        presenter.getView().hideNormalProgress();
        // The catch also covers getData() returning null: the resulting exception ends in the
        // generic message.
        try {
            if (responseBody != null && responseBody.getStatus() && !TextUtils.isEmpty(responseBody.getData().getRequestId())) {
                presenter.getView().showRequestMessage(responseBody.getData().getRequestId());
            } else {
                presenter.getView().showMessage(presenter.getContext().getString(R.string.err_something));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            presenter.getView().showMessage(presenter.getContext().getString(R.string.err_something));
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        presenter.getView().hideNormalProgress();
        e.printStackTrace();
        // All errors go through showMessage. HttpException and a missing host get their own texts,
        // and a TPCException shows its message as is.
        if (e instanceof HttpException) {
            presenter.getView().showMessage(presenter.getContext().getString(R.string.msg_err_network));
        } else if (e instanceof UnknownHostException) {
            presenter.getView().showMessage(presenter.getContext().getString(R.string.msg_err_internet));
        } else if (e instanceof TPCException) {
            presenter.getView().showMessage(e.getMessage());
        } else {
            presenter.getView().showMessage(presenter.getContext().getString(R.string.err_something));
        }
    }

}
