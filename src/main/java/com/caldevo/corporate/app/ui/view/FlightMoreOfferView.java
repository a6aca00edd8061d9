package com.caldevo.corporate.app.ui.view;

import android.support.v4.util.ArrayMap;

import com.caldevo.corporate.app.models.flight.FlightDetails;

/**
 * The more-options screen of an offer: other flights and brands per leg, and the re-priced total.
 */
public interface FlightMoreOfferView extends BaseView {

    void onFlightSelected(FlightDetails details);

    void onSelectBrand(int position, String brandRef);

    void updatePriceInfo(ArrayMap<String, String> map);

    void showContentLoader();

    void hideContentLoader();
}
