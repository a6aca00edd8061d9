/*
 * Wraps the booking web API behind one stateless repository: each method reads the base path from
 * DynData and, where needed, the user and device ids from PreferenceService, then forwards them to
 * RestService.getB2CAPI(). Booking cancellation, PNR lookup and hotel vouchers return the API's
 * Observable directly. Hotel cancellation and the booking list wrap the API stream in a Single
 * that finishes with its first value or its error. The booking list also rewrites flight and hotel
 * markup prices to two decimals before passing the response on.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;

import com.caldevo.corporate.app.data.remote.response.commonresp.CommonAPIResp;
import com.caldevo.corporate.app.data.remote.response.managebooking.RetrievePNRResp;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Flight;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Hotel;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.HotelCancelBooking;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.ManageBooking;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.RetrieveHotelVoucher;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * All API calls related to manage booking will be listed here
 *
 */
public class ManageBookingRepo {

    /**
     * Cancel Booking API call
     *
     * @param pnr       Booking reference
     * @param lastName  Last Name
     * @param reason    Reason for Refund
     * @param cancelType Booking type
     * @return Observable
     */
    public Observable<CommonAPIResp> cancelBooking(Context context, String pnr, String lastName, String reason, String cancelType) {

        // The user and device ids are read from preferences on each call, so the request carries
        // whichever user is stored when this method runs.
        return RestService.getB2CAPI().cancelRefundBooking(DynData.getInstance().getPathWeb(), cancelType,
                pnr, lastName, PreferenceService.getInstance(context).getUserDeviceID(),
                PreferenceService.getInstance(context).getUserId(), reason);
    }

    /**
     * Calling get PNR API call
     *
     * @param pnr      Booking reference
     * @param lastName lastName
     * @return Observable
     */
    public Observable<RetrievePNRResp> getPNRInfo(String pnr, String lastName) {

        // Uses the fixed "retrieveBookingInfo" action with the "flights" type;
        // retrieveHotelVoucher sends the same action with "hotels".
        return RestService.getB2CAPI().getPNRInfo(DynData.getInstance().getPathWeb(), "retrieveBookingInfo",
                "flights", pnr, lastName);
    }

    /**
     * Get hotel voucher
     *
     * @param pnr PNR
     * @return Observable
     */
    public Observable<RetrieveHotelVoucher> retrieveHotelVoucher(String pnr) {
        // The agent reference comes from DynData rather than preferences, which is why this method
        // needs no Context.
        String agentId = DynData.getInstance().getAgentReference();

        return RestService.getB2CAPI().retrieveHotelVoucher(DynData.getInstance().getPathWeb(), "retrieveBookingInfo",
                pnr, "hotels", agentId);
    }

    /**
     * Hotel booking cancellation API
     *
     * @param pnr     Booking reference
     * @param reason  Reason for cancellation
     * @return Single
     */
    public Single<HotelCancelBooking> cancelHotelBooking(Context context, String pnr, String reason) {

        // Single.create defers the work, so the map is built and the request is sent only when the
        // returned Single is subscribed to, once per subscription.
        return Single.create(emitter -> {
            // Form fields for the cancel request: the booking reference goes in as the trip id and
            // the reason as the message.
            Map<String, String> map = new HashMap<>();
            map.put("userId", PreferenceService.getInstance(context).getUserId());
            map.put("deviceId", PreferenceService.getInstance(context).getUserDeviceID());
            map.put("tripId", pnr);
            map.put("message", reason);

            // observeOn moves the observer callbacks below onto io threads; it does not choose the
            // thread the request itself runs on.
            RestService.getB2CAPI().cancelHotelBooking(DynData.getInstance().getPathWeb(),
                    "cancelBooking", map)
                    .observeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new DisposableObserver<HotelCancelBooking>() {
                        @Override
                        public void onNext(@NonNull HotelCancelBooking value) {

                            // A Single takes one result, so the first value completes it;
                            // onComplete stays empty because success has already been signalled.
                            emitter.onSuccess(value);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                            e.printStackTrace();
                            // Forwarding the error lets the subscriber's error path run; without
                            // it the Single would never finish on failure.
                            emitter.onError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        });
    }

    /**
     * Get all bookings
     *
     * @param context Context
     * @return Single<ManageBooking>
     */
    public Single<ManageBooking> getAllBookings(Context context) {

        // As in cancelHotelBooking, nothing is requested until the returned Single is subscribed
        // to.
        return Single.create(emitter -> {

            Map<String, String> map = new HashMap<>();
            map.put("userId", PreferenceService.getInstance(context).getUserId());
            map.put("deviceId", PreferenceService.getInstance(context).getUserDeviceID());
            // Asks for flights and hotels in one request; the two lists are handled separately
            // below.
            map.put("type", "flights,hotels");

            RestService.getB2CAPI().getAllBookings(DynData.getInstance().getPathWeb(), "manageBooking", map)
                    .observeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new DisposableObserver<ManageBooking>() {
                        @Override
                        public void onNext(@NonNull ManageBooking manageBooking) {

                            // Prices are rewritten only for a successful response that has data;
                            // any other response is passed on untouched.
                            if (manageBooking != null && manageBooking.getStatus() && manageBooking.getData() != null) {

                                if (manageBooking.getData().getFlights() != null && !manageBooking.getData().getFlights().isEmpty()) {

                                    for (Flight data : manageBooking.getData().getFlights()) {

                                        try {
                                            // Rounds away from zero to two decimals, so "12.341"
                                            // becomes "12.35" and "12" becomes "12.00". A null or
                                            // unparsable price throws, and the catch leaves that
                                            // entry as it was while the loop goes on.
                                            data.setMarkupPrice(new BigDecimal(data.getMarkupPrice()).setScale(2,
                                                    RoundingMode.UP).toPlainString());

                                        } catch (Exception e) {

                                            e.printStackTrace();
                                        }
                                    }
                                }

                                if (manageBooking.getData().getHotels() != null && !manageBooking.getData().getHotels().isEmpty()) {

                                    for (Hotel data : manageBooking.getData().getHotels()) {

                                        try {
                                            // Same rounding for hotels; a missing hotel details
                                            // object also lands in the catch and skips only that
                                            // hotel.
                                            data.getHotelDetails().setMarkupPrice(new BigDecimal(data.getHotelDetails().getMarkupPrice()).setScale(2,
                                                    RoundingMode.UP).toPlainString());

                                        } catch (Exception e) {

                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            // Emitted whatever the status, so the caller has to check getStatus
                            // itself.
                            emitter.onSuccess(manageBooking);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                            e.printStackTrace();
                            // Passing the error on ends the Single with it instead of leaving the
                            // subscriber waiting.
                            emitter.onError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
    }
}
