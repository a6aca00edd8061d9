/*
 * Drives the last step of a flight booking: issuing the air document and then downloading its
 * voucher. issueAirDoc marks the booking as processing, saves token data from the same params in
 * the background, and sends the issue request for the trip ID held by PreferenceService.
 * AirDocIssueObserver checks the response. On success it reports success and calls downloadVoucher
 * with the returned vpcURL, and VoucherDownloadObserver then updates the voucher link and status.
 * Booking status and voucher status are separate view states, and each moves from PROCESSING to
 * SUCCESS or ERROR.
 */
package com.caldevo.corporate.app.presenter.flight;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.models.CommonResponse;
import com.caldevo.corporate.app.repo.OrderRepo;
import com.caldevo.corporate.app.ui.view.FlightFinalResultView;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.VoucherDownloadService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FlightFinalResultPresenter extends BasePresenter<FlightFinalResultView> {
    private OrderRepo orderRepo;

    public FlightFinalResultPresenter() {
    }

    public void downloadVoucher(String vpcURL) {
        // The voucher view shows PROCESSING until VoucherDownloadObserver sets SUCCESS or ERROR.
        this.getView().updateVoucherView(StatusType.PROCESSING);
        this.addDisposable(VoucherDownloadService.getInstance().downloadVoucher(vpcURL).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new VoucherDownloadObserver(this)));
    }

    public void issueAirDoc(Map<String, Object> params, String sessionID) {

        // clearDisposable runs first, so it can only act on subscriptions from earlier calls, not
        // on the two started below.
        this.clearDisposable();
        this.getView().updateBookingView(StatusType.PROCESSING);

        // The save is subscribed with no observer, and the issue request below does not wait for
        // it to finish.
        addDisposable(PreferenceService.getInstance(getContext()).saveTokenName(getContext(), params).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe());

        if (this.orderRepo == null) {
            this.orderRepo = new OrderRepo();
        }

        // The trip ID is read from PreferenceService at call time rather than passed in by the
        // caller.
        this.addDisposable(this.orderRepo.createAirDocIssue(PreferenceService.getInstance(getContext()).getTripID(), params, sessionID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AirDocIssueObserver(this)));
    }

    static final class AirDocIssueObserver extends DisposableSingleObserver {
        final FlightFinalResultPresenter presenter;

        AirDocIssueObserver(FlightFinalResultPresenter presenter) {
            this.presenter = presenter;
        }

        public final void onSuccess(@NonNull Object o) {
            AirdocResponse response = (AirdocResponse) o;
            // All four checks must pass. For example, a true status with an empty vpcURL still
            // takes the error branch, because there is no voucher to fetch.
            if (response != null && response.getStatus() && response.getData() != null && !TextUtils.isEmpty(response.getData().getVpcURL())) {
                this.presenter.getView().updateBookingView(StatusType.SUCCESS);
                this.presenter.getView().showMessageView(StatusType.SUCCESS, this.presenter.getContext().getString(R.string.msg_booking_success), this.presenter.getContext().getString(R.string.msg_booking_sub));
                // This is called last, so both success states are shown before the voucher view
                // switches to PROCESSING.
                this.presenter.downloadVoucher(response.getData().getVpcURL());
            } else {
                this.presenter.getView().updateBookingView(StatusType.ERROR);
                this.presenter.getView().showMessageView(StatusType.ERROR, this.presenter.getContext().getString(R.string.msg_booking_err), this.presenter.getContext().getString(R.string.msg_booking_error));
            }
        }

        public final void onError(@NonNull Throwable t) {
            this.presenter.getView().updateBookingView(StatusType.ERROR);
            this.presenter.getView().showMessageView(StatusType.ERROR, this.presenter.getContext().getString(R.string.msg_booking_err), this.presenter.getContext().getString(R.string.msg_booking_error));
            t.printStackTrace();
        }
    }

    static final class VoucherDownloadObserver extends DisposableObserver {
        final FlightFinalResultPresenter presenter;

        VoucherDownloadObserver(FlightFinalResultPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * Runs for each emitted response. A null response or a false status marks the voucher as
         * failed and leaves the link untouched.
         */
        public final void onNext(@NonNull Object o) {
            CommonResponse response = (CommonResponse) o;
            if (response != null && response.getStatus()) {
                this.presenter.getView().updateVoucherLink(response.getMessage());
                this.presenter.getView().updateVoucherView(StatusType.SUCCESS);
            } else {
                this.presenter.getView().updateVoucherView(StatusType.ERROR);
            }

        }

        public final void onError(@NonNull Throwable t) {
            this.presenter.getView().updateVoucherView(StatusType.ERROR);
        }

        public final void onComplete() {
        }
    }
}
