/*
 * Loads the user's requests, approvals and bookings from DashBoardRepo and deletes a request,
 * passing each outcome to a RequestView. Each call builds a single-result observer, runs the
 * repo's Single on the RxJava IO scheduler, delivers the result on the Android main thread and
 * registers the subscription through addDisposable from BasePresenter. The three fetch methods
 * wrap the call in showLoader and hideLoader and map failures the same way: HTTP and unknown-host
 * errors offer a retry, while TPCException and other errors do not. The shared repo is created
 * lazily on first use and reused afterwards.
 */
package com.caldevo.corporate.app.presenter;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.deletemyrequest.DeleteRequest;
import com.caldevo.corporate.app.data.remote.myapprovals.MyApprovals;
import com.caldevo.corporate.app.data.remote.mybookings.MyBookings;
import com.caldevo.corporate.app.data.remote.myrequests.MyRequests;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.ui.view.RequestView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class RequestPresenter extends BasePresenter<RequestView> {

    /**
     * Stays null until one of the service methods reaches getDashBoardRepo, which creates it.
     */
    private DashBoardRepo dashBoardRepo;

    /**
     * The type string goes to the repo unchanged; this method does no filtering of its own.
     */
    public void getMyRequestService(String type) {
        // The loader is shown before subscribing because both onSuccess and onError hide it as
        // their first step.
        getView().showLoader();
        DisposableSingleObserver<MyRequests> disposable = new DisposableSingleObserver<MyRequests>() {
            @Override
            public void onSuccess(@NonNull MyRequests myRequests) {
                getView().hideLoader();
                // A null body or a false status counts as empty. For example, a response whose
                // getStatus() returns false shows the empty-requests text and ends at
                // showRetry(true).
                if (myRequests != null && myRequests.getStatus())
                    getView().showRequestView(myRequests);
                else {
                    getView().showError(getContext().getString(R.string.empty_requests));
                    getView().showRetry(true);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideLoader();
                // The order of the instanceof checks decides the message. An exception that
                // matches none of them falls through to the generic no-details text with retry
                // hidden.
                if (e instanceof HttpException) {
                    getView().showError(getContext().getString(R.string.msg_err_network));
                    getView().showRetry(true);
                } else if (e instanceof UnknownHostException) {
                    getView().showError(getContext().getString(R.string.msg_err_internet));
                    getView().showRetry(true);
                } else if (e instanceof TPCException) {
                    // TPCException supplies its own message, which is shown as it is, and no retry
                    // is offered.
                    getView().showError(e.getMessage());
                    getView().showRetry(false);
                } else {
                    getView().showError(getContext().getString(R.string.err_no_details));
                    getView().showRetry(false);
                }
                // The throwable is printed after the view has been updated; it is not rethrown.
                e.printStackTrace();
            }
        };
        // subscribeOn moves the repo work onto the IO pool, and observeOn brings both callbacks
        // back to the main thread, where the view is touched. addDisposable ties the subscription
        // to the presenter so it is disposed with the others.
        addDisposable(getDashBoardRepo().getMyRequestService(getContext(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposable));
    }

    public void getMyApprovalService(String type) {
        getView().showLoader();
        DisposableSingleObserver<MyApprovals> disposable = new DisposableSingleObserver<MyApprovals>() {
            @Override
            public void onSuccess(@NonNull MyApprovals myApprovals) {
                getView().hideLoader();
                // The same empty rule as for requests applies: a null or status-false response
                // shows the fixed "No Approvals" text and enables retry.
                if (myApprovals != null && myApprovals.getStatus())
                    getView().showMyApprovals(myApprovals);
                else {
                    getView().showError("No Approvals");
                    getView().showRetry(true);

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideLoader();
                // The error mapping matches getMyRequestService, including which cases show retry.
                if (e instanceof HttpException) {
                    getView().showError(getContext().getString(R.string.msg_err_network));
                    getView().showRetry(true);
                } else if (e instanceof UnknownHostException) {
                    getView().showError(getContext().getString(R.string.msg_err_internet));
                    getView().showRetry(true);
                } else if (e instanceof TPCException) {
                    getView().showError(e.getMessage());
                    getView().showRetry(false);
                } else {
                    getView().showError(getContext().getString(R.string.err_no_details));
                    getView().showRetry(false);
                }
                e.printStackTrace();
            }
        };
        addDisposable(getDashBoardRepo().getMyApprovalService(getContext(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposable));
    }

    public void getMyBookingService(String type) {
        getView().showLoader();
        DisposableSingleObserver<MyBookings> disposable = new DisposableSingleObserver<MyBookings>() {
            @Override
            public void onSuccess(@NonNull MyBookings myBookings) {
                getView().hideLoader();
                // Unlike requests and approvals, an empty bookings result hides the retry option
                // instead of showing it.
                if (myBookings != null && myBookings.getStatus())
                    getView().showMyBookings(myBookings);
                else {
                    getView().showError("No Bookings");
                    getView().showRetry(false);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideLoader();
                if (e instanceof HttpException) {
                    getView().showError(getContext().getString(R.string.msg_err_network));
                    getView().showRetry(true);
                } else if (e instanceof UnknownHostException) {
                    getView().showError(getContext().getString(R.string.msg_err_internet));
                    getView().showRetry(true);
                } else if (e instanceof TPCException) {
                    getView().showError(e.getMessage());
                    getView().showRetry(false);
                } else {
                    // This fallback is the only difference from the other fetch methods' error
                    // mapping: unknown errors show a booking-specific text instead of the
                    // no-details string.
                    getView().showError("Booking Data Unavailable");
                    getView().showRetry(false);
                }
                e.printStackTrace();
            }
        };
        addDisposable(getDashBoardRepo().getMyBookingService(getContext(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposable));
    }

    /**
     * No loader is shown for deletion and no retry flag is set. Every outcome except a confirmed
     * delete goes through showErrorMessage.
     */
    public void deleteMyRequestService(String requestID) {
        DisposableSingleObserver<DeleteRequest> single = new DisposableSingleObserver<DeleteRequest>() {
            @Override
            public void onSuccess(@NonNull DeleteRequest response) {
                // getStatus is null-checked before unboxing here. Success needs a true status and
                // data whose getDeleted() is true; for example, a true status with null data still
                // shows the "Cant Process" message.
                if (response != null && response.getStatus() != null && response.getStatus()) {
                    if (response.getData() != null && response.getData().getDeleted())
                        getView().updateAfterDeletion();
                    else
                        getView().showErrorMessage("Cant Process your Request Now");
                } else
                    getView().showErrorMessage("Cant Process your Request Now");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The exception checks run in the same order as in the fetch methods, but the text
                // goes to showErrorMessage, and no loader is hidden because none was shown.
                if (e instanceof HttpException) {
                    getView().showErrorMessage(getContext().getString(R.string.msg_err_network));
                } else if (e instanceof UnknownHostException) {
                    getView().showErrorMessage(getContext().getString(R.string.msg_err_internet));
                } else if (e instanceof TPCException) {
                    getView().showErrorMessage(e.getMessage());
                } else {
                    getView().showErrorMessage(getContext().getString(R.string.err_no_details));
                }
                e.printStackTrace();
            }
        };
        addDisposable(getDashBoardRepo().callDeleteMyRequest(getContext(), requestID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(single));
    }

    /**
     * Creates one DashBoardRepo per presenter on first use and returns the same instance for later
     * calls.
     */
    private DashBoardRepo getDashBoardRepo() {
        if (dashBoardRepo == null) {
            dashBoardRepo = new DashBoardRepo();
        }
        return dashBoardRepo;
    }
}
