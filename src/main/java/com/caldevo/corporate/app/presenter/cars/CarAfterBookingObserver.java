/*
 * Handles the single result of the post-booking call started by
 * CarResultPresenter.processAfterBooking and turns it into success or error states on the view. A
 * response counts as success only when its status is true and its data carries a non-empty
 * voucher. In that case the trip id is shown and the voucher download is started, which continues
 * the chain in VoucherDownloadObserver.
 */
package com.caldevo.corporate.app.presenter.cars;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.data.remote.response.cars.carafter.CarAfterBookingResp;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

final class CarAfterBookingObserver extends DisposableSingleObserver<CarAfterBookingResp> {

    final CarResultPresenter presenter;

    CarAfterBookingObserver(CarResultPresenter carResultPresenter) {
        this.presenter = carResultPresenter;
    }

    @Override
    public void onSuccess(@NonNull CarAfterBookingResp carAfterBookingResp) {

        // The status is null-checked before it is used as a condition, so a null status, a false
        // status, missing data or an empty voucher string all fall to the error branch.
        if (carAfterBookingResp != null && carAfterBookingResp.getStatus() != null &&
                carAfterBookingResp.getStatus() &&
                carAfterBookingResp.getData() != null &&
                !TextUtils.isEmpty(carAfterBookingResp.getData().getVoucher())) {

            presenter.getView().showMessageView(StatusType.SUCCESS,
                    presenter.getContext().getString(R.string.msg_booking_success),
                    presenter.getContext().getString(R.string.msg_booking_sub));

            presenter.getView().updateBookingView(StatusType.SUCCESS);
            presenter.getView().updateTripId(carAfterBookingResp.getData().getTripId());

            // The voucher download starts last, after the success message and the trip id are
            // already on screen.
            presenter.downloadVoucher(carAfterBookingResp.getData().getVoucher());

        } else {
            presenter.getView().updateBookingView(StatusType.ERROR);
            presenter.getView().showMessageView(StatusType.ERROR,
                    presenter.getContext().getString(R.string.msg_booking_err),
                    presenter.getContext().getString(R.string.msg_booking_error));
        }

    }

    @Override
    public void onError(@NonNull Throwable e) {

        presenter.getView().updateBookingView(StatusType.ERROR);
        presenter.getView().showMessageView(StatusType.ERROR,
                presenter.getContext().getString(R.string.msg_booking_err),
                presenter.getContext().getString(R.string.msg_booking_error));

        e.printStackTrace();

    }
}
