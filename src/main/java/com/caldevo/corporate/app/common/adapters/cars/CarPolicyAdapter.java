/*
 * Fills one list with either a car's inclusions or its cancellation policies, never both at once.
 * setRuleList stores both lists, the currency and the mode flag, then redraws. The flag drives
 * getItemViewType, which gives every position the same type, and getItemCount, which counts only
 * the list that mode shows. onCreateViewHolder inflates an info row for type 0 and a cancel policy
 * row for type 1. onBindViewHolder casts the holder by that same type before reading the matching
 * list at the position.
 */
package com.caldevo.corporate.app.common.adapters.cars;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.cars.details.CancellationPolicy;
import com.caldevo.corporate.app.data.remote.response.cars.details.Inclusion;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RowCarInfoBinding;
import com.caldevo.corporate.databinding.RowTransferCancelpolicyBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.CarInfoViewHolder;
import unnamed.TransferCancelPolicyViewHolder;

public class CarPolicyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Inclusion> inclusions;
    private List<CancellationPolicy> cancellationPolicies;
    private boolean showCancellationPolicies;
    private String currency;

    /**
     * All four values are stored before notifyDataSetChanged, so the count and view types read
     * afterwards already reflect the new mode. Switching mode needs this call so that rows are
     * rebuilt with the other layout.
     */
    public void setRuleList(List<Inclusion> ruleList, List<CancellationPolicy> cancellationPolicies, String currency, boolean showCancellationPolicies) {
        this.inclusions = ruleList;
        this.cancellationPolicies = cancellationPolicies;
        this.showCancellationPolicies = showCancellationPolicies;
        this.currency = currency;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 0 means inclusions are shown and type 1 means cancellation policies are shown, as
        // returned by getItemViewType.
        if (i == 0) {
            RowCarInfoBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.row_car_info, viewGroup, false);
            return new CarInfoViewHolder(binding);
        } else {
            RowTransferCancelpolicyBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.row_transfer_cancelpolicy, viewGroup, false);
            return new TransferCancelPolicyViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder.getItemViewType() == 0) {
            final CarInfoViewHolder holder1 = (CarInfoViewHolder) holder;
            // The name and the description are each hidden when null or empty. Otherwise they are
            // made visible again, since the holder may be reused from a row where they were
            // hidden.
            if (TextUtils.isEmpty(inclusions.get(i).getName()))
                holder1.binding.txtTitle.setVisibility(View.GONE);
            else {
                holder1.binding.txtTitle.setVisibility(View.VISIBLE);
                holder1.binding.txtTitle.setText(inclusions.get(i).getName());
            }

            if (TextUtils.isEmpty(inclusions.get(i).getDesc()))
                holder1.binding.txtSubtitle.setVisibility(View.GONE);
            else {
                holder1.binding.txtSubtitle.setVisibility(View.VISIBLE);
                holder1.binding.txtSubtitle.setText(inclusions.get(i).getDesc());
            }
        } else {
            //Setup CancellationPolicy
            final TransferCancelPolicyViewHolder holder1 = (TransferCancelPolicyViewHolder) holder;
            // Null policy entries get their fields cleared.
            if (cancellationPolicies.get(i) != null) {
                try {
                    // splitDate is read as date at index 0 and time at index 1. If it throws or
                    // returns fewer than two parts, the raw from date is shown whole and the time
                    // is left blank.
                    String[] dateTime = StringUtils.splitDate(cancellationPolicies.get(i).getFromDate());
                    holder1.binding.txtStartDate.setText(dateTime[0]);
                    holder1.binding.txtStartTime.setText(dateTime[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder1.binding.txtStartDate.setText(cancellationPolicies.get(i).getFromDate());
                    holder1.binding.txtStartTime.setText("");
                }

                try {
                    // Same fallback as the start date, applied to the to date.
                    String[] dateTime = StringUtils.splitDate(cancellationPolicies.get(i).getToDate());
                    holder1.binding.txtEndDate.setText(dateTime[0]);
                    holder1.binding.txtEndTime.setText(dateTime[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder1.binding.txtEndDate.setText(cancellationPolicies.get(i).getToDate());
                    holder1.binding.txtEndTime.setText("");
                }
                // The currency and the marked-up price are joined by a space, so USD and 30 give
                // USD 30.
                holder1.binding.txtPrice.setText(currency + " " + cancellationPolicies.get(i).getMarkupPrice());
            } else {
                // Blanking every field keeps a recycled holder from showing a previous policy's
                // dates and price.
                holder1.binding.txtStartDate.setText("");
                holder1.binding.txtStartTime.setText("");
                holder1.binding.txtEndDate.setText("");
                holder1.binding.txtEndTime.setText("");
                holder1.binding.txtPrice.setText("");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type, so the whole list uses a single layout chosen by the
        // flag.
        if (showCancellationPolicies) return 1;
        else return 0;
    }

    @Override
    public int getItemCount() {
        // A null list in the active mode counts as no rows, which also covers the time before
        // setRuleList is first called.
        if (showCancellationPolicies) {
            if (cancellationPolicies == null)
                return 0;
            else
                return cancellationPolicies.size();
        } else {
            if (inclusions == null)
                return 0;
            else
                return inclusions.size();
        }
    }
}
