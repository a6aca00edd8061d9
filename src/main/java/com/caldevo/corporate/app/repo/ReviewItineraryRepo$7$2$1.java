/*
 * Jackson type token that lets the mapper read the price JSON as a list of maps from passenger
 * type code to PriceInfo.
 */
package com.caldevo.corporate.app.repo;

import android.support.v4.util.ArrayMap;

import com.fasterxml.jackson.core.type.TypeReference;
import com.caldevo.corporate.app.models.flight.review.PriceInfo;

import java.util.List;

final class ReviewItineraryRepo$7$2$1 extends TypeReference<List<ArrayMap<String, PriceInfo>>> {
    final ReviewItineraryRepo$7$2 outer;

    ReviewItineraryRepo$7$2$1(ReviewItineraryRepo$7$2 outer) {
        this.outer = outer;
    }
}
