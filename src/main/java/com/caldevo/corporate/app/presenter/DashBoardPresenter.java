/*
 * Fetches the corporate dashboard data and passes it to a DashBoardView, or passes an error text
 * if it cannot. The repository is made on the first call and kept. The request runs on the io
 * scheduler and both callbacks run on the Android main thread. This presenter shows no loader and
 * offers no retry.
 */
package com.caldevo.corporate.app.presenter;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.corpdashboard.CorpDashBoard;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.ui.view.DashBoardView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class DashBoardPresenter extends BasePresenter<DashBoardView> {

    private DashBoardRepo dashBoardRepo;

    public void CallDashBoardService(){
        if (dashBoardRepo == null)
        dashBoardRepo = new DashBoardRepo();
        addDisposable(dashBoardRepo.callDashBoardService(getContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CorpDashBoard>() {
                    @Override
                    public void onSuccess(@NonNull CorpDashBoard corpDashBoard) {
                        // A null body and a status of false both yield the hard-coded text Data
                        // unavailable rather than a string resource.
                        if (corpDashBoard != null && corpDashBoard.getStatus())
                            getView().showDashBoard(corpDashBoard);
                        else
                            getView().showError("Data unavailable");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // HTTP and unknown-host failures map to the network and internet resource
                        // strings, and a TPCException shows its own message. Any other error shows
                        // err_no_details, and the stack trace is printed afterwards in every case.
                        if (e instanceof  HttpException)
                            getView().showError(getContext().getString(R.string.msg_err_network));
                        else if (e instanceof UnknownHostException)
                            getView().showError(getContext().getString(R.string.msg_err_internet));
                        else if (e instanceof TPCException)
                            getView().showError(e.getMessage());
                        else
                            getView().showError(getContext().getString(R.string.err_no_details));
                        e.printStackTrace();
                    }
                }));

    }

}
