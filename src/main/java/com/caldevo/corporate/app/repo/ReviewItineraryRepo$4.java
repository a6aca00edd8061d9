/*
 * Loads fare rules for a chosen fare, which requires the flight price to be cached already under
 * the model's unique key plus the first key. That cached price string and the second key are
 * turned into PostData for a FareRules call on the B2C API, and ReviewItineraryRepo$4$1 checks and
 * parses the reply. Rules already cached under the unique key plus the first and second keys are
 * read back instead of calling the network.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.farerules.FareRulesResp;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.flight.FareRuleData;
import com.caldevo.corporate.common.CacheUtils;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ReviewItineraryRepo$4 implements SingleOnSubscribe<List<FareRuleData>> {

	ReviewItineraryRepo$4(ReviewItineraryRepo repo, FlightListModel model, String firstKey, String secondKey) {
		this.repo = repo;
		this.model = model;
		this.firstKey = firstKey;
		this.secondKey = secondKey;
	}

	@Override
	public final void subscribe(@NonNull SingleEmitter<List<FareRuleData>> emitter) throws Exception {
		if (this.model != null) {
			// Without a cached price no request can be built, so the outer else clears the cache
			// for this echo token and unique key and asks for a retry; prices must therefore be
			// fetched before rules.
			String cachedPrice = CacheUtils.getInstance(ApplicationController.getContext()).getFPriceFromCache(this.model.getEchoToken(), this.model.getUniqueKey() + this.firstKey);
			if (!TextUtils.isEmpty(cachedPrice)) {
				if (!CacheUtils.getInstance(ApplicationController.getContext()).isCacheExist(this.model.getEchoToken(), this.model.getUniqueKey() + this.firstKey + this.secondKey)) {
					// The form body holds two fields: Method, fixed to FareRules, and PostData,
					// built by buildPostData from the second key and the cached price string.
					Map<String, String> params = new HashMap<>();
					params.put("Method", "FareRules");
					String postData = ReviewItineraryRepo.buildPostData(this.secondKey, cachedPrice);
					params.put("PostData", postData);
					RestService.getB2CAPI().getFareRules(DynData.getInstance().getPathWeb(), params).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new ReviewItineraryRepo$4$1(this, emitter));
				} else {
					FareRulesResp cachedRules = CacheUtils.getInstance(ApplicationController.getContext()).getFareRulesFrmCache(this.model.getEchoToken(), this.model.getUniqueKey() + this.firstKey + this.secondKey);
					// Cached rules must pass the same checks as a network reply, a true status and
					// non-empty data, and they are parsed with true as the second argument.
					if (cachedRules != null && cachedRules.getStatus() && cachedRules.getData() != null && !cachedRules.getData().isEmpty()) {
						List fareRules = ReviewItineraryRepo.parseFareRules(cachedRules, true, this.model.getEchoToken(), this.model.getUniqueKey(), this.firstKey, this.secondKey);
						emitter.onSuccess(fareRules);
					} else {
						emitter.onError(new TPCException("Something went Wrong"));
					}
				}
			} else {
				CacheUtils.getInstance(ApplicationController.getContext()).clearCache(this.model.getEchoToken(), this.model.getUniqueKey());
				emitter.onError(new TPCException("Something went wrong please retry"));
			}
		} else {
			emitter.onError(new NullPointerException());
		}

	}

	final ReviewItineraryRepo repo;
	final FlightListModel model;
	final String firstKey;
	final String secondKey;
}
