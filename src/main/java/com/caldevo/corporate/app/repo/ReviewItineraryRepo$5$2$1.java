/*
 * Carries the full generic type List<Datum> so the Jackson mapper can read the Rule JSON array
 * into typed Datum objects.
 */
package com.caldevo.corporate.app.repo;

import com.fasterxml.jackson.core.type.TypeReference;
import com.caldevo.corporate.app.data.remote.farerules.Datum;

import java.util.List;

final class ReviewItineraryRepo$5$2$1 extends TypeReference<List<Datum>> {

	ReviewItineraryRepo$5$2$1(ReviewItineraryRepo$5$2 parent) {
		this.parent = parent;
	}

	final ReviewItineraryRepo$5$2 parent;
}
