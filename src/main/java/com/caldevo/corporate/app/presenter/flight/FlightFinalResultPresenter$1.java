package com.caldevo.corporate.app.presenter.flight;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

final class FlightFinalResultPresenter$1 extends DisposableSingleObserver {
    final FlightFinalResultPresenter presenter;

    FlightFinalResultPresenter$1(FlightFinalResultPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onSuccess(@NonNull Object o) {
        AirdocResponse response = (AirdocResponse) o;
        // Success needs a non-null response, a true status and a non-empty vpcURL. Anything else
        // counts as a booking error. On success the voucher download starts at once.
        if (response != null && response.getStatus() && response.getData() != null && !TextUtils.isEmpty(response.getData().getVpcURL())) {
            this.presenter.getView().updateBookingView(StatusType.SUCCESS);
            this.presenter.getView().showMessageView(StatusType.SUCCESS, this.presenter.getContext().getString(R.string.msg_booking_success), this.presenter.getContext().getString(R.string.msg_booking_sub));
            this.presenter.downloadVoucher(response.getData().getVpcURL());
        } else {
            this.presenter.getView().updateBookingView(StatusType.ERROR);
            this.presenter.getView().showMessageView(StatusType.ERROR, this.presenter.getContext().getString(R.string.msg_booking_err), this.presenter.getContext().getString(R.string.msg_booking_error));
        }
    }

    /**
     * Any failure shows the same booking error as a rejected response, then the trace is logged.
     */
    public final void onError(@NonNull Throwable t) {
        this.presenter.getView().updateBookingView(StatusType.ERROR);
        this.presenter.getView().showMessageView(StatusType.ERROR, this.presenter.getContext().getString(R.string.msg_booking_err), this.presenter.getContext().getString(R.string.msg_booking_error));
        t.printStackTrace();
    }
}
