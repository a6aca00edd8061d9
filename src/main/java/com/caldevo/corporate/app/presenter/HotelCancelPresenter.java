/*
 * Submits a hotel booking cancellation for a booking and approval id through a ManageBookingRepo
 * created on first use, showing progress until the call finishes. A non-null response with status
 * true shows a success message; any other response or error shows an error message.
 */
package com.caldevo.corporate.app.presenter;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.HotelCancelBooking;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.ManageBookingRepo;
import com.caldevo.corporate.app.ui.view.HotelBookingDetailView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class HotelCancelPresenter extends BasePresenter<HotelBookingDetailView> {
    private ManageBookingRepo manageBookingRepo;

    /**
     * Both ids are passed unchanged along with the presenter context; the call subscribes on io
     * and reports on the main thread.
     */
    public void cancelHotelBooking(String bookingId, String approvalId) {
        getView().showProgress();
        if (manageBookingRepo == null)
            manageBookingRepo = new ManageBookingRepo();
        addDisposable(manageBookingRepo.cancelHotelBooking(getContext(), bookingId, approvalId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HotelCancelBooking>() {
                    @Override
                    public void onSuccess(@NonNull HotelCancelBooking hotelCancelBooking) {
                        getView().hideProgress();
                        // A null response and a status of false both lead to the same fixed "Can't
                        // process your request now" text.
                        if (hotelCancelBooking != null && hotelCancelBooking.getStatus()) {
                            getView().showSuccessMessage("Your hotel cancel request has been Submitted,We will notify you through email");
                        } else {
                            getView().showMessage("Can't process your request now");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideProgress();
                        // HttpException shows msg_err_network, UnknownHostException shows
                        // msg_err_internet, TPCException shows its own message and anything else
                        // shows err_something. For example, a non-2xx reply that Retrofit raises
                        // as HttpException shows msg_err_network.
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
                }));
    }
}
