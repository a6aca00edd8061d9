/*
 * Completes a transfer booking as a chain of three requests: the booking itself, an after-booking
 * call that returns the voucher and trip id, and a voucher download. Each step starts only from
 * the success branch of the one before, runs on the IO scheduler with results on the main thread,
 * and registers its subscription through addDisposable. The view tracks two statuses, booking and
 * voucher, each moved from PROCESSING to SUCCESS or ERROR; a failure in either booking step ends
 * in the same booking error message.
 */
package com.caldevo.corporate.app.presenter.transfer;

import android.content.Context;
import android.text.TextUtils;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.data.remote.response.cars.carafter.CarAfterBookingResp;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferBlockResponse;
import com.caldevo.corporate.app.models.CommonResponse;
import com.caldevo.corporate.app.repo.TransferRepo;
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

public class TransferResultPresenter extends BasePresenter<FlightFinalResultView> {

    private TransferRepo transferRepo;

    /**
     * params and status are not sent with the booking request itself; params is saved through
     * PreferenceService, and both are passed to the after-booking call along with the booking
     * response.
     */
    public void bookTransfer(Map<String, Object> params, String status) {
        getView().updateBookingView(StatusType.PROCESSING);

        // The save runs independently on the IO scheduler; the booking request is started right
        // after and does not wait for it.
        addDisposable(PreferenceService.getInstance(getContext()).saveTokenName(getContext(), params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe());
        addDisposable(getTransferRepo().bookTransfer().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TransferBlockResponse>() {
                    @Override
                    public void onNext(@NonNull TransferBlockResponse transferBlockResponse) {
                        // The booking counts as made only when the transfer's isBooked value
                        // equals Booked compared ignoring case, so BOOKED also passes; any other
                        // value, or a missing result, shows the booking error.
                        if (transferBlockResponse != null && transferBlockResponse.getTransfersResult() != null
                                && transferBlockResponse.getTransfersResult().getTransfer() != null
                                && "Booked".equalsIgnoreCase(transferBlockResponse.getTransfersResult().getTransfer().getIsBooked())) {
                            // The booking status stays PROCESSING while the after-booking call
                            // runs.
                            getView().updateBookingView(StatusType.PROCESSING);

                            addDisposable(getTransferRepo().transferAfterBooking(getContext(), params, status, transferBlockResponse)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribeWith(new DisposableSingleObserver<CarAfterBookingResp>() {
                                        @Override
                                        public void onSuccess(@NonNull CarAfterBookingResp carAfterBookingResp) {
                                            // Success needs a true status, data and a non-empty
                                            // voucher value, which is then passed to the download.
                                            if (carAfterBookingResp != null &&
                                                    carAfterBookingResp.getStatus() != null && carAfterBookingResp.getStatus()
                                                    && carAfterBookingResp.getData() != null && !TextUtils.isEmpty(carAfterBookingResp.getData().getVoucher())) {
                                                // The booking is reported successful before the
                                                // voucher is fetched, so a later voucher failure
                                                // changes only the voucher status.
                                                getView().showMessageView(StatusType.SUCCESS, getContext().getString(R.string.msg_booking_success), getContext().getString(R.string.msg_booking_sub));
                                                getView().updateBookingView(StatusType.SUCCESS);
                                                getView().updateTripId(carAfterBookingResp.getData().getTripId());
                                                getView().updateVoucherView(StatusType.PROCESSING);
                                                addDisposable(VoucherDownloadService.getInstance().downloadVoucher(carAfterBookingResp.getData().getVoucher())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribeWith(new DisposableObserver<CommonResponse>() {
                                                            @Override
                                                            public void onNext(@NonNull CommonResponse commonResponse) {
                                                                // On a true status the response message is used as
                                                                // the voucher link; a false status or an error marks
                                                                // only the voucher as failed.
                                                                if (commonResponse != null && commonResponse.getStatus()) {
                                                                    getView().updateVoucherLink(commonResponse.getMessage());
                                                                    getView().updateVoucherView(StatusType.SUCCESS);
                                                                } else {
                                                                    getView().updateVoucherView(StatusType.ERROR);
                                                                }

                                                            }

                                                            @Override
                                                            public void onError(@NonNull Throwable e) {
                                                                getView().updateVoucherView(StatusType.ERROR);
                                                            }

                                                            @Override
                                                            public void onComplete() {

                                                            }
                                                        }));
                                            } else {
                                                getView().updateBookingView(StatusType.ERROR);
                                                getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err), getContext().getString(R.string.msg_booking_error));
                                            }
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable throwable) {
                                            // A failed after-booking call is shown the same way as
                                            // a rejected booking.
                                            getView().updateBookingView(StatusType.ERROR);
                                            getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err), getContext().getString(R.string.msg_booking_error));
                                            throwable.printStackTrace();
                                        }
                                    }));
                        } else {
                            getView().updateBookingView(StatusType.ERROR);
                            getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err), getContext().getString(R.string.msg_booking_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        getView().updateBookingView(StatusType.ERROR);
                        getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err), getContext().getString(R.string.msg_booking_error));
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Both overrides only delegate to the base presenter and add no behaviour of their own.
     */
    @Override
    public void setContext(Context context) {
        super.setContext(context);
    }

    @Override
    public void setView(FlightFinalResultView view) {
        super.setView(view);
    }

    /**
     * Package-private and final; creates the repository on first use and reuses it for the booking
     * and after-booking calls.
     */
    final TransferRepo getTransferRepo() {
        if (transferRepo == null)
            transferRepo = new TransferRepo();

        return transferRepo;
    }
}
