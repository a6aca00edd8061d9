/*
 * Shows one of two lists for a transfer in a single RecyclerView: plain rule strings, or
 * cancellation policies with start and end date, time and price. setRuleList stores both lists and
 * a mode flag together, then redraws. The flag decides the view type of every row and which list
 * getItemCount measures. onCreateViewHolder and onBindViewHolder then pick the matching layout and
 * holder from that type, so only one list is shown at a time and the other may be null.
 */
package com.caldevo.corporate.app.common.adapters.trasnfer;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.transfer.details.CancellationPolicy;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RowTransferCancelpolicyBinding;
import com.caldevo.corporate.databinding.RowTransferRulesBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.TransferCancelPolicyViewHolder;
import unnamed.TransferRulesViewHolder;

public class TransferRulesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> rules;
    private List<CancellationPolicy> cancellationPolicies;
    /**
     * True selects the rules list and view type 0. False selects the policy list and view type 1.
     */
    private boolean rulesMode;


    /**
     * All three values are set before the notify, so the counts and view types read during the
     * redraw agree with each other.
     */
    public void setRuleList(List<String> rules, List<CancellationPolicy> cancellationPolicies, boolean rulesMode) {
        this.rules = rules;
        this.cancellationPolicies = cancellationPolicies;
        this.rulesMode = rulesMode;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 comes from rulesMode being true. Any other type builds a cancellation policy
        // holder.
        if (viewType == 0) {
            RowTransferRulesBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.row_transfer_rules,
                            parent, false);
            return new TransferRulesViewHolder(b);

        } else {
            RowTransferCancelpolicyBinding b =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.row_transfer_cancelpolicy,
                            parent, false);
            return new TransferCancelPolicyViewHolder(b);

        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast below holds because the holder was created for this same type in
        // onCreateViewHolder.
        if (holder.getItemViewType() == 0) {
            TransferRulesViewHolder viewHolder = (TransferRulesViewHolder) holder;
            // An empty or null rule hides the title instead of showing a blank line. A non-empty
            // rule must restore visibility, because the recycled holder may have been hidden on an
            // earlier bind.
            if (TextUtils.isEmpty(rules.get(position))) {
                viewHolder.binding.txtTitle.setVisibility(View.GONE);
            } else {
                viewHolder.binding.txtTitle.setVisibility(View.VISIBLE);
                viewHolder.binding.txtTitle.setText(rules.get(position));
            }

        } else {
            TransferCancelPolicyViewHolder viewHolder = (TransferCancelPolicyViewHolder) holder;

            // A null policy clears the recycled holder.
            if (cancellationPolicies.get(position) == null) {
                viewHolder.binding.txtStartDate.setText("");
                viewHolder.binding.txtStartTime.setText("");
                viewHolder.binding.txtEndDate.setText("");
                viewHolder.binding.txtEndTime.setText("");
                viewHolder.binding.txtPrice.setText("");
                return;
            }
            // If splitting fails for any reason, including fewer than two parts, the raw string
            // goes into the date field and the time field is cleared.
            try {
                String[] dateArray = StringUtils.splitDate(cancellationPolicies.get(position).getFromDate());
                viewHolder.binding.txtStartDate.setText(dateArray[0]);
                viewHolder.binding.txtStartTime.setText(dateArray[1]);
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.binding.txtStartDate.setText(cancellationPolicies.get(position).getFromDate());
                viewHolder.binding.txtStartTime.setText("");
            }

            try {
                String[] dateArray = StringUtils.splitDate(cancellationPolicies.get(position).getToDate());
                viewHolder.binding.txtEndDate.setText(dateArray[0]);
                viewHolder.binding.txtEndTime.setText(dateArray[1]);
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.binding.txtEndDate.setText(cancellationPolicies.get(position).getToDate());
                viewHolder.binding.txtEndTime.setText("");
            }


            // The markup price is set as returned, with no currency added.
            viewHolder.binding.txtPrice.setText(cancellationPolicies.get(position).getMarkupPrice());

        }


    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type. Switching the mode through setRuleList makes the
        // RecyclerView create holders of the other layout instead of reusing the old ones.
        return rulesMode ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // A null list in the active mode gives zero rows, so the adapter can be attached before
        // setRuleList is called.
        if (rulesMode) {
            return rules != null ? rules.size() : 0;
        } else {
            return cancellationPolicies != null ? cancellationPolicies.size() : 0;
        }

    }
}
