/*
 * Drives a request detail screen. It loads stored flight details, a supplier message and reference
 * ids from a FlightDetailRepo that is created on first use, and sends approval or
 * cancel-suggestion actions to the server. Each call subscribes to an RxJava stream on a
 * computation or io scheduler, delivers results on the Android main thread and passes the
 * subscription to addDisposable. After a successful action it makes a second call through a
 * DashBoardRepo to fetch the updated approval view. It stores that view in the SelectedRequest
 * singleton and may set a refresh flag in PreferenceService before asking the view to update.
 */
package com.caldevo.corporate.app.presenter;

import android.text.TextUtils;
import android.util.SparseArray;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.ReqOpType;
import com.caldevo.corporate.app.data.remote.approvalactions.ActionResponse;
import com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView;
import com.caldevo.corporate.app.data.remote.suggest.SuggestActionResp;
import com.caldevo.corporate.app.models.SelectedRequest;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.repo.FlightDetailRepo;
import com.caldevo.corporate.app.ui.view.DetailedInfoView;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.List;

public class DetailedViewPresenter extends BasePresenter<DetailedInfoView> {


    /**
     * Created on first use by getFlightDetailRepo, and every method here reaches it only through
     * that getter.
     */
    private FlightDetailRepo flightDetailRepo;
    /**
     * Package-private and also created lazily, but inline in the two action methods just before
     * their follow-up approval-view call; once set, the same instance is reused.
     */
    DashBoardRepo dashBoardRepo;

    /**
     * Loads the flight detail list for the given key and hands it to the view, or shows the empty
     * state when the list is null, empty or the load fails.
     */
    public void updateFlightInfo(int primaryKey) {
        addDisposable(getFlightDetailRepo().modifyFlightInfo(primaryKey)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation())
                .subscribeWith(new DisposableSingleObserver<List>() {
                    @Override
                    public void onSuccess(@NonNull List flightDetailsEntities) {
                        // Null and empty both lead to showFlightListEmpty, so updateFlightInfo on
                        // the view never receives an empty list.
                        if (flightDetailsEntities != null && !flightDetailsEntities.isEmpty())
                            getView().updateFlightInfo(flightDetailsEntities);
                        else
                            getView().showFlightListEmpty();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error is printed and then shown as an empty list, so a failed load
                        // and a real absence of flights look the same on screen.
                        e.printStackTrace();
                        getView().showFlightListEmpty();
                    }
                }));
    }

    /**
     * Fetches message text for the supplier id and passes it to showConversation; a null or empty
     * string, or any error, leads to showMessageError instead.
     */
    public void getMessage(int supplierId) {
        addDisposable(getFlightDetailRepo().processMessage(supplierId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation())
                .subscribeWith(new DisposableSingleObserver<String>() {

                    @Override
                    public void onSuccess(@NonNull String message) {
                        // TextUtils.isEmpty is true for both null and zero length, so a message of
                        // "" goes to showMessageError just like null.
                        if (!TextUtils.isEmpty(message))
                            getView().showConversation(message);
                        else
                            getView().showMessageError();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        getView().showMessageError();
                    }
                }));
    }

    /**
     * Reads the reference ids for the key as a SparseArray from an Observable rather than a
     * Single, so onNext may run more than once and each emission overwrites the ids set before.
     */
    public void updateReferenceIds(int primaryKey) {
        addDisposable(getFlightDetailRepo().processReferences(primaryKey)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation())
                .subscribeWith(new DisposableObserver<SparseArray<String>>() {
                    @Override
                    public void onNext(@NonNull SparseArray<String> stringSparseArray) {
                        // Key 1 carries the approval id and key 2 the request id; SparseArray.get
                        // returns null for an absent key, so the view can be given null for
                        // either.
                        getView().setApprovalId(stringSparseArray.get(1));
                        getView().setRequestId(stringSparseArray.get(2));
                    }

                    // Errors and completion are ignored, so a failed lookup leaves the view with
                    // whatever ids it already had.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                }));
    }

    /**
     * Sends the approve flag for a cancel suggestion on requestId and, on success, refetches the
     * approval view by bookingId. Progress is shown first and hidden in every terminal branch of
     * both calls.
     */
    public void approveCancelSuggestion(String requestId, String bookingId, boolean approve) {
        getView().showProgress();
        // Subscribes on the io scheduler rather than computation; the error handling below expects
        // HTTP and host-lookup failures from this call.
        addDisposable(getFlightDetailRepo().approveCancel(requestId, approve)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<SuggestActionResp>() {

                    @Override
                    public void onSuccess(@NonNull SuggestActionResp suggestActionResp) {
                        // Only a non-null response with status true starts the follow-up fetch;
                        // any other result ends in the else branch with a message.
                        if (suggestActionResp != null && suggestActionResp.getStatus()) {
                            if (dashBoardRepo == null)
                                dashBoardRepo = new DashBoardRepo();
                            // The follow-up call starts inside onSuccess and is tracked by its own
                            // addDisposable; it looks the approval view up by bookingId with the
                            // fixed string "flight".
                            addDisposable(dashBoardRepo.getMyApprovalViewServiceCall(getContext(), bookingId, "flight")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableSingleObserver<MyApprovalView>() {

                                        @Override
                                        public void onSuccess(@NonNull MyApprovalView myApprovalView) {
                                            getView().hideProgress();
                                            if (myApprovalView != null) {
                                                // Stores the fresh view in the SelectedRequest
                                                // singleton, so code that reads it later sees the
                                                // state after the action.
                                                SelectedRequest.getInstance().setMyApprovalView(myApprovalView);
                                                // The chain below takes index 0 of two nested lists,
                                                // so a null link, an empty list or a null logged-in
                                                // user id throws. The catch only prints it, so the
                                                // success message and updateViews still run.
                                                try {
                                                    String currentLoggedInApproverId = PreferenceService.getInstance(ApplicationController.getContext()).getUserId();
                                                    String currentProcessingApproverId = myApprovalView.getData().getApprovalview().getSecondHierarchy().get(0).getApprovaluserdetails().get(0).getStaffProfile().getUsersId();
                                                    // The refresh flag is saved only when the logged-in
                                                    // user id equals the first second-hierarchy
                                                    // approver's id ignoring case; for example "abc12"
                                                    // and "ABC12" match.
                                                    if (currentLoggedInApproverId.equalsIgnoreCase(currentProcessingApproverId)) {
                                                        PreferenceService.getInstance(ApplicationController.getContext()).saveRequestRefresh(true);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // Reached whether or not the refresh flag was saved.
                                                getView().showMessage("Your Request Processed Successfully");
                                                getView().updateViews();
                                            } else {
                                                getView().showMessage("Data un available");
                                            }
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            getView().hideProgress();
                                            // Error mapping: HttpException shows msg_err_network,
                                            // UnknownHostException shows msg_err_internet and
                                            // TPCException shows its own message; anything else
                                            // shows err_no_suggestions.
                                            if (e instanceof HttpException) {
                                                getView().showMessage(getContext().getString(R.string.msg_err_network));
                                            } else if (e instanceof UnknownHostException) {
                                                getView().showMessage(getContext().getString(R.string.msg_err_internet));
                                            } else if (e instanceof TPCException) {
                                                getView().showMessage(e.getMessage());
                                            } else {
                                                getView().showMessage(getContext().getString(R.string.err_no_suggestions));
                                            }
                                            e.printStackTrace();
                                        }
                                    }));

                        } else {
                            // When status is false, the server's error text is used if present and
                            // non-empty; otherwise the generic err_something string is shown.
                            if (suggestActionResp != null && suggestActionResp.getError() != null && !TextUtils.isEmpty(suggestActionResp.getError().getErrorMsg())) {
                                getView().hideProgress();
                                getView().showMessage(suggestActionResp.getError().getErrorMsg());
                            } else {
                                getView().hideProgress();
                                getView().showMessage(getContext().getString(R.string.err_something));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideProgress();
                        // Same mapping as the follow-up handler, except the fallback is
                        // err_something and the exception is not printed.
                        if (e instanceof HttpException) {
                            getView().showMessage(getContext().getString(R.string.msg_err_network));
                        } else if (e instanceof UnknownHostException) {
                            getView().showMessage(getContext().getString(R.string.msg_err_internet));
                        } else if (e instanceof TPCException) {
                            getView().showMessage(e.getMessage());
                        } else {
                            getView().showMessage(getContext().getString(R.string.err_something));
                        }
                    }
                }));
    }

    /**
     * Applies the action given by reqOpType with the approval status and reason, then follows the
     * same refetch-and-update path as approveCancelSuggestion. It differs in two ways: it first
     * saves savemyApprovalUpdationFlag(true), and it refetches by requestId instead of bookingId.
     */
    public void applyRequestActions(final ReqOpType reqOpType, String requestId, String bookingId, String approveStatus, String reason) {
        getView().showProgress();
        addDisposable(getFlightDetailRepo().applyRequestActions(reqOpType, requestId, bookingId, approveStatus, reason)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<ActionResponse>() {

                    @Override
                    public void onSuccess(@NonNull ActionResponse response) {
                        if (response != null && response.getStatus()) {
                            // Saved as soon as the action succeeds, before the follow-up fetch and
                            // whatever its outcome.
                            PreferenceService.getInstance(getContext()).savemyApprovalUpdationFlag(true);
                            if (dashBoardRepo == null)
                                dashBoardRepo = new DashBoardRepo();

                            // Passes requestId as the lookup key here, while
                            // approveCancelSuggestion passes bookingId at the same step.
                            addDisposable(dashBoardRepo.getMyApprovalViewServiceCall(getContext(), requestId, "flight")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableSingleObserver<MyApprovalView>() {

                                        @Override
                                        public void onSuccess(@NonNull MyApprovalView myApprovalView) {
                                            getView().hideProgress();
                                            if (myApprovalView != null) {
                                                SelectedRequest.getInstance().setMyApprovalView(myApprovalView);

                                                // Same guarded lookup as in approveCancelSuggestion:
                                                // any exception in the nested chain is printed and
                                                // the success message still follows.
                                                try {
                                                    String currentLoggedInApproverId = PreferenceService.getInstance(ApplicationController.getContext()).getUserId();

                                                    String currentProcessingApproverId = myApprovalView.getData().getApprovalview().getSecondHierarchy().get(0).getApprovaluserdetails().get(0).getStaffProfile().getUsersId();
                                                    if (currentLoggedInApproverId.equalsIgnoreCase(currentProcessingApproverId)) {
                                                        PreferenceService.getInstance(ApplicationController.getContext()).saveRequestRefresh(true);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                getView().showMessage("Your Request Processed Successfully");
                                                getView().updateViews();
                                            } else {
                                                getView().showMessage("Data un available");
                                            }
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            getView().hideProgress();
                                            if (e instanceof HttpException) {
                                                getView().showMessage(getContext().getString(R.string.msg_err_network));
                                            } else if (e instanceof UnknownHostException) {
                                                getView().showMessage(getContext().getString(R.string.msg_err_internet));
                                            } else if (e instanceof TPCException) {
                                                getView().showMessage(e.getMessage());
                                            } else {
                                                getView().showMessage(getContext().getString(R.string.err_no_suggestions));
                                            }
                                            e.printStackTrace();
                                        }
                                    }));

                        } else {
                            if (response != null && response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMsg())) {
                                getView().hideProgress();
                                getView().showMessage(response.getError().getErrorMsg());
                            } else {
                                getView().hideProgress();
                                getView().showMessage(getContext().getString(R.string.err_something));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideProgress();
                        // This handler singles out only UnknownHostException; HttpException and
                        // TPCException both fall through to err_something, unlike the follow-up
                        // handler above.
                        if (e instanceof UnknownHostException) {
                            getView().showMessage(getContext().getString(R.string.msg_err_internet));
                        } else {
                            getView().showMessage(getContext().getString(R.string.err_something));
                        }
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Creates the repo on the first call and returns that same instance afterwards, so all five
     * repo calls in this presenter share one FlightDetailRepo.
     */
    private FlightDetailRepo getFlightDetailRepo() {
        if (flightDetailRepo == null)
            flightDetailRepo = new FlightDetailRepo();
        return flightDetailRepo;
    }
}
