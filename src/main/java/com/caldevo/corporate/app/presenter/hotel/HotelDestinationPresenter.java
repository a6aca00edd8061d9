/*
 * Looks up hotel destinations matching a text and passes a non-empty result list to the
 * HotelDestinationView, while failures become short messages. The repository is created on the
 * first call and reused after that. The request runs on the io scheduler, results arrive on the
 * Android main thread, and the subscription is handed to addDisposable.
 */
package com.caldevo.corporate.app.presenter.hotel;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.hotel.destination.DestinationService;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.HotelRepo;
import com.caldevo.corporate.app.ui.view.HotelDestinationView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class HotelDestinationPresenter extends BasePresenter<HotelDestinationView> {

    private HotelRepo repo;

    public void getDestination(String text){
        if (repo == null)
            repo = new HotelRepo();

        addDisposable(repo.getHotelDestination(getContext(), text)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<DestinationService>() {
                            @Override
                            public void onSuccess(@NonNull DestinationService response) {
                                // getStatus is checked for null before it is read as a boolean. A
                                // false status, or a null or empty result list, shows nothing, so
                                // the view keeps what it already had.
                                if (response != null && response.getStatus() != null && response.getStatus() && response.getResult() != null && !response.getResult().isEmpty()){
                                    getView().showDestination(response.getResult());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // A failed host lookup means there is no connection, a
                                // TPCException gets the generic error text, and any other error
                                // gets a fixed English message.
                                if (e instanceof UnknownHostException){
                                    getView().showMessage(getContext().getString(R.string.msg_err_internet));
                                } else if (e instanceof TPCException){
                                    getView().showMessage(getContext().getString(R.string.err_something));
                                } else {
                                    getView().showMessage("please Try After Some Time");
                                }
                                e.printStackTrace();
                            }
                        }));
    }
}
