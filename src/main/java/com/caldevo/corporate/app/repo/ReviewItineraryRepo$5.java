/*
 * Requests fare rules through Firebase Realtime Database rather than a direct API call. It builds
 * a response key from the route key and the selected offer's flight and brand references, then
 * writes a request map under farerules/req for the current node key. It then listens on
 * farerules/resp under that response key, where ReviewItineraryRepo$5$2 turns the reply into
 * FareRuleData. Request and response are matched only by that key.
 */
package com.caldevo.corporate.app.repo;

import android.support.v4.util.ArrayMap;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.flight.BrandingDetails;
import com.caldevo.corporate.app.models.flight.FareRuleData;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.services.FireBaseService;

import io.reactivex.Observable;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ReviewItineraryRepo$5 implements SingleOnSubscribe<List<FareRuleData>> {

	ReviewItineraryRepo$5(ReviewItineraryRepo repo, String routeKey) {
		this.repo = repo;
		this.routeKey = routeKey;
	}

	@Override
	public final void subscribe(@NonNull SingleEmitter<List<FareRuleData>> emitter) throws Exception {
		ArrayMap selectedOffer = SelectedOption.getInstance().getFlightListModel().getSelectedOffer();
		StringBuilder respKey = new StringBuilder();
		Iterator originDestinations = FlightRequest.getInstance().getOriginDestination().iterator();

		while (originDestinations.hasNext()) {
			String originDestination = (String) originDestinations.next();
			// Trace for route key "DEL-BOM" and two legs with references F1/B1 and F2/B2: the key
			// becomes "DEL-BOM|-F1-B1|DEL-BOM|-F2-B2". The leading pipe is added only from the
			// second leg on, and the pipe after the route key is added whenever the builder is
			// non-empty.
			if (respKey.length() != 0) {
				respKey.append("|");
			}

			respKey.append(this.routeKey);
			if (respKey.length() != 0) {
				respKey.append("|");
			}

			respKey.append("-");
			// Each origin-destination must map to a non-empty list in the selected offer whose
			// first flight has at least one branding detail; only the first flight and its first
			// brand are used.
			respKey.append(((FlightDetails) ((List) selectedOffer.get(originDestination)).get(0)).getFlightReference());
			respKey.append("-");
			respKey.append(((BrandingDetails) ((FlightDetails) ((List) selectedOffer.get(originDestination)).get(0))
					.getBrandingDetailsList().get(0)).getBrandReference());
		}

		String[] routeParts = this.routeKey.split("-");
		Map<String, String> request = new HashMap<>();
		// The route key needs at least one hyphen, or routeParts[1] throws. For example, "DEL-BOM"
		// gives orgDest "DELBOM", and any parts after the second are dropped.
		request.put("orgDest", routeParts[0] + routeParts[1]);
		request.put("respKey", respKey.toString());
		request.put(Constants.POST_URL, DynData.getInstance().getWsdlJava());
		DatabaseReference reference = FirebaseDatabase.getInstance().getReference()
				.child("Android").child(FunctionUtil.getAppName())
				.child(FunctionUtil.getBuildWithVer()).child("flight")
				.child(DynData.getInstance().getSecAgent());
		// The old request node is deleted before the new request is written, and the response
		// listener is attached after the write has been started.
		FireBaseService.getInstance().deleteDbNode(reference
				.child(SelectedOption.getInstance().getNodeKey()).child("farerules").child("req"));
		reference.child(SelectedOption.getInstance().getNodeKey()).child("farerules")
				.child("req").setValue(request, new ReviewItineraryRepo$5$1(this));
		Observable response = FireBaseService.getInstance()
				.readDataFromDb(reference.child(SelectedOption.getInstance()
						.getNodeKey()).child("farerules").child("resp")
						.child(respKey.toString()));
		response.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
				.subscribe(new ReviewItineraryRepo$5$2(this,
						emitter, reference, respKey));
	}

	final ReviewItineraryRepo repo;
	final String routeKey;
}
