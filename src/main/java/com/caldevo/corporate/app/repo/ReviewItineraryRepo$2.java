/*
 * Reads the bundled asset file fl_price_new.json through FileUtils.loadJSONFromAsset, using the
 * stored Context, each time a subscriber arrives, and tests the text for emptiness. An exception
 * thrown while loading is caught and its stack trace printed.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.text.TextUtils;

import com.caldevo.corporate.app.models.flight.FlightPriceList;
import com.caldevo.corporate.common.FileUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

final class ReviewItineraryRepo$2 implements SingleOnSubscribe<List<FlightPriceList>> {

	ReviewItineraryRepo$2(ReviewItineraryRepo repo, Context context) {
		this.repo = repo;
		this.context = context;
	}

	@Override
	public final void subscribe(@NonNull SingleEmitter<List<FlightPriceList>> emitter) throws Exception {
		try {
			String resposnse = FileUtils.loadJSONFromAsset(this.context, "fl_price_new.json");
			if (!TextUtils.isEmpty(resposnse)) {
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	final ReviewItineraryRepo repo;
	final Context context;
}
