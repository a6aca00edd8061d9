/*
 * Submits a booking cancellation and reports the result to a FeedBackView as a single message. The
 * ticket IDs are first joined into one string. The repository is created on first use and reused,
 * and the request runs on the io scheduler with its callbacks on the Android main thread. The
 * progress indicator is shown before the call and hidden in onNext or onError, while onComplete
 * does nothing.
 */
package com.caldevo.corporate.app.presenter;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.commonresp.CommonAPIResp;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.ManageBookingRepo;
import com.caldevo.corporate.app.ui.view.FeedBackView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.List;

public class CancelBookingPresenter extends BasePresenter<FeedBackView> {

    private ManageBookingRepo manageBookingRepo;

    public void processBooking(String refId, List<String> mTicketID, String reason,String otherDescription) {
        getView().showProgress();
        // IDs are appended with no separator, so ["T1", "T2"] becomes "T1T2". A null or empty list
        // leaves the empty string, which is still sent.
        String ticketIDs = "";
        if ((mTicketID != null) && (!mTicketID.isEmpty())) {
            for (String ID : mTicketID) {
                ticketIDs += ID;
            }
        }
        if (manageBookingRepo == null)
            manageBookingRepo = new ManageBookingRepo();
        addDisposable(manageBookingRepo.cancelBooking(getContext(), refId, ticketIDs,reason,otherDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CommonAPIResp>() {
                    @Override
                    public void onNext(@NonNull CommonAPIResp commonAPIResp) {
                        getView().hideProgress();
                        // Only a non-null response with status true counts as success, which shows
                        // the fixed success text and calls clearData. Any other response gets the
                        // generic error text. This runs for every item the Observable emits, so
                        // several emissions would show several messages.
                        if (commonAPIResp != null && commonAPIResp.getStatus()) {
                            getView().showMessage("Your Request submitted successfully");
                            getView().clearData();
                        }
                        else {
                            getView().showMessage(getContext().getString(R.string.err_something));

                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideProgress();
                        // Shown through showMessage with no retry option. Errors of an
                        // unrecognized type use err_something.
                        if (e instanceof HttpException)
                            getView().showMessage(getContext().getString(R.string.msg_err_network));
                        else if (e instanceof UnknownHostException)
                            getView().showMessage(getContext().getString(R.string.msg_err_internet));
                        else if (e instanceof TPCException)
                            getView().showMessage(e.getMessage());
                        else
                            getView().showMessage(getContext().getString(R.string.err_something));
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));


    }

}
