package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;

/**
 * Itinerary list of the review screens: one row per selected flight with its segments, the same
 * rows the itinerary dialog shows (FlightInfoAdapter).
 */
public class ReviewTripAdapter extends FlightInfoAdapter {

    public ReviewTripAdapter(Context context) {
        super(context);
    }
}
