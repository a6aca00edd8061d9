/*
 * Lists the rules of the car currently held in the SelectedCar singleton, inside a dialog. It uses
 * the same layout and RuleDetailsView handler contract as the policy fragment. When the rule list
 * is empty, or any link in the chain to it is null, setError shows the no-rules message instead.
 * The instance is retained, and onResume stretches the dialog to full width.
 */
package com.caldevo.corporate.app.ui.fragments.cars;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.cars.CarRulesAdapter;
import com.caldevo.corporate.app.models.cars.SelectedCar;
import com.caldevo.corporate.app.ui.view.RuleDetailsView;
import com.caldevo.corporate.databinding.FragmentCarRulesBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class CarRulesFragment extends DialogFragment implements RuleDetailsView {

    FragmentCarRulesBinding binding;
    private CarRulesAdapter rulesAdapter;
    private BaseActivity baseActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_rules, container, false);
        // The host activity must be a BaseActivity, otherwise this cast throws.
        baseActivity = (BaseActivity) getActivity();
        binding.setHandler(this);
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Retention is paired with the dismiss-message clearing in onDestroyView.
        setRetainInstance(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.ruleList.setLayoutManager(linearLayoutManager);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim_slide_left_);
        binding.ruleList.setLayoutAnimation(animationController);
        rulesAdapter = new CarRulesAdapter();
        binding.ruleList.setAdapter(rulesAdapter);
        // Rules come from getDetailsCar().getCarRules().getRule(). A null anywhere along that
        // chain raises an exception that is caught below and shown the same way as an empty list.
        try {
            if (!SelectedCar.getInstance().getDetailsCar().getCarRules().getRule().isEmpty())
                rulesAdapter.setRuleList(SelectedCar.getInstance().getDetailsCar().getCarRules().getRule());
            else
                setError(getString(R.string.msg_no_rules_available));
        } catch (Exception e) {
            e.printStackTrace();
            setError(getString(R.string.msg_no_rules_available));
        }


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the policy fragment, this resize has no try/catch. It assumes the dialog and its
        // window exist whenever getShowsDialog() is true.
        if (this.getShowsDialog()) {
            ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message keeps the retained dialog from being dismissed when its
        // view is destroyed during a configuration change.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void closeDialog() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void setError(String error) {
        // Only the empty flag and the message change here. The adapter keeps whatever it already
        // holds.
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(error);
    }
}
