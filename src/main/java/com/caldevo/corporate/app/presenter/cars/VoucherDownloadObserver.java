/*
 * Reports the result of CarResultPresenter.downloadVoucher, the last step of the booking chain,
 * moving the voucher view from processing to success or error.
 */
package com.caldevo.corporate.app.presenter.cars;

import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.models.CommonResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class VoucherDownloadObserver extends DisposableObserver<CommonResponse> {

    final CarResultPresenter presenter;

    public VoucherDownloadObserver(CarResultPresenter carResultPresenter) {
        this.presenter = carResultPresenter;
    }

    @Override
    public void onNext(@NonNull CommonResponse commonResponse) {

        // On success the response message is taken as the voucher link and set before the view is
        // marked successful; a false status sets no link.
        if (commonResponse != null && commonResponse.getStatus()) {
            presenter.getView().updateVoucherLink(commonResponse.getMessage());
            presenter.getView().updateVoucherView(StatusType.SUCCESS);
        } else {
            presenter.getView().updateVoucherView(StatusType.ERROR);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

        presenter.getView().updateVoucherView(StatusType.ERROR);
    }

    @Override
    public void onComplete() {


    }
}
