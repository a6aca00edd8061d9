/*
 * Sends the corporate booking request for the chosen sectors and emits the server's response. It
 * fills a parameter map with the stored airshopping response, the selected offer ids and origin
 * destinations, the echo token, trip details and device id, then posts it to the web path from
 * DynData. ReviewItineraryRepo$8$1 relays the result to the emitter.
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

final class ReviewItineraryRepo$8 implements SingleOnSubscribe<RequestResponse> {
    final ReviewItineraryRepo repo;
    final List sectors;

    ReviewItineraryRepo$8(ReviewItineraryRepo repo, List sectors) {
        this.repo = repo;
        this.sectors = sectors;
    }

    @Override
    public final void subscribe(@NonNull SingleEmitter<RequestResponse> emitter) throws Exception {
        Map params = new HashMap();
        params.put("Method", "corporatebook");
        params.put("data", ApprovalDetails.getInstance().getAirshoppingResp());
        // Index 1 holds the offer ids, index 2 the origin destinations
        SparseArray offerData = FlightRepo.collectSelectedOfferKeys(this.sectors);
        // When collectSelectedOfferKeys returns null, offerIds and originDests are left out of the
        // request.
        if (offerData != null) {
            Object offerIds = offerData.get(1);
            Object originDests = offerData.get(2);
            params.put("offerIds", offerIds);
            params.put("originDests", originDests);
        }

        params.put("echotoken", SelectedOption.getInstance().getFlightListModel().getEchotoken());
        params.put("tripArr", FlightRequest.getInstance().generateTripDetails());
        params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
        params.put("type", "flight");
        // An exception while building the parameters is thrown from subscribe, which the Single
        // reports as an error.
        RestService.getB2CAPI().coroporateBooking(DynData.getInstance().getPathWeb(), params).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new ReviewItineraryRepo$8$1(this, emitter));
    }
}
