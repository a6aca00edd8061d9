package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.models.flight.FareRuleData;

import java.util.List;

/**
 * The fare details screen (FareDetailsActivity): receives the fare rules of one leg.
 */
public interface FareInfo extends BaseView {

    void showFareRules(int position, List<FareRuleData> rules);
}
