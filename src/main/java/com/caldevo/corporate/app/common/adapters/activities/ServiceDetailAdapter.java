/*
 * Binds each ServiceDetail to a row with its name and an answer field filled from the detail's
 * stored value. Typed answers are sent to the hosting ActivityGuestInfo, not written into the
 * list. Each holder owns one TextWatcher that is replaced on every bind, so the watcher always
 * carries the position of the detail the row shows now. One adapter class serves both the common
 * details and a traveller's details: flag picks the setter and travellerPosition names the
 * traveller.
 */
package com.caldevo.corporate.app.common.adapters.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.activities.ServiceDetail;
import com.caldevo.corporate.app.ui.activities.ActivityGuestInfo;
import com.caldevo.corporate.databinding.RowActivityServiceDetailBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

/**
 * The service detail questions of an activity booking, one answer field each. With the flag
 * "common_service_flag" the answers belong to the whole activity and go to
 * ActivityGuestInfo.setCommonServiceDetails; with "traveler_service_flag" they belong to the
 * traveller at travellerPosition and go to setServiceDetailTraveler. A detail whose flag is false
 * (checked and not answered) shows an error.
 */
public class ServiceDetailAdapter extends RecyclerView.Adapter<ServiceDetailAdapter.ViewHolder> {

    /**
     * Answers go somewhere only when this is the ActivityGuestInfo screen. With any other Context
     * the rows still bind but nothing is sent.
     */
    private final Context context;
    private final List<ServiceDetail> serviceDetails;
    /**
     * Only "traveler_service_flag" routes to the traveller setter. Any other value, null included,
     * goes to the common setter.
     */
    private final String flag;
    /**
     * Passed only to setServiceDetailTraveler and unused under the common flag.
     */
    private final int travellerPosition;

    public ServiceDetailAdapter(Context context, List<ServiceDetail> serviceDetails, String flag, int travellerPosition) {
        this.context = context;
        this.serviceDetails = serviceDetails;
        this.flag = flag;
        this.travellerPosition = travellerPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowActivityServiceDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_activity_service_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ServiceDetail detail = serviceDetails.get(position);
        holder.binding.serviceName.setText(detail.getName());
        // The previous watcher is removed first, so the setText below is not reported under the
        // position the recycled row showed before.
        if (holder.watcher != null) {
            holder.binding.serviceValue.removeTextChangedListener(holder.watcher);
        }
        // An empty or null stored value clears the field, so a recycled row never keeps another
        // detail's text.
        if (!TextUtils.isEmpty(detail.getValue())) {
            holder.binding.serviceValue.setText(detail.getValue());
        } else {
            holder.binding.serviceValue.setText("");
        }
        // The Boolean has three states. Null and true show no error, while false shows "Enter "
        // plus the name, for example "Enter Hotel name".
        if (detail.getServiceValueFlag() != null && !detail.getServiceValueFlag()) {
            holder.binding.serviceValue.setError("Enter " + detail.getName());
        } else {
            holder.binding.serviceValue.setError(null);
        }
        // The closure captures the bind-time position. It still matches the row because a new
        // watcher replaces this one on every bind.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field stays unanswered.
                if (TextUtils.isEmpty(s.toString().trim()) || !(context instanceof ActivityGuestInfo)) {
                    return;
                }
                ActivityGuestInfo guestInfo = (ActivityGuestInfo) context;
                if ("traveler_service_flag".equals(flag)) {
                    guestInfo.setServiceDetailTraveler(s.toString(), travellerPosition, position);
                } else {
                    guestInfo.setCommonServiceDetails(s.toString(), position);
                }
            }
        };
        // Attached after the prefill, so only the user's edits reach the guest screen, not the
        // stored value being shown again.
        holder.binding.serviceValue.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return serviceDetails == null ? 0 : serviceDetails.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RowActivityServiceDetailBinding binding;
        /**
         * The watcher now on serviceValue, kept so the next bind can remove it. It is null until
         * the first bind.
         */
        TextWatcher watcher;

        public ViewHolder(RowActivityServiceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
