/*
 * Runs the insurance booking flow after payment and reports it to a FlightFinalResultView in
 * stages. bookInsurance drops earlier subscriptions, saves the payment token data and books by id.
 * Only a response whose insurance booking status equals "Booked", ignoring case, leads to the
 * after-booking call, which takes the token, the amount and the book response. A successful
 * after-booking result that carries a voucher marks the booking a success, shows the trip id and
 * starts a voucher download. That download drives the voucher view on its own. Every nested
 * subscription is added to the same disposable set, so clearDisposable at the start of a new
 * booking cancels any stage still running.
 */
package com.caldevo.corporate.app.presenter.insurance;

import android.content.Context;
import android.text.TextUtils;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.data.remote.response.insurance.afterbooking.InsuranceAfterBooking;
import com.caldevo.corporate.app.data.remote.response.insurance.bookresponse.InsuranceBookResponse;
import com.caldevo.corporate.app.models.CommonResponse;
import com.caldevo.corporate.app.repo.InsuranceRepo;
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

public class InsuranceBookingPresenter extends BasePresenter<FlightFinalResultView> {

    /**
     * Created on first use by getInsuranceRepo.
     */
    private InsuranceRepo insuranceRepo;

    /**
     * tokenName is the map saved to preferences and later sent, with amount, to the after-booking
     * call. BooingId selects the booking to confirm.
     */
    public void bookInsurance(Map<String, Object> tokenName, String amount, String BooingId)
    {
        // Clears subscriptions left from an earlier attempt before starting, so only one booking
        // chain reports to the view at a time.
        clearDisposable();
        getView().updateBookingView(StatusType.PROCESSING);

        // The token save is started on the io scheduler and its result is ignored. It is not
        // registered with addDisposable, and the booking request below does not wait for it.
        PreferenceService.getInstance(getContext()).saveTokenName(getContext(), tokenName)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe();

        addDisposable(
                getInsuranceRepo().insuranceBook(getContext(), BooingId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<InsuranceBookResponse>() {
                            @Override
                            public void onNext(@NonNull InsuranceBookResponse insuranceBookResponse) {
                                // Each link of the chain is null-checked before the status
                                // comparison. The literal comes first, so a null status is simply
                                // not equal to it.
                                if(insuranceBookResponse != null && insuranceBookResponse.getInsuranceResult() != null
                                && insuranceBookResponse.getInsuranceResult().getInsurance() != null
                                        && "Booked".equalsIgnoreCase(insuranceBookResponse.getInsuranceResult()
                                        .getInsurance().getBookingStatus())){

                                    // The booking view stays in PROCESSING while the after-booking
                                    // call runs.
                                    getView().updateBookingView(StatusType.PROCESSING);
                                    addDisposable(getInsuranceRepo().insuranceAfterBooking(getContext(), tokenName, amount, insuranceBookResponse)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribeWith(new DisposableSingleObserver<InsuranceAfterBooking>() {
                                                @Override
                                                public void onSuccess(@NonNull InsuranceAfterBooking insuranceAfterBooking) {

                                                    // getStatus is checked for null before it is used as
                                                    // a boolean. Success also requires data with a
                                                    // non-empty voucher.
                                                    if(insuranceAfterBooking != null && insuranceAfterBooking.getStatus() != null
                                                    && insuranceAfterBooking.getStatus() && insuranceAfterBooking.getData() != null
                                                            && !TextUtils.isEmpty(insuranceAfterBooking.getData().getVoucher())){
                                                        getView().showMessageView(StatusType.SUCCESS, getContext().getString(R.string.msg_booking_success),
                                                                getContext().getString(R.string.msg_booking_sub) );
                                                        getView().updateBookingView(StatusType.SUCCESS);
                                                        getView().updateTripId(insuranceAfterBooking.getData().getTripId());
                                                        // The booking success is shown before the voucher
                                                        // starts downloading, so a voucher failure changes
                                                        // only the voucher view.
                                                        getView().updateVoucherView(StatusType.PROCESSING);
                                                        addDisposable(VoucherDownloadService.getInstance().downloadVoucher(insuranceAfterBooking.getData().getVoucher())
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribeWith(new DisposableObserver<CommonResponse>() {
                                                                    @Override
                                                                    public void onNext(@NonNull CommonResponse commonResponse) {
                                                                        if(commonResponse != null && commonResponse.getStatus()){
                                                                            // On a successful download, the response message is
                                                                            // used as the voucher link.
                                                                            getView().updateVoucherLink(commonResponse.getMessage());
                                                                            getView().updateVoucherView(StatusType.SUCCESS);
                                                                        }else{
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

                                                    }else{
                                                        // A false or missing status, missing data, or an
                                                        // empty voucher counts as a booking failure.
                                                        getView().updateBookingView(StatusType.ERROR);
                                                        getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err),
                                                                getContext().getString(R.string.msg_booking_error));
                                                    }
                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {
                                                    // An error in the after-booking call only marks the
                                                    // booking view failed. It shows no message view,
                                                    // unlike the other failure paths.
                                                    getView().updateBookingView(StatusType.ERROR);
                                                }
                                            }));

                                }else{
                                    getView().updateBookingView(StatusType.ERROR);
                                    getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err),
                                            getContext().getString(R.string.msg_booking_error));
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // A failed booking request sets the error state and shows the same
                                // booking-error messages as a non-"Booked" response.
                                getView().updateBookingView(StatusType.ERROR);
                                getView().showMessageView(StatusType.ERROR, getContext().getString(R.string.msg_booking_err),
                                        getContext().getString(R.string.msg_booking_error));
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));

    }





    /**
     * setContext and setView only delegate to the base presenter. Both must be called before
     * bookInsurance, which uses the context and the view right away.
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
     * Package-visible final accessor. It creates the repository once and reuses it for both the
     * booking call and the after-booking call.
     */
    final InsuranceRepo getInsuranceRepo() {
        if (insuranceRepo == null) {
            this.insuranceRepo = new InsuranceRepo();
        }
        return insuranceRepo;
    }
}
