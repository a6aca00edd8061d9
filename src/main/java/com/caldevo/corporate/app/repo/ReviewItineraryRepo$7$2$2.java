/*
 * Jackson type token for reading the baggage JSON as a map from passenger type code to a map of
 * keys to BaggageInfo.
 */
package com.caldevo.corporate.app.repo;

import android.support.v4.util.ArrayMap;

import com.fasterxml.jackson.core.type.TypeReference;
import com.caldevo.corporate.app.models.flight.review.BaggageInfo;

final class ReviewItineraryRepo$7$2$2 extends TypeReference<ArrayMap<String, ArrayMap<String, BaggageInfo>>> {
    final ReviewItineraryRepo$7$2 outer;

    ReviewItineraryRepo$7$2$2(ReviewItineraryRepo$7$2 outer) {
        this.outer = outer;
    }
}
