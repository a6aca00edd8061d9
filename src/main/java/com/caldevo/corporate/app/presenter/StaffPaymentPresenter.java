/*
 * Loads the payment methods available to staff and fetches a payment status for a booking through
 * StaffPaymentRepo, reporting both to a StaffPaymentView. callPaymentMethods drives the main
 * progress indicator and getPaymentStatus drives the regular one. Both run the repo call on the IO
 * scheduler, deliver on the main thread and register through addDisposable. getPaymentStatus
 * receives an untyped result and branches on whether it is a PaymentStatus or an AirdocResponse.
 * Failures are reported through one of the showPaymentMethodError overloads.
 */
package com.caldevo.corporate.app.presenter;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.data.remote.payment.paymentstatus.PaymentStatus;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.StaffPaymentRepo;
import com.caldevo.corporate.app.ui.view.StaffPaymentView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class StaffPaymentPresenter extends BasePresenter<StaffPaymentView> {

    private StaffPaymentRepo staffPaymentRepo;

    /**
     * The flag is passed straight to getMyPaymentMethods.
     */
    public void callPaymentMethods(boolean travellerPayments) {
        getView().showMainProgress();
        DisposableSingleObserver<StaffPaymentMethods> disposable = new DisposableSingleObserver<StaffPaymentMethods>() {
            @Override
            public void onSuccess(@NonNull StaffPaymentMethods staffPaymentMethods) {
                getView().hideMainProgress();
                // The response goes to the view with no status or null check, unlike in
                // getPaymentStatus.
                getView().showPaymentMethod(staffPaymentMethods);

            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideMainProgress();
                if (e instanceof HttpException) {
                    getView().showPaymentMethodError(getContext().getString(R.string.msg_err_network));
                } else if (e instanceof UnknownHostException) {
                    getView().showPaymentMethodError(getContext().getString(R.string.msg_err_internet));
                } else if (e instanceof TPCException) {
                    getView().showPaymentMethodError(e.getMessage());
                } else {
                    // Unrecognised errors get this fixed text; the other three cases use the same
                    // mapping as the other presenters.
                    getView().showPaymentMethodError("Payment Methods unavailable");
                }
                e.printStackTrace();
            }
        };
        addDisposable(getStaffPaymentRepo().getMyPaymentMethods(travellerPayments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposable));
    }

    /**
     * The four arguments go to the repo along with the context. The repo may emit more than one
     * result type, so the observer is typed as Object.
     */
    public void getPaymentStatus(String paymentMethodId, boolean travellerPayment, String pnr, String format) {
        getView().showProgress();
        DisposableSingleObserver<Object> disposable = new DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(@NonNull Object object) {
                getView().hideProgress();
                // The try block covers the casts and the error-code parsing, so any exception
                // thrown while building the view update is caught below and shown as "Payment
                // Error".
                try {
                    // A null result shows "Payment Error". A non-null result that is neither of
                    // the two types checked below matches no branch, so the view only sees the
                    // progress hidden.
                    if (object != null) {
                        if (object instanceof PaymentStatus) {
                            PaymentStatus paymentStatus = (PaymentStatus) object;
                            if (paymentStatus.getStatus()) {
                                getView().showPaymentStatus(paymentStatus);
                            } else {
                                // The nested if-else has no braces: the inner else pairs with the
                                // TextUtils check and the outer else with the null check. As a
                                // result, both an empty message and a missing error object give
                                // "Payment Error".
                                if (paymentStatus.getError() != null)
                                    if (!TextUtils.isEmpty(paymentStatus.getError().getErrorMsg()))
                                        getView().showPaymentMethodError(paymentStatus.getError().getErrorMsg());
                                    else
                                        getView().showPaymentMethodError("Payment Error");
                                else
                                    getView().showPaymentMethodError("Payment Error");
                            }
                        } else if (object instanceof AirdocResponse) {
                            AirdocResponse airdocResponse = (AirdocResponse) object;
                            if (airdocResponse.getStatus()) {
                                // showPaymentStatus is overloaded; this call receives the
                                // AirdocResponse rather than a PaymentStatus.
                                getView().showPaymentStatus(airdocResponse);
                            } else {
                                if (airdocResponse.getError() != null)
                                    if (!TextUtils.isEmpty(airdocResponse.getError().getErrorMsg())) {
                                        // The error code arrives as a string and is parsed to an
                                        // int for the two-argument overload; for example, "42"
                                        // becomes 42. A non-numeric or null code throws, lands in
                                        // the catch and shows "Payment Error" without a code.
                                        int errorCode = Integer.parseInt(airdocResponse.getError().getErrorCode());
                                        getView().showPaymentMethodError(airdocResponse.getError().getErrorMsg(), errorCode);
                                    } else
                                        getView().showPaymentMethodError("Payment Error");
                                else
                                    getView().showPaymentMethodError("Payment Error");
                            }
                        }

                    } else {
                        getView().showPaymentMethodError("Payment Error");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showPaymentMethodError("Payment Error");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideProgress();
                // The exception mapping is the same as in callPaymentMethods, including its
                // fallback text.
                if (e instanceof HttpException) {
                    getView().showPaymentMethodError(getContext().getString(R.string.msg_err_network));
                } else if (e instanceof UnknownHostException) {
                    getView().showPaymentMethodError(getContext().getString(R.string.msg_err_internet));
                } else if (e instanceof TPCException) {
                    getView().showPaymentMethodError(e.getMessage());
                } else {
                    getView().showPaymentMethodError("Payment Methods unavailable");
                }
                e.printStackTrace();
            }
        };
        addDisposable(getStaffPaymentRepo().getPaymentStatus(getContext(), paymentMethodId, travellerPayment, pnr, format)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposable));

    }

    /**
     * Lazily creates the repo on first use and reuses it for both calls.
     */
    private StaffPaymentRepo getStaffPaymentRepo() {
        if (staffPaymentRepo == null) {
            staffPaymentRepo = new StaffPaymentRepo();
        }
        return staffPaymentRepo;
    }
}
