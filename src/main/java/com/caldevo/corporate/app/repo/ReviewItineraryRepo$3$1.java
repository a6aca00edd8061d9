/*
 * Handles the string response of the fare request sent by ReviewItineraryRepo$3 and settles that
 * Single. A non-empty response first has its request saved to the cache under the model's echo
 * token and unique key. It is then parsed according to the parent's request type: FARE_DATA uses
 * parseFareData and any other type uses parseFlightFareData, both with the parent's first and
 * second keys and false as the last argument. Null or empty responses and parse exceptions become
 * errors.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.FlightPriceReqType;
import com.caldevo.corporate.app.data.remote.request.flightprice.FlightPriceRequest;
import com.caldevo.corporate.common.CacheUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class ReviewItineraryRepo$3$1 extends DisposableObserver<String> {

	ReviewItineraryRepo$3$1(ReviewItineraryRepo$3 parent, FlightPriceRequest request, SingleEmitter emitter) {
		this.parent = parent;
		this.request = request;
		this.emitter = emitter;
	}

	@Override
	public final void onNext(@NonNull String resp) {
		try {
			if (resp != null && !TextUtils.isEmpty(resp)) {
				CacheUtils.getInstance(ApplicationController.getContext()).saveFlightPriceRequest(this.request, this.parent.model.getEchoToken(), this.parent.model.getUniqueKey());
				if (this.parent.reqType == FlightPriceReqType.FARE_DATA) {
					this.emitter.onSuccess(ReviewItineraryRepo.parseFareData(resp, this.parent.model.getEchoToken(), this.parent.model.getUniqueKey(), this.parent.firstKey, this.parent.secondKey, false));
				} else {
					this.emitter.onSuccess(ReviewItineraryRepo.parseFlightFareData(resp, this.parent.model.getEchoToken(), this.parent.model.getUniqueKey(), this.parent.firstKey, this.parent.secondKey, false));
				}
			} else {
				this.emitter.onError(new IllegalStateException("Empty fare response"));
			}
		} catch (Exception e) {
			this.emitter.onError(e);
			e.printStackTrace();
		}
	}

	/**
	 * Completion needs no handling here because an empty body is already reported from onNext.
	 */
	@Override
	public final void onComplete() {
	}

	@Override
	public final void onError(@NonNull Throwable e) {
		this.emitter.onError(e);
	}

	final ReviewItineraryRepo$3 parent;
	final FlightPriceRequest request;
	final SingleEmitter emitter;
}
