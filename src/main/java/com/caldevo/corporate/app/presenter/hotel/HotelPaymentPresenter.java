/*
 * Drives a hotel booking through two network calls and reports each stage to the view. A booking
 * request string is sent through the repository first. When the JSON reply holds a "hotel" object
 * whose "status" is exactly "Booked", the raw reply goes on to a confirmation call, together with
 * the payment parameters and payment type that the entry method stored in fields. A confirmed
 * booking with a non-empty voucher is shown as successful, and a voucher download then starts with
 * its own status on the view. Every other outcome sets the booking status to ERROR and shows an
 * error message.
 */
package com.caldevo.corporate.app.presenter.hotel;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.data.remote.response.hotel.afterbooking.HotelAfterBooking;
import com.caldevo.corporate.app.models.CommonResponse;
import com.caldevo.corporate.app.repo.HotelPaymentRepo;
import com.caldevo.corporate.app.ui.view.FlightFinalResultView;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.VoucherDownloadService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class HotelPaymentPresenter extends BasePresenter<FlightFinalResultView> {
    /**
     * Read only by updateBookingInfo, so a confirmation uses whatever the most recent entry call
     * stored; paymentParams stays null and paymentType stays empty until confirmHotel or
     * callHotelBooking runs.
     */
    private Map<String, Object> paymentParams;
    private String paymentType = "";

    private HotelPaymentRepo repo;

    /**
     * Builds the repository on first use and returns the same instance on every later call.
     */
    private HotelPaymentRepo getRepo() {
        if (repo == null) {
            repo = new HotelPaymentRepo();
        }
        return repo;
    }
    /**
     * Starts a paid booking: the view goes to PROCESSING, the payment data is kept for the
     * confirmation step, a token-name save runs, and bookReq is sent. replace is not used here; it
     * is only passed through to updateBookingInfo.
     */
    public void confirmHotel(Map<String, Object> paymentParams, String paymentType, String bookReq, String replace) {
        // Runs before any subscription below is added, so it cannot clear the token save or the
        // booking call started by this method.
        clearDisposable();
        getView().updateBookingView(StatusType.PROCESSING);
        this.paymentParams = paymentParams;
        this.paymentType = paymentType;
        // The save runs on its own, with no callbacks; the booking call does not wait for it, and
        // its result never reaches the view.
        addDisposable(PreferenceService.getInstance(getContext()).saveTokenName(getContext(),paymentParams)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe());

        // observeOn switches to the main thread, so onNext parses the reply and updates the view
        // on the UI thread.
        addDisposable(getRepo().confirmHotelBooking(getContext(),bookReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(@NonNull String s) {
                        try {
                            // The check is on the request bookReq, not on the reply s; an empty
                            // request goes to the error branch without the reply being parsed.
                            if (!TextUtils.isEmpty(bookReq)){
                                // new JSONObject throws when s is not a JSON object; the catch
                                // below turns that into the same error state as a rejected
                                // booking.
                                JSONObject object=new JSONObject(s);
                                if(object.has("hotel")){
                                    JSONObject hotelobj=object.optJSONObject("hotel");
                                    // Only the exact, case-sensitive status "Booked" continues;
                                    // for example "booked" or "Pending" reach the error branch.
                                    if(hotelobj!=null && hotelobj.has("status")
                                            && hotelobj.optString("status")!=null && "Booked".equals(hotelobj.optString("status"))){
                                        // The trip id is saved before the confirmation call, so it
                                        // stays saved even if that call fails; optString gives an
                                        // empty string when "tripId" is absent.
                                        PreferenceService.getInstance(ApplicationController.getContext()).saveTripID(hotelobj.optString("tripId"));

                                        // The whole raw reply s, not the original request, becomes
                                        // the bookReq argument of the confirmation call.
                                        updateBookingInfo(s,replace);
                                    } else {
                                        getView().updateBookingView(StatusType.ERROR);
                                        getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_booking_err),
                                                getContext().getString(R.string.msg_booking_error));
                                    }
                                } else {
                                    getView().updateBookingView(StatusType.ERROR);
                                    getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_booking_err),
                                            getContext().getString(R.string.msg_booking_error));
                                }
                            } else {
                                getView().updateBookingView(StatusType.ERROR);
                                getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_booking_err),
                                        getContext().getString(R.string.msg_booking_error));
                            }
                        }catch (Exception e){
                            getView().updateBookingView(StatusType.ERROR);
                            getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_booking_err),
                                    getContext().getString(R.string.msg_booking_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().updateBookingView(StatusType.ERROR);
                        getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_booking_err),
                                getContext().getString(R.string.msg_booking_error));
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Sends the confirmation with the stored paymentParams and paymentType, so one of the entry
     * methods must have set them first. It does not call clearDisposable, so its subscription is
     * added next to any that are still running.
     */
    public void updateBookingInfo(String bookReq, String replace) {
        getView().updateBookingView(StatusType.PROCESSING);
        addDisposable(getRepo().sendConfirmation(getContext(),bookReq,paymentParams,paymentType,replace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HotelAfterBooking>() {
                    @Override
                    public void onSuccess(@NonNull HotelAfterBooking hotelAfterBooking) {
                        // Every link must be present: a true status, data, booking and a non-empty
                        // voucher string. A missing voucher counts as a failed booking even when
                        // the status is true.
                        if (hotelAfterBooking != null && hotelAfterBooking.getStatus() &&
                                hotelAfterBooking.getData() != null &&
                                hotelAfterBooking.getData().getBooking() != null &&
                                hotelAfterBooking.getData().getBooking().getVoucher() != null &&
                                !TextUtils.isEmpty(hotelAfterBooking.getData().getBooking().getVoucher())) {
                            // The booking view turns to SUCCESS before the voucher download
                            // starts, so a failed download changes only the voucher view.
                            getView().showMessageView(StatusType.SUCCESS,getContext().getString(R.string.msg_booking_success),
                                    getContext().getString(R.string.msg_booking_sub));
                            getView().updateBookingView(StatusType.SUCCESS);
                            getView().updateTripId(hotelAfterBooking.getData().getBooking().getTripId());
                            getView().updateVoucherView(StatusType.PROCESSING);
                            // The voucher value goes to the download service unchanged; the
                            // download gets its own subscription in this presenter's disposables.
                            addDisposable(VoucherDownloadService.getInstance().downloadVoucher(hotelAfterBooking.getData().getBooking().getVoucher())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableObserver<CommonResponse>() {
                                        @Override
                                        public void onNext(@NonNull CommonResponse commonResponse) {
                                            // On success the response message becomes the voucher
                                            // link; a null response or a false status marks only
                                            // the voucher as failed.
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
                            getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_booking_err),
                                    getContext().getString(R.string.msg_booking_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().updateBookingView(StatusType.ERROR);
                        getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_booking_err),
                                getContext().getString(R.string.msg_booking_error));
                        e.printStackTrace();
                    }
                }));
    }
    /**
     * Starts a deposit booking: no payment parameters are collected, so an empty map and the fixed
     * type "deposit" are stored for the confirmation step. tokenId is passed to updateBookingInfo
     * in the replace position.
     */
    public void callHotelBooking(String bookReq, String tokenId) {
        clearDisposable();
        paymentParams = new HashMap<>();
        paymentType = "deposit";
        getView().updateBookingView(StatusType.PROCESSING);
        addDisposable(getRepo().confirmHotelBooking(getContext(),bookReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(@NonNull String s) {
                        try {
                            if (!TextUtils.isEmpty(bookReq)){
                                JSONObject object=new JSONObject(s);
                                if(object.has("hotel")) {
                                    JSONObject checkTkt = object.optJSONObject("hotel");
                                    // Unlike confirmHotel, no trip id is saved at this point; the
                                    // trip id reaches the view only through updateBookingInfo.
                                    if (checkTkt != null && checkTkt.has("status") && checkTkt.optString("status") != null && "Booked".equals(checkTkt.optString("status"))) {
                                        updateBookingInfo(s,tokenId);
                                    } else {
                                        getView().updateBookingView(StatusType.ERROR);
                                        getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_booking_err),
                                                getContext().getString(R.string.msg_booking_error));
                                    }
                                } else {
                                    // A reply with no "hotel" key, an empty request, or an
                                    // exception shows the credit-limit message. A non-Booked
                                    // status or a failed call shows the general booking error
                                    // instead.
                                    getView().updateBookingView(StatusType.ERROR);
                                    getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_credit_limit_book_error),
                                            getContext().getString(R.string.msg_credit_limit_book_error));
                                }
                            }else {
                                getView().updateBookingView(StatusType.ERROR);
                                getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_credit_limit_book_error),
                                        getContext().getString(R.string.msg_credit_limit_book_error));
                            }
                        }catch (Exception e){
                            getView().updateBookingView(StatusType.ERROR);
                            getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_credit_limit_book_error),
                                    getContext().getString(R.string.msg_credit_limit_book_error));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Unlike confirmHotel, the error is not printed here; only the view is
                        // updated.
                        getView().updateBookingView(StatusType.ERROR);
                        getView().showMessageView(StatusType.ERROR,getContext().getString(R.string.msg_booking_err),
                                getContext().getString(R.string.msg_booking_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
