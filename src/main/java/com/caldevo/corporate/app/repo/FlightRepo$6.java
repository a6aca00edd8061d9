/*
 * Sends the corporate booking request for the chosen flights and emits the server's reply. The
 * parameter map is built from shared state: the cached airshopping reply that FlightRepo$5 stores
 * in ApprovalDetails, the echo token of the flight model held by SelectedOption, trip details from
 * FlightRequest, and the device id from preferences. Offer ids and origin–destination data come
 * from FlightRepo.collectSelectedOfferKeys over the given flights. The call runs on the io
 * scheduler, and FlightRepo$6$1 passes its outcome on to the Single.
 */
package com.caldevo.corporate.app.repo;

import android.util.SparseArray;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.ApprovalDetails;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FlightRepo$6 implements SingleOnSubscribe<RequestResponse> {
    final List flights;
    final FlightRepo repo;

    FlightRepo$6(FlightRepo flightRepo, List list) {
        this.repo = flightRepo;
        this.flights = list;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<RequestResponse> singleEmitter) throws Exception {
        Map hashMap = new HashMap();
        hashMap.put("Method", "corporatebook");
        hashMap.put("data", ApprovalDetails.getInstance().getAirshoppingResp());
        // key 1 holds the offer ids, key 2 the origin/destination data
        SparseArray offerData = FlightRepo.collectSelectedOfferKeys(this.flights);
        // When no offer data comes back, both offerIds and originDests are left out of the map; if
        // the array lacks one of the keys, SparseArray.get puts null under that name.
        if (offerData != null) {
            hashMap.put("offerIds", offerData.get(1));
            hashMap.put("originDests", offerData.get(2));
        }
        hashMap.put("echotoken", SelectedOption.getInstance().getFlightListModel().getEchotoken());
        hashMap.put("tripArr", FlightRequest.getInstance().generateTripDetails());
        hashMap.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
        hashMap.put("type", "flight");
        RestService.getB2CAPI().coroporateBooking(DynData.getInstance().getPathWeb(), hashMap).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new FlightRepo$6$1(this, singleEmitter));
    }
}
