/*
 * Loads booking data for the booking screen through ManageBookingRepo and, for a single booking,
 * turns the server answer into a downloaded voucher. getPNRDetails and getHotelVoucher follow the
 * same two-step path: the lookup runs on the io scheduler, and a successful answer starts a second
 * subscription on VoucherDownloadService whose result reaches the view on the main thread.
 * getAllBookings instead fills separate flight and hotel lists and reports failures through
 * showEmpty rather than showMessage. The lookups map errors the same way: HttpException to a
 * network message, UnknownHostException to an internet message, TPCException to its own message,
 * and anything else to a generic one.
 */
package com.caldevo.corporate.app.presenter;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.managebooking.RetrievePNRResp;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.ManageBooking;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.RetrieveHotelVoucher;
import com.caldevo.corporate.app.models.CommonResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.ManageBookingRepo;
import com.caldevo.corporate.app.ui.view.BookingView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.services.VoucherDownloadService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class ManageBookingPresenter extends BasePresenter<BookingView> {

    /**
     * Shared by all three calls and created on first use by getManageBookingRepo.
     */
    private ManageBookingRepo manageBookingRepo;

    /**
     * The repo returns an Observable here, so the result is handled in onNext and onComplete does
     * nothing.
     */
    public void getPNRDetails(String pnrNo, String lastName) {
        getView().showProgress();
        addDisposable(getManageBookingRepo().getPNRInfo(pnrNo, lastName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<RetrievePNRResp>() {
            @Override
            public void onNext(@NonNull RetrievePNRResp pnrResp) {
                // Progress stays up through the whole two-step chain: it is not hidden here but
                // shown again before the download, and the download's callbacks hide it.
                if (pnrResp != null && pnrResp.getStatus()) {
                    getView().showAlert("We are downloading your voucher.Please wait",Constants.ALERTER_LONG);
                    getView().showProgress();
                    // The nested download is passed to addDisposable as well, so it is tracked
                    // like the lookup; the string handed to showVoucher is the message field of
                    // the download response.
                    addDisposable(VoucherDownloadService.getInstance().downloadVoucher(pnrResp.getData())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<CommonResponse>() {
                                @Override
                                public void onNext(@NonNull CommonResponse commonResponse) {
                                    getView().hideProgress();
                                    if (commonResponse != null && commonResponse.getStatus()) {
                                        getView().showVoucher(commonResponse.getMessage());
                                    } else {
                                        // A download that answers with a false status and one that
                                        // throws give the user the same text; only the throw is
                                        // also printed.
                                        getView().showMessage("Voucher generation failed, Please contact administrator");
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    getView().hideProgress();
                                    getView().showMessage("Voucher generation failed, Please contact administrator");
                                }

                                @Override
                                public void onComplete() {
                                }
                            }));
                } else {
                    // The server's error text is shown when present and non-empty; a null
                    // response, a missing error or blank text falls back to the no-bookings
                    // string.
                    if (pnrResp != null && pnrResp.getError() != null && !TextUtils.isEmpty(pnrResp.getError().getErrorMsg())) {
                        getView().hideProgress();
                        getView().showMessage(pnrResp.getError().getErrorMsg());
                    } else {
                        getView().hideProgress();
                        getView().showMessage(getContext().getString(R.string.msg_nobookings));
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideProgress();
                // The order of the checks decides the message, and a TPCException's own message is
                // shown to the user unchanged.
                if (e instanceof HttpException) {
                    getView().showMessage(getContext().getString(R.string.msg_err_network));
                } else if (e instanceof UnknownHostException) {
                    getView().showMessage(getContext().getString(R.string.msg_err_internet));
                } else if (e instanceof TPCException) {
                    getView().showMessage(e.getMessage());
                } else {
                    getView().showMessage(getContext().getString(R.string.err_something));
                }
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * Fetches all bookings in one Single and splits the data into flights and hotels.
     */
    public void getAllBookings() {
        getView().showProgress();

        addDisposable(getManageBookingRepo().getAllBookings(getContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribeWith(new DisposableSingleObserver<ManageBooking>() {
                            @Override
                            public void onSuccess(@NonNull ManageBooking manageBooking) {
                                getView().hideProgress();
                                // The two lists are checked independently, so one can be shown
                                // while the other is empty. Example: 2 flights and an empty hotel
                                // list call showFlightBooking with the 2 flights and
                                // showHotelEmpty with the no-bookings text.
                                if (manageBooking != null && manageBooking.getStatus() && manageBooking.getData() != null) {
                                    if (manageBooking.getData().getFlights() != null && !manageBooking.getData().getFlights().isEmpty()) {
                                        getView().showFlightBooking(manageBooking.getData().getFlights());
                                    } else {
                                        getView().showFlightEmpty(getContext().getString(R.string.msg_nobookings));
                                    }
                                    if (manageBooking.getData().getHotels() != null && !manageBooking.getData().getHotels().isEmpty()) {
                                        getView().showHotelBooking(manageBooking.getData().getHotels());
                                    } else {
                                        getView().showHotelEmpty(getContext().getString(R.string.msg_nobookings));
                                    }
                                } else {
                                    // A false status, a null response or null data replaces both
                                    // lists with a single empty state, using the server's error
                                    // text when it has any.
                                    if (manageBooking != null && manageBooking.getError() != null && !TextUtils.isEmpty(manageBooking.getError().getErrorMsg())) {
                                        getView().showEmpty(manageBooking.getError().getErrorMsg());
                                    } else {
                                        getView().showEmpty(getContext().getString(R.string.msg_nobookings));
                                    }
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                getView().hideProgress();
                                // Same mapping as the other calls, but each message goes to
                                // showEmpty in place of the lists.
                                if (e instanceof HttpException) {
                                    getView().showEmpty(getContext().getString(R.string.msg_err_network));
                                } else if (e instanceof UnknownHostException) {
                                    getView().showEmpty(getContext().getString(R.string.msg_err_internet));
                                } else if (e instanceof TPCException) {
                                    getView().showEmpty(e.getMessage());
                                } else {
                                    getView().showEmpty(getContext().getString(R.string.err_something));
                                }
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * Same two-step flow as getPNRDetails, keyed by a hotel booking reference; the voucher is
     * downloaded from the data field of the retrieve response.
     */
    public void getHotelVoucher(String bookingRefNo) {
        getView().showProgress();
        addDisposable(getManageBookingRepo().retrieveHotelVoucher(bookingRefNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<RetrieveHotelVoucher>() {
                    @Override
                    public void onNext(@NonNull RetrieveHotelVoucher voucher) {
                        // Only a non-null response with a true status starts the download; the
                        // other branches hide progress themselves because no download callback
                        // will.
                        if(voucher!=null&&voucher.getStatus()){
                            getView().showAlert("We are downloading your voucher.Please wait",Constants.ALERTER_LONG);
                            getView().showProgress();
                            addDisposable(VoucherDownloadService.getInstance().downloadVoucher(voucher.getData())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<CommonResponse>() {
                                        @Override
                                        public void onNext(@NonNull CommonResponse commonResponse) {
                                            getView().hideProgress();
                                            if (commonResponse != null && commonResponse.getStatus()) {
                                                getView().showVoucher(commonResponse.getMessage());
                                            } else {
                                                getView().showMessage("Voucher generation failed, Please contact administrator");
                                            }
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            e.printStackTrace();
                                            getView().hideProgress();
                                            getView().showMessage("Voucher generation failed, Please contact administrator");
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    }));
                        }
                        else {
                            if (voucher != null && voucher.getError() != null && !TextUtils.isEmpty(voucher.getError().getErrorMsg())) {
                                getView().hideProgress();
                                getView().showMessage(voucher.getError().getErrorMsg());
                            } else {
                                getView().hideProgress();
                                getView().showMessage(getContext().getString(R.string.msg_nobookings));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideProgress();
                        // HttpException is tested before TPCException, so the order of these
                        // checks decides which message appears.
                        if (e instanceof HttpException) {
                            getView().showMessage(getContext().getString(R.string.msg_err_network));
                        } else if (e instanceof UnknownHostException) {
                            getView().showMessage(getContext().getString(R.string.msg_err_internet));
                        } else if (e instanceof TPCException) {
                            getView().showMessage(e.getMessage());
                        } else {
                            getView().showMessage(getContext().getString(R.string.err_something));
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    /**
     * The first call creates the repo and later calls reuse the same instance.
     */
    private ManageBookingRepo getManageBookingRepo() {
        if (manageBookingRepo == null) {
            manageBookingRepo = new ManageBookingRepo();
        }
        return manageBookingRepo;
    }


}
