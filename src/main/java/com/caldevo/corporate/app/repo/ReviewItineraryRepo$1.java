/*
 * Supplies flight prices for the itinerary in a FlightListModel, using the cache when it can. On a
 * cache miss it builds a FlightPriceRequest and posts it through the string API on the IO
 * scheduler. ReviewItineraryRepo$1$1 then caches, parses and emits the response. On a cache hit
 * the cached string is parsed here with true as the last argument. A null model, or a cache entry
 * whose string is empty, ends in an error.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.request.flightprice.FlightPriceRequest;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.flight.FlightPriceList;
import com.caldevo.corporate.common.CacheUtils;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

final class ReviewItineraryRepo$1 implements SingleOnSubscribe<List<FlightPriceList>> {

	ReviewItineraryRepo$1(ReviewItineraryRepo repo, FlightListModel model, List list) {
		this.repo = repo;
		this.model = model;
		this.list = list;
	}

	@Override
	public final void subscribe(@NonNull SingleEmitter<List<FlightPriceList>> emitter) throws Exception {
		if (this.model != null) {
			// The cache key is the unique key followed by the selected key, stored under the echo
			// token; for example, unique key "U1" and selected key "S2" are looked up as "U1S2".
			if (!CacheUtils.getInstance(ApplicationController.getContext()).isCacheExist(this.model.getEchoToken(), this.model.getUniqueKey() + this.model.getSelectedKey())) {
				FlightPriceRequest request = ReviewItineraryRepo.buildFlightPriceRequest(ApplicationController.getContext(), this.model, this.list);
				RestService.getStringTPCApi().flightPrice(DynData.getInstance().getPathJava(), request).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new ReviewItineraryRepo$1$1(this, request, emitter));
			} else {
				String cachedPrice = CacheUtils.getInstance(ApplicationController.getContext()).getFPriceFromCache(this.model.getEchoToken(), this.model.getUniqueKey() + this.model.getSelectedKey());
				if (!TextUtils.isEmpty(cachedPrice)) {
					List priceList = ReviewItineraryRepo.parseFlightPrices(ApplicationController.getContext(), cachedPrice, (String) this.list.get(0), this.model.getEchoToken(), this.model.getUniqueKey(), this.model.getSelectedKey(), true);
					emitter.onSuccess(priceList);
				} else {
					// An entry reported as present but holding an empty string is cleared for this
					// echo token and unique key before the retry error is sent.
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
	final List list;
}
