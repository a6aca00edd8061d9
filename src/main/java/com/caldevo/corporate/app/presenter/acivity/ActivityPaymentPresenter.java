/*
 * Runs an activity booking through three chained steps on a FlightFinalResultView. First it
 * confirms the booking for a uuid. If the first returned activity reports "Booked", it sends a
 * confirmation to get a trip id and a voucher reference. Last, it downloads the voucher through
 * the VoucherDownloadService singleton. Booking and voucher progress are reported separately
 * through updateBookingView and updateVoucherView with PROCESSING, SUCCESS or ERROR. Any failure
 * in the first two steps ends with the same booking error message view. bookingId is written by
 * confirmActivityBooking and read by updateBookingInfo, which therefore uses the id from the most
 * recent confirm, or "" if there has been none.
 */
package com.caldevo.corporate.app.presenter.acivity;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.data.remote.response.activities.activitybookresponse.ActivityBookResponse;
import com.caldevo.corporate.app.data.remote.response.activities.afterbooking.AfterBooking;
import com.caldevo.corporate.app.models.CommonResponse;
import com.caldevo.corporate.app.repo.ActivityRepo;
import com.caldevo.corporate.app.ui.view.FlightFinalResultView;
import com.caldevo.corporate.services.VoucherDownloadService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ActivityPaymentPresenter extends BasePresenter<FlightFinalResultView> {
    private ActivityRepo activityRepo;
    /**
     * Holds the activity id between the confirm step and the confirmation step.
     */
    private String bookingId = "";

    public void confirmActivityBooking(String activityId, String uuid){
        getView().updateBookingView(StatusType.PROCESSING);
        clearDisposable();
        // Set before the request starts, so it is already in place when updateBookingInfo reads
        // it.
        bookingId = activityId;
        addDisposable(getActivityRepo().confirmActivityBooking(getContext(), uuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<ActivityBookResponse>() {
            @Override
            public final void onSuccess(@NonNull ActivityBookResponse bookResponse) {
                getView().hideProgress();
                // On a null response only the progress is hidden; the booking view stays in
                // PROCESSING and no message is shown.
                if (bookResponse == null) {
                    return;
                }
                try {
                    // A missing result or list is an error. A present but empty list makes get(0)
                    // below throw, and the catch reports the same error.
                    if (bookResponse.getActivityResult() == null || bookResponse.getActivityResult().getActivity() == null) {

                        getView().updateBookingView(StatusType.ERROR);
                        getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err), getContext().getString(R.string.msg_booking_error));

                    } else {
                        // without a booking state the booking is reported as an error
                        if (!"Booked".equalsIgnoreCase(bookResponse.getActivityResult().getActivity().get(0).getIsBooked())) {
                            getView().updateBookingView(StatusType.ERROR);
                            getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err), getContext().getString(R.string.msg_booking_error));
                        } else {

                            // Reached only when the state equals "Booked" ignoring case, so
                            // "booked" also passes. The next step sets the view back to
                            // PROCESSING.
                            updateBookingInfo(bookResponse);
                        }
                    }
                } catch (Exception e) {
                    getView().updateBookingView(StatusType.ERROR);
                    getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err), getContext().getString(R.string.msg_booking_error));
                }
            }

            @Override
            public final void onError(@NonNull Throwable e) {
                getView().updateBookingView(StatusType.ERROR);
                getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err), getContext().getString(R.string.msg_booking_error));
                e.printStackTrace();
            }
        }));
    }

    public void updateBookingInfo(ActivityBookResponse bookResponse){
        getView().updateBookingView(StatusType.PROCESSING);
        addDisposable(getActivityRepo().sendConfirmation(getContext(), bookResponse, bookingId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableSingleObserver<AfterBooking>() {
                    @Override
                    public final void onSuccess(@NonNull AfterBooking afterBooking) {
                        // The checks short-circuit in order, so getData() is read only after the
                        // status is true. For example, status true with an empty voucher is
                        // reported as a booking error, even though the confirm step succeeded.
                        if (afterBooking == null || !afterBooking.getStatus() || TextUtils.isEmpty(afterBooking.getData().getTripId()) || TextUtils.isEmpty(afterBooking.getData().getVoucher())) {
                            getView().updateBookingView(StatusType.ERROR);
                            getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err), getContext().getString(R.string.msg_booking_error));
                        } else {
                            // Success is shown before the voucher download starts, so a later
                            // voucher failure changes only the voucher status and not the booking
                            // result.
                            getView().showMessageView(StatusType.SUCCESS, getContext().getString(R.string.msg_booking_success), getContext().getString(R.string.msg_booking_sub));
                            getView().updateBookingView(StatusType.SUCCESS);
                            getView().updateTripId(afterBooking.getData().getTripId());
                            getView().updateVoucherView(StatusType.PROCESSING);

                            // The download is an Observable. Each emitted response with a true
                            // status supplies the voucher link through its message.
                            addDisposable(VoucherDownloadService.getInstance().downloadVoucher(afterBooking.getData().getVoucher()).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableObserver<CommonResponse>() {
                                        @Override
                                        public final void onNext(@NonNull CommonResponse commonResponse) {
                                            if (commonResponse != null && commonResponse.getStatus()) {
                                                getView().updateVoucherLink(commonResponse.getMessage());
                                                getView().updateVoucherView(StatusType.SUCCESS);
                                            } else {
                                                getView().updateVoucherView(StatusType.ERROR);
                                            }
                                        }

                                        @Override
                                        public final void onError(@NonNull Throwable e) {
                                            getView().updateVoucherView(StatusType.ERROR);
                                        }

                                        // Completion needs no action, because every emission has
                                        // already set the voucher state.
                                        @Override
                                        public final void onComplete() {

                                        }
                                    }));
                        }
                    }

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        getView().updateBookingView(StatusType.ERROR);
                        getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err), getContext().getString(R.string.msg_booking_error));
                        e.printStackTrace();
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
