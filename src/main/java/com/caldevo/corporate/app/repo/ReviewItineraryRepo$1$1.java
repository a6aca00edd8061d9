/*
 * Receives the raw flight-price string from the network call started in ReviewItineraryRepo$1 and
 * settles that call's Single. A non-empty response first has its request saved to the cache under
 * the model's echo token and unique key. It is then parsed by
 * ReviewItineraryRepo.parseFlightPrices, with false as the last argument, into the list that is
 * emitted. If the stream completes without a result having been delivered, the emitter gets an
 * error instead.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.request.flightprice.FlightPriceRequest;
import com.caldevo.corporate.common.CacheUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class ReviewItineraryRepo$1$1 extends DisposableObserver<String> {

	ReviewItineraryRepo$1$1(ReviewItineraryRepo$1 parent, FlightPriceRequest request, SingleEmitter emitter) {
		this.parent = parent;
		this.request = request;
		this.emitter = emitter;
	}

	@Override
	public final void onNext(@NonNull String resp) {
		try {
			if (resp != null && !TextUtils.isEmpty(resp)) {
				CacheUtils.getInstance(ApplicationController.getContext()).saveFlightPrice(this.request, this.parent.model.getEchoToken(), this.parent.model.getUniqueKey());
				Context context = ApplicationController.getContext();
				// The first entry of the parent's list is cast to String for the parser, so the
				// list must be non-empty and hold a String at index 0; otherwise the exception is
				// caught below and sent to the emitter.
				Object firstItem = this.parent.list.get(0);
				String echoToken = this.parent.model.getEchoToken();
				String uniqueKey = this.parent.model.getUniqueKey();
				String selectedKey = this.parent.model.getSelectedKey();
				this.emitter.onSuccess(ReviewItineraryRepo.parseFlightPrices(context, resp, (String) firstItem, echoToken, uniqueKey, selectedKey, false));
			}
		} catch (Exception e) {
			this.emitter.onError(e);
			e.printStackTrace();
		}
	}

	@Override
	public final void onComplete() {
		// After onSuccess or onError the Single emitter reports itself disposed, so this check
		// raises the empty-response error only when onNext delivered nothing, as happens for a
		// null or empty string.
		if (!this.emitter.isDisposed()) {
			this.emitter.onError(new IllegalStateException("Empty flight price response"));
		}
	}

	@Override
	public final void onError(@NonNull Throwable e) {
		this.emitter.onError(e);
	}

	final ReviewItineraryRepo$1 parent;
	final FlightPriceRequest request;
	final SingleEmitter emitter;
}
