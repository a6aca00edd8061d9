/*
 * Mirrors the advanced-options switch into the search screen's binding: checking sets the
 * isAdvanceView flag true and unchecking sets it false, starting from the false set in
 * InsuranceHomeSearch.onCreate.
 */
package com.caldevo.corporate.app.ui.insurance;

import android.widget.CompoundButton;

final class AdvanceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final InsuranceHomeSearch search;


    AdvanceSwitchListener(InsuranceHomeSearch search) {
        this.search = search;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.search.fragmentBinding.setIsAdvanceView(true);
        } else {
            this.search.fragmentBinding.setIsAdvanceView(false);
        }
    }
}
