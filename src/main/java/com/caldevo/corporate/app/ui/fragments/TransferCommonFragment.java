/*
 * Shows a dialog with either the inclusions or the cancellation policies of one transfer vehicle,
 * chosen by a flag. newInstance wraps the vehicle with Parceler and stores it and the flag in the
 * arguments. onCreateView unwraps them, sets the title, and fills the rule list or shows an
 * empty-state message through setError. onResume stretches the dialog to full width. onDestroyView
 * pairs with setRetainInstance so that a retained dialog is not dismissed when its view is torn
 * down.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.caldevo.corporate.app.common.adapters.trasnfer.TransferRulesAdapter;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle;
import com.caldevo.corporate.app.ui.view.RuleDetailsView;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.FragmentCarRulesBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class TransferCommonFragment extends DialogFragment implements RuleDetailsView {
    private TransferRulesAdapter adapter;

    FragmentCarRulesBinding binding;

    private boolean showRules;

    public static TransferCommonFragment newInstance(TransferVehicle vehicle, boolean isRules) {
        TransferCommonFragment frag = new TransferCommonFragment();

        Bundle args = new Bundle();
        // The key "test" must match the getParcelable call in onCreateView, which reads the
        // vehicle back out.
        args.putParcelable("test", Parcels.wrap(vehicle));
        args.putBoolean("showRules", isRules);
        frag.setArguments(args);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_rules, container, false);
        binding.setHandler(this);
        // The title bar is removed only when the fragment is shown as a dialog; this must happen
        // before the dialog's content is attached. When the fragment is embedded, getDialog is
        // null and this step is skipped.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The instance survives configuration changes; onDestroyView clears the dismiss message so
        // the retained dialog stays open across them.
        setRetainInstance(true);

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.ruleList.setLayoutManager(llm);

        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim_slide_left_);
        binding.ruleList.setLayoutAnimation(controller);

        adapter = new TransferRulesAdapter();
        binding.ruleList.setAdapter(adapter);

        // Without arguments the list stays empty and no message is shown.
        if (getArguments() != null) {
            showRules = getArguments().getBoolean("showRules", false);
            // A true flag selects the information title and the inclusion list; a false flag
            // selects the cancellation policy title and the policy list.
            binding.lblTitle.setText(showRules ? R.string.lblInformation : R.string.lblCancelPolicy);
            TransferVehicle details = Parcels.unwrap(getArguments().getParcelable("test"));
            try {
                if (details != null) {
                    if (showRules) {
                        // A null wrapper, a null list, or an empty list each give the same "no
                        // info" message.
                        if (details.getVehicleInclusions() == null || details.getVehicleInclusions().getInclusion() == null || details.getVehicleInclusions().getInclusion().isEmpty()) {
                            setError(getString(R.string.msg_no_info));
                        } else {
                            List<String> inclusions = new ArrayList<>();
                            if (details.getVehicleInclusions().getInclusion() != null && !details.getVehicleInclusions().getInclusion().isEmpty()) {
                                for (String inclusion : details.getVehicleInclusions().getInclusion()) {
                                    // Each inclusion may hold HTML markup, so it is reduced to
                                    // plain text first. The compact flag is used on API 24 and
                                    // later, where the one-argument fromHtml is deprecated. The
                                    // text is then title-cased.
                                    inclusions.add(StringUtils.toTitleCase(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(inclusion, Html.FROM_HTML_MODE_COMPACT).toString() : Html.fromHtml(inclusion).toString()));
                                }
                            }
                            // setRuleList receives one list and null for the other, with the flag
                            // true for inclusion strings and false for policy objects.
                            adapter.setRuleList(inclusions, null, true);
                        }
                    } else {
                        if (details.getCancellationPolicies() == null || details.getCancellationPolicies().getCancellationPolicy() == null || details.getCancellationPolicies().getCancellationPolicy().isEmpty()) {
                            setError(getString(R.string.msg_no_info));
                        } else {
                            adapter.setRuleList(null, details.getCancellationPolicies().getCancellationPolicy(), false);
                        }
                    }
                } else {
                    setError(getString(R.string.msg_no_info));
                }
            } catch (Exception e) {
                e.printStackTrace();
                setError(getString(R.string.msg_no_rules_available));
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Applies only when shown as a dialog: the window takes the full screen width and its
            // height wraps the content.
            if (getShowsDialog()) {
                Window window = getDialog().getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getDialog().getWindow().setAttributes(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void closeDialog() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void setError(String message) {
        // Switches the layout to its empty state; the message text is set on the view that state
        // shows.
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(message);
    }
}
