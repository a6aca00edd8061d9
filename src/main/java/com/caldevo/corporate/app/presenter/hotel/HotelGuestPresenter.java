/*
 * Handles the guest-details booking steps for a hotel: blocking rooms, preparing a booking for
 * payment, and submitting a corporate booking request. Each method sends one request through a
 * shared HotelRepo that is created on first use. The request runs on the io scheduler, the result
 * is handled on the Android main thread, and the subscription is registered with addDisposable.
 * Responses that carry a status flag are checked for the data the next view step needs, and a
 * non-empty server error message is shown in place of a generic text.
 */
package com.caldevo.corporate.app.presenter.hotel;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.corporatehotelbook.CorporateHotelBook;
import com.caldevo.corporate.app.data.remote.response.hotel.beforebooking.HotelBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.hotel.blockresponse.HotelBlockResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.HotelRepo;
import com.caldevo.corporate.app.ui.view.HotelGuestView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class HotelGuestPresenter extends BasePresenter<HotelGuestView> {

    private HotelRepo repo;

    /**
     * Blocks rooms using a request string prepared by the caller. Any non-null response goes to
     * showGuestDetail without its content being inspected.
     */
    public void reserveRooms(String request){
        getView().showProgress();
        addDisposable(getRepo().blockRooms(getContext(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<HotelBlockResponse>() {
                            @Override
                            public void onSuccess(@NonNull HotelBlockResponse response) {
                                getView().hideProgress();
                                if (response != null){
                                    getView().showGuestDetail(response);
                                } else {
                                    getView().showError(getContext().getString(R.string.no_reserve_rooms));
                                }
                            }

                            // Errors map to the network text, the no-internet text, the
                            // TPCException's own message, or the no-reserve-rooms text for
                            // anything else.
                            @Override
                            public void onError(@NonNull Throwable e) {
                                getView().hideProgress();
                                if (e instanceof HttpException){
                                    getView().showError(getContext().getString(R.string.msg_err_network));
                                } else if (e instanceof UnknownHostException){
                                    getView().showError(getContext().getString(R.string.msg_err_internet));
                                } else if (e instanceof TPCException){
                                    getView().showError(e.getMessage());
                                } else {
                                    getView().showError(getContext().getString(R.string.no_reserve_rooms));
                                }
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * Uses the main progress indicator rather than showProgress, and hides it at the start of both
     * callbacks.
     */
    public void hotelBeforeBooking(String txtPriceCode, String referenceId, String title, String firstName, String lastName){
        getView().showMainProgress();
        addDisposable(getRepo().beforeBooking(getContext(), txtPriceCode, referenceId, title, firstName, lastName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HotelBeforeBooking>() {
                    @Override
                    public void onSuccess(@NonNull HotelBeforeBooking response) {
                        getView().hideMainProgress();
                        // Payment starts only when the status is true and the data, booking, query
                        // params and order transaction id are all present. For example, a true
                        // status with a null transaction id shows the payment-initialise error
                        // instead.
                        if (response != null && response.getStatus()){
                            if (response.getData() != null && response.getData().getBooking() != null && response.getData().getQueryParams() != null && response.getData().getBooking().getOrderTransactionId() != null) {
                                getView().callPayment(response);
                            } else {
                                getView().hideMainProgress();
                                getView().showMessage(getContext().getString(R.string.err_payment_initialise));
                            }
                        } else if (response != null && response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMsg())){
                            getView().hideMainProgress();
                            getView().showMessage(response.getError().getErrorMsg());
                        } else {
                            getView().hideMainProgress();
                            getView().showMessage(getContext().getString(R.string.msg_booking_error_retry));
                        }

                    }

                    // Unlike the other calls, every exception type here gets the same generic
                    // message.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideMainProgress();
                        getView().showMessage(getContext().getString(R.string.err_something));
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * No progress is shown here. Every failure path calls hideProgress, while a confirmed request
     * id goes straight to showCorporateBookConfirm.
     */
    public void corporateBook(String request){
        addDisposable(getRepo().corporateHotelBooking(getContext(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<CorporateHotelBook>() {
                            @Override
                            public void onSuccess(@NonNull CorporateHotelBook response) {
                                if (response != null && response.getStatus()){
                                    // The request id must be non-null and non-empty, because it is
                                    // the only value passed on to the confirmation.
                                    if (response.getData() != null && response.getData().getRequestId() != null && !TextUtils.isEmpty(response.getData().getRequestId())){
                                        getView().showCorporateBookConfirm(response.getData().getRequestId());
                                    } else {
                                        getView().hideProgress();
                                        getView().showMessage(getContext().getString(R.string.msg_booking_error_retry));
                                    }
                                } else if (response != null && response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMsg())){
                                    getView().hideProgress();
                                    getView().showMessage(response.getError().getErrorMsg());
                                } else {
                                    getView().hideProgress();
                                    getView().showMessage(getContext().getString(R.string.msg_booking_error_retry));
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                getView().hideProgress();
                                if (e instanceof HttpException){
                                    getView().showMessage(getContext().getString(R.string.msg_err_network));
                                } else if (e instanceof UnknownHostException){
                                    getView().showMessage(getContext().getString(R.string.msg_err_internet));
                                } else if (e instanceof TPCException){
                                    getView().showMessage(e.getMessage());
                                } else {
                                    // Errors of any other type fall back to the no-details
                                    // message.
                                    getView().showMessage(getContext().getString(R.string.err_no_details));
                                }
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * Creates the repository lazily, so all three requests go through one instance.
     */
    private HotelRepo getRepo(){
        if (repo == null)
            repo = new HotelRepo();

        return repo;
    }
}
