/*
 * Shows a car's cancellation policies or its inclusion information in a dialog, picking one by the
 * "showpolicy" flag. newInstance packs Parceler-wrapped Inclusions and CancellationPolicies, the
 * currency and the flag into the arguments. onCreateView unwraps only the list that matches the
 * flag, filters it, and passes it to a CarPolicyAdapter. When there is nothing to show, or
 * conversion fails, setError switches the binding into its empty state with a message. The
 * instance is retained across configuration changes, and onDestroyView keeps the retained dialog
 * open.
 */
package com.caldevo.corporate.app.ui.fragments.cars;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.caldevo.corporate.app.common.adapters.cars.CarPolicyAdapter;
import com.caldevo.corporate.app.data.remote.response.cars.details.CancellationPolicies;
import com.caldevo.corporate.app.data.remote.response.cars.details.Inclusion;
import com.caldevo.corporate.app.data.remote.response.cars.details.Inclusions;
import com.caldevo.corporate.app.ui.view.RuleDetailsView;
import com.caldevo.corporate.databinding.FragmentCarRulesBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class CarCommonFragment extends DialogFragment implements RuleDetailsView {

    FragmentCarRulesBinding binding;
    private CarPolicyAdapter policyAdapter;
    private boolean showPolicy;
    private String currency;

    /**
     * A null inclus or resPolicies is simply left out of the arguments. The matching null checks
     * in onCreateView then route to the no-info message.
     */
    public static CarCommonFragment newInstance(Inclusions inclus, CancellationPolicies resPolicies, String carCurrency,boolean show) {
        CarCommonFragment carCommonFragment = new CarCommonFragment();
        Bundle args = new Bundle();
        if(inclus!=null) args.putParcelable("inclusions", Parcels.wrap(inclus));
        if(resPolicies!=null) args.putParcelable("policies", Parcels.wrap(resPolicies));
        args.putBoolean("showpolicy",show);
        args.putString("currency",carCurrency);
        carCommonFragment.setArguments(args);
        return carCommonFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_rules, container, false);
        // Binding this fragment as the layout handler lets the layout call closeDialog.
        binding.setHandler(this);
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Retention keeps the fragment and its state across configuration changes. onDestroyView
        // relies on this flag.
        setRetainInstance(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.ruleList.setLayoutManager(linearLayoutManager);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim_slide_left_);
        binding.ruleList.setLayoutAnimation(animationController);
        policyAdapter = new CarPolicyAdapter();
        binding.ruleList.setAdapter(policyAdapter);

        // Without arguments, the list stays empty and no error message is set.
        if(getArguments()!=null)
        {
            showPolicy=getArguments().getBoolean("showpolicy",false);
            currency=getArguments().getString("currency","");

            binding.lblTitle.setText(showPolicy?R.string.lblCancelPolicy:R.string.lblInformation);

            if(showPolicy)
            {
                CancellationPolicies cPolicies= Parcels.unwrap(getArguments().getParcelable("policies"));

                // Policies go in the adapter's second list slot with the flag true. The inclusion
                // branch instead fills the first slot and passes false.
                if(cPolicies!=null && cPolicies.getCancellationPolicy()!=null && !cPolicies.getCancellationPolicy().isEmpty())policyAdapter.setRuleList(null,cPolicies.getCancellationPolicy(),currency,true);
                else setError(getString(R.string.msg_no_info));
            }
            else
            {
                Inclusions inclusions= Parcels.unwrap(getArguments().getParcelable("inclusions"));

                try {
                    // The inner try routes any exception thrown while reading or converting
                    // inclusions to the no-rules message. The three empty cases all get the
                    // no-info message instead.
                    if (inclusions!=null && inclusions.getInclusion() != null && !inclusions.getInclusion().isEmpty()) {
                        List<Inclusion> info = new ArrayList<>();

                        // Entries that are null or have an empty description are dropped. If all
                        // are dropped, the no-info message is shown instead.
                        for (Inclusion inc : inclusions.getInclusion())
                        {
                            if (inc!=null && !TextUtils.isEmpty(inc.getDesc())) {
                                // Html.fromHtml converts HTML in each description to plain text,
                                // using the mode-taking overload on API 24 and later. The result
                                // is written back into the unwrapped Inclusion before the item is
                                // kept.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    inc.setDesc(Html.fromHtml(inc.getDesc(), Html.FROM_HTML_MODE_COMPACT).toString());
                                } else
                                    inc.setDesc(Html.fromHtml(inc.getDesc()).toString());
                                info.add(inc);
                            }
                        }

                        if (info.isEmpty()) setError(getString(R.string.msg_no_info));
                        else policyAdapter.setRuleList(info, null, currency, false);
                    } else {
                        setError(getString(R.string.msg_no_info));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setError(getString(R.string.msg_no_rules_available));
                }
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // getShowsDialog() is false when the fragment is embedded as a plain view. In that
            // case there is no dialog window to resize, and the catch absorbs any failure while
            // resizing.
            if (this.getShowsDialog()) {
                ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
            }
        }catch (Exception e){ e.printStackTrace();}
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message stops the view being torn down during a configuration
        // change from dismissing the retained dialog.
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
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(error);
    }
}
