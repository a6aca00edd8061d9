/*
 * Loads hotel rooms, photos, cancellation policy and review data for a HotelRoomsView. Each public
 * method gets a Single from a HotelRepo that is created on first use, runs it on the io scheduler,
 * delivers the result on the Android main thread, and registers the subscription with
 * addDisposable so the base presenter can dispose it. Successful results go to a view callback.
 * Failures are matched by exception type to a string resource or message and sent to an error
 * callback. The view and context must be set on the base presenter before any call, because every
 * callback reaches them through getView and getContext.
 */
package com.caldevo.corporate.app.presenter.hotel;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelcancelpolicy.CancelPolicyResult;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo.HotelInfo;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.HotelRooms;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelLocationId;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelReview;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.HotelRepo;
import com.caldevo.corporate.app.ui.view.HotelRoomsView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public class HotelRoomPresenter extends BasePresenter<HotelRoomsView> {

    /**
     * Created on first use by getHotelRepo and reused for every later request from this presenter.
     */
    private HotelRepo hotelRepo;

    public HotelRoomPresenter() {
    }

    /**
     * Passes the query map unchanged to the repository. The result, or an error text, goes to the
     * view's room-specific callbacks rather than to the generic showError used by the other
     * lookups.
     */
    public void getRooms(Map<String ,String> map) {
        addDisposable(getHotelRepo().getHotelRoom(getContext() , map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HotelRooms>() {
                    @Override
                    public void onSuccess(@NonNull HotelRooms hotelRooms) {
                        if (hotelRooms != null){
                            getView().showRooms(hotelRooms);
                        }else{
                            getView().showRoomError(getContext().getString(R.string.msg_no_room));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // Exceptions are checked in this order: a Retrofit HTTP error status gives
                        // the network message, an unresolved host gives the no-internet message, a
                        // TPCException shows its own message, and anything else gives the no-room
                        // message.
                        if (e instanceof HttpException) {
                            getView().showRoomError(getContext().getString(R.string.msg_err_network));
                        } else if (e instanceof UnknownHostException) {
                            getView().showRoomError(getContext().getString(R.string.msg_err_internet));
                        } else if (e instanceof TPCException) {
                            getView().showRoomError(e.getMessage());
                        } else {
                            getView().showRoomError(getContext().getString(R.string.msg_no_room));
                        }
                        e.printStackTrace();

                    }

                }));
    }


    /**
     * Builds a two-entry query map from the supplier code and the hotel id. Any failure, whatever
     * its type, ends in showHotelInfoError with no text, so the view decides what to display.
     */
    public void getPhotos(String hotelId, String supplier) {
        Map<String, String> param = new HashMap<>();
        param.put("supplierCode", supplier);
        param.put("hotelId", hotelId);

        addDisposable(getHotelRepo().getHotelPhoto(getContext(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HotelInfo>() {
                    @Override
                    public void onSuccess(@NonNull HotelInfo hotelInfo) {


                        if (hotelInfo != null){
                            getView().showPhotos(hotelInfo);
                        }else{
                            getView().showHotelInfoError();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().showHotelInfoError();
                        e.printStackTrace();
                    }

                }));

    }


    /**
     * Shows progress before the request and hides it first in both outcomes. adapterPos is handed
     * back with the result so the view can tell which row asked for the policy.
     */
    public void getCancelPolicy(String message, int adapterPos, int mainadapterPos){
        getView().showProgress();
        addDisposable(getHotelRepo().getCancelPolicy(getContext(), message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CancelPolicyResult>() {
                    @Override
                    public void onSuccess(@NonNull CancelPolicyResult cancelPolicyResult) {
                        getView().hideProgress();
                        // A null result hides progress but shows nothing else to the user.
                        if(cancelPolicyResult!=null){
                            getView().showCancelPolicy(cancelPolicyResult, adapterPos);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideProgress();

                        if (e instanceof HttpException) {
                            getView().showError(getContext().getString(R.string.msg_err_network));
                        } else if (e instanceof UnknownHostException) {
                            getView().showError(getContext().getString(R.string.msg_err_internet));
                        } else if (e instanceof TPCException) {
                            getView().showError(e.getMessage());
                        } else {
                            // Unlike getRooms, an unmatched error shows a fixed literal text
                            // instead of a string resource.
                            getView().showError("Some thing went wrong");
                        }
                        e.printStackTrace();
                    }
                }));

    }

    //gives trip advisor locationID of a hotel
    public void getTadvisorLocationid(String hotelname, String latlong){
        // Takes the hotel name and a lat/long string. The id is returned through
        // tripAdvisorLocationId, and the review request is not chained here, so the caller must
        // make any follow-up call.
        addDisposable(getHotelRepo().getTadvisorLocationId(getContext(), hotelname, latlong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HotelLocationId>() {
                    @Override
                    public void onSuccess(@NonNull HotelLocationId hotelLocationId) {

                        if(hotelLocationId!= null){
                            getView().tripAdvisorLocationId(hotelLocationId);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        if (e instanceof HttpException) {
                            getView().showError(getContext().getString(R.string.msg_err_network));
                        } else if (e instanceof UnknownHostException) {
                            getView().showError(getContext().getString(R.string.msg_err_internet));
                        } else if (e instanceof TPCException) {
                            getView().showError(e.getMessage());
                        } else {
                            getView().showError("Some thing went wrong");
                        }
                        e.printStackTrace();
                    }
                }));

    }

    /**
     * Takes a location id, such as the one delivered to tripAdvisorLocationId, and sends the
     * review to showTripAdvisorReview. Errors follow the same mapping as the location lookup.
     */
    public void getTripAdvisorHotelReview(String locationid){
        addDisposable(getHotelRepo().getTripAdvisorHotelReview(getContext(), locationid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HotelReview>() {
                    @Override
                    public void onSuccess(@NonNull HotelReview hotelReview) {

                        if(hotelReview!=null){
                            getView().showTripAdvisorReview(hotelReview);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        if (e instanceof HttpException) {
                            getView().showError(getContext().getString(R.string.msg_err_network));
                        } else if (e instanceof UnknownHostException) {
                            getView().showError(getContext().getString(R.string.msg_err_internet));
                        } else if (e instanceof TPCException) {
                            getView().showError(e.getMessage());
                        } else {
                            getView().showError("Some thing went wrong");
                        }
                        e.printStackTrace();

                    }
                }));


    }



    /**
     * Creates the repository on the first call and returns that same instance afterwards. Every
     * request method reaches the repository only through this method.
     */
    private HotelRepo getHotelRepo() {
        if (hotelRepo == null) {
            hotelRepo = new HotelRepo();
        }
        return hotelRepo;
    }
}
