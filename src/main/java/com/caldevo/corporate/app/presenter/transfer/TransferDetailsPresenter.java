/*
 * Drives the transfer steps before payment: loading the details of the chosen transfer, blocking a
 * vehicle, and the pre-booking call that opens payment. Each request runs on the IO scheduler with
 * results on the main thread, and each subscription is registered through addDisposable. Results
 * pass to later steps through the SelectedTransfer singleton, which receives the first transfer on
 * a successful detail load and the blocked transfer after a block. The view gets progress, retry
 * and payment calls, and one lazily created TransferRepo serves every request.
 */
package com.caldevo.corporate.app.presenter.transfer;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.transfer.TransBeforeResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferBlockResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferDetailsResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.transfers.SelectedTransfer;
import com.caldevo.corporate.app.repo.TransferRepo;
import com.caldevo.corporate.app.ui.view.TransferDetailsView;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class TransferDetailsPresenter extends BasePresenter<TransferDetailsView> {
    private TransferRepo transferRepo;

    /**
     * Progress is shown before subscribing; every onNext path and onError hide it again, while
     * onComplete does nothing.
     */
    public void getTransferDetail() {
        getView().showProgress();

        DisposableObserver<TransferDetailsResponse> observer = new
                DisposableObserver<TransferDetailsResponse>() {
            @Override
            public void onNext(@NonNull TransferDetailsResponse transferDetailsResponse) {
                try {
                    getView().hideProgress();
                    // Each link of the response chain is checked before use because any of them
                    // may be null; the response is accepted only when its first transfer entry has
                    // at least one vehicle, and only that first entry is used.
                    if (null != transferDetailsResponse && transferDetailsResponse.getTransfersResult() != null
                            && transferDetailsResponse.getTransfersResult().getTransfer() != null
                            && transferDetailsResponse.getTransfersResult().getTransfer().getTransfer() != null
                            && !transferDetailsResponse.getTransfersResult().getTransfer().getTransfer().isEmpty()
                            && transferDetailsResponse.getTransfersResult().getTransfer().getTransfer().get(0) != null
                            && transferDetailsResponse.getTransfersResult().getTransfer().getTransfer().get(0).getTransferVehicles() != null
                            && transferDetailsResponse.getTransfersResult().getTransfer().getTransfer().get(0).getTransferVehicles().getTransferVehicle() != null &&
                            !transferDetailsResponse.getTransfersResult().getTransfer().getTransfer().get(0).getTransferVehicles().getTransferVehicle().isEmpty()) {

                        // The first transfer is stored in the shared singleton before the view
                        // gets its vehicles, so later steps can read the selected details.
                        SelectedTransfer.getInstance().setSelectedTransDetails(transferDetailsResponse.getTransfersResult().getTransfer().getTransfer().get(0));
                        getView().setTransferVehicles(transferDetailsResponse.getTransfersResult().getTransfer().getTransfer().get(0).getTransferVehicles().getTransferVehicle());
                    } else {
                        // An empty or incomplete response marks the operation as failed and shows
                        // the transfer-details error through showCarError.
                        getView().updateOperationStatus(false);
                        getView().showCarError(getContext().getString(R.string.err_transfer_details), true);
                    }
                } catch (Exception e) {
                    // An exception while updating the view is only printed; progress is hidden
                    // again in case the exception came from the first hide call.
                    e.printStackTrace();
                    getView().hideProgress();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Every path first marks the operation failed and hides progress. Network, no-host
                // and TPCException failures enable retry, the last one showing the exception's own
                // message; any other error shows the no-car message and disables retry.
                getView().updateOperationStatus(false);
                getView().hideProgress();
                if (e instanceof HttpException) {
                    getView().showError(getContext().getString(R.string.msg_err_network));
                    getView().enableRetry(true);
                } else if (e instanceof UnknownHostException) {
                    getView().showError(getContext().getString(R.string.msg_err_internet));
                    getView().enableRetry(true);
                } else if (e instanceof TPCException) {
                    getView().showError(e.getMessage());
                    getView().enableRetry(true);

                } else {
                    getView().showError(getContext().getString(R.string.no_car_found));
                    getView().enableRetry(false);
                }
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };


        // No parameters are passed from here to the detail request.
        addDisposable(getTransferRepo().getDetailsPresenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Blocks one vehicle with the given trip and passenger values. subscribeOn affects the
     * upstream wherever it appears in the chain, so the request still runs on the IO scheduler
     * while observeOn delivers results on the main thread.
     */
    public void blockTransfer(String type, String providerCode, String vehicleCode, String arrival, String autoCancel, String touristName, String departFlight, String arrivalFlight) {
        getView().showProgressDialog();
        addDisposable(getTransferRepo().blockCar(type, providerCode, vehicleCode, arrival, autoCancel, touristName, departFlight, arrivalFlight)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<TransferBlockResponse>() {
                    @Override
                    public void onNext(TransferBlockResponse transferBlockResponse) {
                        getView().hideProgressDialog();
                        // The blocked transfer is stored in the singleton before the payment
                        // methods are shown, so the payment step can read it.
                        SelectedTransfer.getInstance().setBlockedTransfer(transferBlockResponse.getTransfersResult().getTransfer());
                        getView().showPaymentMethods(transferBlockResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error mapping matches the detail load but reports through
                        // showMessage, and hides both the progress indicator and the progress
                        // dialog.
                        getView().updateOperationStatus(false);
                        getView().hideProgress();
                        getView().hideProgressDialog();
                        if (e instanceof HttpException) {
                            getView().showMessage(getContext().getString(R.string.msg_err_network));
                            getView().enableRetry(true);
                        } else if (e instanceof UnknownHostException) {
                            getView().showMessage(getContext().getString(R.string.msg_err_internet));
                            getView().enableRetry(true);
                        } else if (e instanceof TPCException) {
                            getView().showMessage(e.getMessage());
                            getView().enableRetry(true);

                        } else {
                            getView().showMessage(getContext().getString(R.string.no_car_found));
                            getView().enableRetry(false);
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    /**
     * Sends the block response with the contact details to start booking before payment; payment
     * can start only when the response carries a true status, data, a non-empty order transaction
     * id and a non-empty amount.
     */
    public void transferBeforeBooking(TransferBlockResponse transferBlockResponse, String email, String contact, String sameAsPassenger, String whatsNumber) {
        getView().showProgressDialog();
        addDisposable(getTransferRepo().transferBeforeBooking(transferBlockResponse, email, contact, sameAsPassenger, whatsNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<TransBeforeResponse>() {
                    @Override
                    public void onSuccess(@NonNull TransBeforeResponse beforeBookingResp) {
                        getView().hideProgressDialog();
                        if (beforeBookingResp != null && beforeBookingResp.getStatus() && beforeBookingResp.getData() != null
                                && !TextUtils.isEmpty(beforeBookingResp.getData().getOrderTransactionId())
                                && !TextUtils.isEmpty(beforeBookingResp.getData().getAmount())) {
                            // The order transaction id is saved as the trip id before payment
                            // starts, so it is stored even when payment then fails to initialise.
                            PreferenceService.getInstance(getContext()).saveTripID(beforeBookingResp.getData().getOrderTransactionId());
                            // A non-empty SDK token starts payment; without one, non-null query
                            // parameters also start payment with the same arguments, and only when
                            // both are absent is the initialise error shown.
                            if (!TextUtils.isEmpty(beforeBookingResp.getData().getSdkToken()))
                                getView().startPayment(beforeBookingResp.getData().getSdkToken(), beforeBookingResp, beforeBookingResp.getData().getAmount());
                            else if (beforeBookingResp.getData().getQueryParams() != null)
                                getView().startPayment(beforeBookingResp.getData().getSdkToken(), beforeBookingResp, beforeBookingResp.getData().getAmount());
                            else
                                getView().showMessage(getContext().getString(R.string.err_payment_initialise));

                        } else if (beforeBookingResp != null && beforeBookingResp.getError() != null && !TextUtils.isEmpty(beforeBookingResp.getError().getErrorMsg())) {

                            // A failed response with a non-empty server error message shows that
                            // text; anything else falls through to the generic retry message.
                            getView().showMessage(beforeBookingResp.getError().getErrorMsg());

                        } else {
                            getView().showMessage(getContext().getString(R.string.msg_booking_error_retry));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only a missing host gets a specific message; HTTP and all other errors
                        // share the generic one, and retry state is not touched here.
                        getView().hideProgressDialog();
                        if (e instanceof HttpException) {
                            getView().showMessage(getContext().getString(R.string.err_something));

                        } else if (e instanceof UnknownHostException) {
                            getView().showMessage(getContext().getString(R.string.msg_err_internet));
                        } else {
                            getView().showMessage(getContext().getString(R.string.err_something));
                        }
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Creates the repository on first use; every request in this presenter goes through this
     * getter.
     */
    private TransferRepo getTransferRepo() {
        if (transferRepo == null)
            transferRepo = new TransferRepo();
        return transferRepo;
    }
}
