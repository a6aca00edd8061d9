package com.caldevo.corporate.app.presenter.flight;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;

final class FlightPresenter$4 extends DisposableSingleObserver {
    final FlightPresenter presenter;

    FlightPresenter$4(FlightPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onSuccess(@NonNull Object o) {
        RequestResponse response = (RequestResponse) o;
        // Hides the main progress before inspecting the response, so it is hidden on every success
        // path.
        this.presenter.getView().hideMainProgress();

        try {
            // If getData() returns null, getRequestId throws NullPointerException. The catch below
            // turns that into the generic message.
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
     * Same error mapping as the flight search, but shown as a message, with no retry option.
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
