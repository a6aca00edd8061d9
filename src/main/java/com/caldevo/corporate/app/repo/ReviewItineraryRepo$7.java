/*
 * Asks for flight pricing through the Firebase database: the serialized offer is written to a req
 * node and a listener waits on a resp child named by a key built from the selected flights. The
 * path runs through the app name, build version, agent and the SelectedOption node key. When
 * clearPrevious is set, the old req node and the resp node with the same key are removed before
 * the write. ReviewItineraryRepo$7$2 receives the response snapshot and settles the emitter.
 */
package com.caldevo.corporate.app.repo;

import android.support.v4.util.ArrayMap;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.flight.BrandingDetails;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.services.FireBaseService;
import com.caldevo.corporate.services.network.RequestMain;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

final class ReviewItineraryRepo$7 implements SingleOnSubscribe<ArrayMap<String, String>> {
    final ReviewItineraryRepo repo;
    final List sectorOrder;
    final boolean clearPrevious;

    ReviewItineraryRepo$7(ReviewItineraryRepo repo, List sectorOrder, boolean clearPrevious) {
        this.repo = repo;
        this.sectorOrder = sectorOrder;
        this.clearPrevious = clearPrevious;
    }

    @Override
    public final void subscribe(SingleEmitter<ArrayMap<String, String>> emitter) throws Exception {
        try {
            ArrayMap selectedOffer = SelectedOption.getInstance().getFlightListModel().getSelectedOffer();
            // Key of the form "sector-flightRef-brandRef|sector-flightRef-brandRef..."
            StringBuilder builder = new StringBuilder();
            for (Object aSectorOrder : this.sectorOrder) {
                String sector = (String) aSectorOrder;
                if (builder.length() != 0) {
                    builder.append("|");
                }

                builder.append(sector);
                builder.append("-");
                // Only the first flight of each sector and its first branding are used. Example:
                // sectors S1 and S2 with flights F1, F2 and brands B1, B2 give
                // "S1-F1-B1|S2-F2-B2". An empty list throws and reaches the catch.
                builder.append(((FlightDetails) ((List) selectedOffer.get(sector)).get(0)).getFlightReference());
                builder.append("-");
                builder.append(((BrandingDetails) ((FlightDetails) ((List) selectedOffer.get(sector)).get(0)).getBrandingDetailsList().get(0)).getBrandReference());
            }


            FlOfferMain offer = FlOfferMain.generateOffer(SelectedOption.getInstance().getFlightListModel());
            offer.setUniqueKey(builder.toString());
            offer.setOfferList(null);
            offer.setDetailedList(null);
            offer.setSectorOrder(this.sectorOrder);
            offer.setPostURL(DynData.getInstance().getWsdlJava());
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("Android").child(FunctionUtil.getAppName()).child(FunctionUtil.getBuildWithVer()).child("flight").child(DynData.getInstance().getSecAgent());
            // Removing the matching resp node before the listener starts keeps a response left
            // under the same key from reaching it.
            if (this.clearPrevious) {
                FireBaseService.getInstance().deleteDbNode(reference.child(SelectedOption.getInstance().getNodeKey()).child("flightprice").child("req"));
                FireBaseService.getInstance().deleteDbNode(reference.child(SelectedOption.getInstance().getNodeKey()).child("flightprice").child("resp").child(builder.toString()));
            }


            // The write's outcome is not checked here; the Single settles only through the resp
            // listener.
            reference.child(SelectedOption.getInstance().getNodeKey()).child("flightprice").child("req").setValue(RequestMain.getMapper().writeValueAsString(offer), new ReviewItineraryRepo$7$1(this));
            // The same builder is handed on so the listener can delete exactly the resp node it
            // read.
            FireBaseService.getInstance().readDataFromDb(reference.child(SelectedOption.getInstance().getNodeKey()).child("flightprice").child("resp").child(builder.toString())).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new ReviewItineraryRepo$7$2(this, emitter, reference, builder));
        } catch (Exception e) {
            // Covers failures while building the key, the offer or its JSON.
            emitter.onError(e);
        }
    }
}
