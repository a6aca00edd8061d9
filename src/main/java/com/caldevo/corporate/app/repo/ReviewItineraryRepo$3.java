/*
 * Produces FlightFareData for an itinerary, reading the cache first and falling back to the
 * flight-price API. The cache key joins the model's unique key with the first and second keys, so
 * each key pair is cached separately. On a miss, the request built from the context, model and
 * list is sent, and ReviewItineraryRepo$3$1 parses the reply. On a hit, the cached string is
 * parsed here. The request type picks the parser on both paths.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.FlightPriceReqType;
import com.caldevo.corporate.app.data.remote.request.flightprice.FlightPriceRequest;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.flight.FlightFareData;
import com.caldevo.corporate.common.CacheUtils;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

final class ReviewItineraryRepo$3 implements SingleOnSubscribe<FlightFareData> {

	ReviewItineraryRepo$3(ReviewItineraryRepo repo, FlightListModel model, String firstKey, String secondKey, Context context,
						  List list, FlightPriceReqType reqType) {
		this.repo = repo;
		this.model = model;
		this.firstKey = firstKey;
		this.secondKey = secondKey;
		this.context = context;
		this.list = list;
		this.reqType = reqType;
	}

	@Override
	public final void subscribe(@NonNull SingleEmitter<FlightFareData> emitter) throws Exception {
		if (this.model != null) {
			// Key example: unique key "U1", first key "A" and second key "B" give "U1AB" under the
			// model's echo token.
			if (!CacheUtils.getInstance(ApplicationController.getContext()).isCacheExist(this.model.getEchoToken(),
					this.model.getUniqueKey() + this.firstKey + this.secondKey)) {
				FlightPriceRequest request = ReviewItineraryRepo.buildFlightPriceRequest(this.context, this.model, this.list);
				RestService.getStringTPCApi().flightPrice(DynData.getInstance().getPathJava(), request).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new ReviewItineraryRepo$3$1(this, request, emitter));
			} else {
				String cachedPrice = CacheUtils.getInstance(ApplicationController.getContext()).getFPriceFromCache(this.model.getEchoToken(), this.model.getUniqueKey() + this.firstKey + this.secondKey);
				if (!TextUtils.isEmpty(cachedPrice)) {
					if (this.reqType == FlightPriceReqType.FARE_DATA) {
						// The cache path passes an empty second key and true as the last argument,
						// while the network path in ReviewItineraryRepo$3$1 passes the real second
						// key and false.
						emitter.onSuccess(ReviewItineraryRepo.parseFareData(cachedPrice, this.model.getEchoToken(), this.model.getUniqueKey(), this.firstKey, "", true));
					} else {
						emitter.onSuccess(ReviewItineraryRepo.parseFlightFareData(cachedPrice, this.model.getEchoToken(), this.model.getUniqueKey(), this.firstKey, "", true));
					}
				} else {
					// An empty cached string clears the entries for this echo token and unique
					// key, and the Single fails with a retry message.
					CacheUtils.getInstance(ApplicationController.getContext()).clearCache(this.model.getEchoToken(), this.model.getUniqueKey());
					emitter.onError(new TPCException("Something went wrong please retry"));
				}
			}
		} else {
			emitter.onError(new NullPointerException());
		}

	}

	final ReviewItineraryRepo repo;
	final FlightListModel model;
	final String firstKey;
	final String secondKey;
	final Context context;
	final List list;
	final FlightPriceReqType reqType;
}
