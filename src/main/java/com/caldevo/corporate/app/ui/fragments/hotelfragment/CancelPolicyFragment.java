/*
 * Shows the hotel room cancellation policies held by the CancelPolicyList singleton in a
 * full-width dialog. onCreateView inflates the bound layout and removes the dialog title. It then
 * either sets the layout's empty flag or fills a vertical list through CancelPolicyAdapter with
 * the stored policies and currency, and onResume stretches the window. The singleton is only read
 * here, so it must be filled before the dialog is shown.
 */
package com.caldevo.corporate.app.ui.fragments.hotelfragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.caldevo.corporate.app.common.adapters.hotelAdapters.CancelPolicyAdapter;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.CancelPolicy;
import com.caldevo.corporate.app.models.hotel.CancelPolicyList;
import com.caldevo.corporate.databinding.FragmentCancelPolicyBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class CancelPolicyFragment extends DialogFragment {
    private CancelPolicyAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<CancelPolicy> policyList;
    private FragmentCancelPolicyBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_policy, container, false);
        // Done before the view is returned, because a window feature can only be requested before
        // the dialog's content view is set.
        hideTitleBar();
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.transparent_corner);
        }
        try {
            String currency = CancelPolicyList.getInstance().getCurrency();
            // When the singleton reports no policies, only the empty flag is set and the recycler
            // gets no layout manager or adapter.
            if(CancelPolicyList.getInstance().isEmpty()){
                binding.setIsEmpty(Boolean.TRUE);
            }else {
                binding.setIsEmpty(Boolean.FALSE);
                policyList =CancelPolicyList.getInstance().getPolicyList();
                layoutManager = new LinearLayoutManager(getActivity());
                binding.cancelRecycler.setLayoutManager(layoutManager);
                adapter = new CancelPolicyAdapter(getActivity(),policyList,currency);
                binding.cancelRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        binding.cancelDialog.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }

    /**
     * getDialog returns null when the fragment is embedded rather than shown as a dialog, and then
     * nothing is changed.
     */
    protected void hideTitleBar() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window attributes are WindowManager.LayoutParams, so the cast back is valid; the width
        // fills the screen while the height follows the content.
        if (getShowsDialog()) {
            ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        }
    }
}
