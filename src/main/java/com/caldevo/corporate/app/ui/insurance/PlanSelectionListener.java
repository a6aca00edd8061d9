/*
 * Maps the plan radio group's checked button to a plan code written straight into
 * InsuranceHomeSearch.planCode, which SearchInsurance later sends to the presenter.
 */
package com.caldevo.corporate.app.ui.insurance;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.tpconnects.vensimaltravelsvesion1.R;

final class PlanSelectionListener implements RadioGroup.OnCheckedChangeListener {
    final InsuranceHomeSearch search;

    PlanSelectionListener(InsuranceHomeSearch search) {
        this.search = search;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, @IdRes int selectedId) {
        // Any other id leaves the previous code in place; the starting TGGOLD comes from
        // initialSearchSettings, which runs before this listener is attached.
        switch (selectedId) {
            case R.id.travel_gold:
                this.search.planCode = "TGGOLD";
                break;
            case R.id.travel_platinum:
                this.search.planCode = "TGPLTM";
                break;
            case R.id.travel_silver:
                this.search.planCode = "TGSLVR";
        }

    }
}
