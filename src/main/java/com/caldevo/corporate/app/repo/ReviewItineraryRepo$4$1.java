/*
 * Settles the fare-rules Single started in ReviewItineraryRepo$4 from the API response. A response
 * counts only when it is non-null, its status is true and its data list is non-empty. It is then
 * parsed by parseFareRules with false as the second argument, plus the parent's echo token, unique
 * key and both keys. Any other response emits a generic TPCException, and network errors are
 * forwarded unchanged.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.remote.farerules.FareRulesResp;
import com.caldevo.corporate.app.models.TPCException;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

final class ReviewItineraryRepo$4$1 extends DisposableSingleObserver<FareRulesResp> {

	ReviewItineraryRepo$4$1(ReviewItineraryRepo$4 parent, SingleEmitter emitter) {
		this.parent = parent;
		this.emitter = emitter;
	}

	@Override
	public final void onSuccess(@NonNull FareRulesResp resp) {
		if (resp != null && resp.getStatus() && resp.getData() != null && !resp.getData().isEmpty()) {
			List fareRules = ReviewItineraryRepo.parseFareRules(resp, false, this.parent.model.getEchoToken(), this.parent.model.getUniqueKey(), this.parent.firstKey, this.parent.secondKey);
			this.emitter.onSuccess(fareRules);
		} else {
			this.emitter.onError(new TPCException("Something went Wrong"));
		}

	}

	@Override
	public final void onError(@NonNull Throwable e) {
		this.emitter.onError(e);
	}

	final ReviewItineraryRepo$4 parent;
	final SingleEmitter emitter;
}
