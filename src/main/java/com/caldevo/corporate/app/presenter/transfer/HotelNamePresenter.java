/*
 * Looks up hotel names for a destination and passes any matches to the hotel name search view,
 * running the repository request on the IO scheduler and delivering the single result on the main
 * thread.
 */
package com.caldevo.corporate.app.presenter.transfer;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.transfer.HotelNameResp;
import com.caldevo.corporate.app.repo.HotelRepo;
import com.caldevo.corporate.app.ui.view.HotelNameSearchView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class HotelNamePresenter extends BasePresenter<HotelNameSearchView>{
    private HotelRepo hotelRepo;

    public void getHotelName(String hotelName, String destination) {
        // The repository is created on the first lookup and kept for later ones.
        if (hotelRepo == null)
            hotelRepo = new HotelRepo();

        DisposableSingleObserver<HotelNameResp> observser = new DisposableSingleObserver<HotelNameResp>() {
            @Override
            public void onSuccess(@NonNull HotelNameResp hotelNameResp) {
                if (hotelNameResp != null ) {
                    try {
                        // Hotels are shown only when the status is present and true and the data
                        // list is non-empty; any other successful response, including a null one,
                        // leaves the view unchanged with no message.
                        if (hotelNameResp.getStatus() != null &&
                                hotelNameResp.getStatus() && hotelNameResp.getData() != null &&
                                !hotelNameResp.getData().isEmpty())
                            getView().showHotels(hotelNameResp.getData());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Only a failed request shows a message, the generic error string, before the
                // error is printed.
                getView().showMessage(getContext().getString(R.string.err_something));
                e.printStackTrace();
            }
        };

        addDisposable(hotelRepo.searchHotelName(hotelName, destination).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observser));
    }
}
