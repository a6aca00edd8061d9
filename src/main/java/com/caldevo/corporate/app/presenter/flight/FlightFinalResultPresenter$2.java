package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.models.CommonResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class FlightFinalResultPresenter$2 extends DisposableObserver {
    final FlightFinalResultPresenter presenter;

    FlightFinalResultPresenter$2(FlightFinalResultPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onNext(@NonNull Object o) {
        CommonResponse response = (CommonResponse) o;
        // On success the response message is used as the voucher link. A null response or a false
        // status marks the voucher as failed.
        if (response != null && response.getStatus()) {
            this.presenter.getView().updateVoucherLink(response.getMessage());
            this.presenter.getView().updateVoucherView(StatusType.SUCCESS);
        } else {
            this.presenter.getView().updateVoucherView(StatusType.ERROR);
        }

    }

    public final void onError(@NonNull Throwable t) {
        // Failures only mark the voucher as failed; no message is shown.
        this.presenter.getView().updateVoucherView(StatusType.ERROR);
    }

    public final void onComplete() {
    }
}
