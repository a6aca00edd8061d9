/*
 * Runs the car booking chain for the result screen. bookCar saves the booking parameters through
 * PreferenceService and, alongside that, asks CarSearchRepo to book. CarDetailsObserver checks the
 * reply and calls processAfterBooking, whose CarAfterBookingObserver calls downloadVoucher on
 * success, ending in VoucherDownloadObserver. Each step marks the view as processing first, and
 * every subscription is registered through addDisposable.
 */
package com.caldevo.corporate.app.presenter.cars;

import android.content.Context;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.data.remote.response.cars.details.CarDetailsResponse;
import com.caldevo.corporate.app.repo.CarSearchRepo;
import com.caldevo.corporate.app.ui.view.FlightFinalResultView;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.VoucherDownloadService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CarResultPresenter extends BasePresenter<FlightFinalResultView> {

    private CarSearchRepo repo;

    public void bookCar(Map<String, Object> params, String encryptedValue) {

        getView().updateBookingView(StatusType.PROCESSING);

        // The token save runs entirely on the io scheduler with an empty subscribe, so its outcome
        // is never reported to the view and the booking request below does not wait for it.
        addDisposable(PreferenceService.getInstance(getContext())
                .saveTokenName(getContext(), params)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe());

        addDisposable(getRepo().bookCar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CarDetailsObserver(this, params, encryptedValue)));

    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
    }

    @Override
    public void setView(FlightFinalResultView view) {
        super.setView(view);
    }

    private CarSearchRepo getRepo() {
        if (repo == null)
            repo = new CarSearchRepo();
        return repo;
    }

    /**
     * Called by CarDetailsObserver with the params and encrypted value it carried from bookCar,
     * plus the details response that showed the car as booked.
     */
    void processAfterBooking(Map params, String encryptedValue, CarDetailsResponse response) {

        getView().updateBookingView(StatusType.PROCESSING);

        addDisposable((Disposable) getRepo()
                .carAfterBooking(getContext(), params, encryptedValue, response)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new CarAfterBookingObserver(this)));
    }

    void downloadVoucher(String voucher) {

        getView().updateVoucherView(StatusType.PROCESSING);

        addDisposable(VoucherDownloadService.getInstance()
                .downloadVoucher(voucher)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new VoucherDownloadObserver(this)));
    }
}
