/*
 * Shows a non-cancelable prompt to update the app, built from an AppVersion passed in the
 * arguments and styled as critical or normal. newInstance wraps the AppVersion with Parceler under
 * the key that onCreateView unwraps, so the message, styling and handler are only set when the
 * dialog is created through newInstance. The dialog registers itself as the binding's handler for
 * its two actions. doUpdate opens the app's store listing, and if nothing can open it, shows an
 * alert whose OK closes this dialog and finishes the host activity. skipUpdate only dismisses, and
 * onResume widens the dialog window to full screen width.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.caldevo.corporate.app.data.local.AppVersion;
import com.caldevo.corporate.app.ui.view.UpdateView;
import com.caldevo.corporate.common.Callback;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.databinding.DialogUpdateBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.parceler.Parcels;

public class UpdateDialog extends DialogFragment implements UpdateView {

    private DialogUpdateBinding binding;

    /**
     * Wraps the version with Parceler because AppVersion is put into the Bundle as a Parcelable;
     * onCreateView unwraps it with the same key.
     */
    public static UpdateDialog newInstance(AppVersion version) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putParcelable("key_update_details", Parcels.wrap(version));
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);
        // Runs inside onCreateView, while the dialog exists but its content is not yet set; a
        // window feature has to be requested before the content is set.
        hideTitleBar();
        // Without arguments the layout keeps no message, no critical flag and no handler.
        if (getArguments() != null) {
            AppVersion version = Parcels.unwrap(getArguments().getParcelable("key_update_details"));
            // A null or empty server message falls back to the default update_msg text.
            if (!TextUtils.isEmpty(version.getVersionMessage())) {
                binding.setMessage(version.getVersionMessage());
            } else {
                binding.setMessage(getString(R.string.update_msg));
            }

            // A mandatory version above 7 picks the critical look: 8 gives the critical background
            // and button colour, 7 the primary colour.
            if(version.getMandatoryVersion()> 7){
                binding.setCritical(true);
                binding.updateBackground.setBackgroundResource(R.drawable.update_critical);
                binding.btnUpdate.setTextColor(ContextCompat.getColor(getContext(),R.color.update_critical_clr));

            }else{
                binding.setCritical(false);
                binding.updateBackground.setBackgroundResource(R.color.colorPrimary);
                binding.btnUpdate.setTextColor(ContextCompat.getColor(getContext(),R.color.update_normal_clr));
            }


            binding.setHandler(this);
        }

        // Back presses and outside touches cannot close the dialog; only skipUpdate or the failure
        // callback in doUpdate closes it.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void doUpdate() {
        String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
        try {
            // The market scheme is only handled when a store app is installed; otherwise
            // ActivityNotFoundException is thrown and caught below.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            DialogUtil.showOKWithAction(getActivity(), "Something went wrong. Please update manually", new Callback() {
                @Override
                public void execute(Object data) {
                    // getDialog() is null when the fragment is not shown as a dialog, hence the
                    // check before dismissing.
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                    getActivity().finish();
                }
            });
        }
    }

    protected void hideTitleBar() {
        Dialog dialog = getDialog();
        if (dialog != null) {

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the fragment is embedded rather than shown as a dialog, getDialog() is null, so the
        // window is only resized in dialog mode.
        if (getShowsDialog()) {
            ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The cast holds because a Window's attributes are WindowManager.LayoutParams;
            // setAttributes is needed for the new width to take effect.
            getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        }
    }

    @Override
    public void skipUpdate() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }
}
