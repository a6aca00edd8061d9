/*
 * Shows the cancellation policies of the first activity in a block response as a list, one row per
 * policy, with its from date, to date and a price prefixed by the activity's currency code. The
 * row count and every bound row read the same policy list, so a row's position indexes straight
 * into it.
 */
package com.caldevo.corporate.app.common.adapters.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.activities.blockresponse.ActivityBlockResponse;
import com.caldevo.corporate.databinding.RecyclerviewCancelpolicyBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class ActivityCancelPolicyAdapter extends RecyclerView.Adapter<ActivityCancelPolicyAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as a reference and read again on every bind and count call; nothing is copied out of it
     * here.
     */
    ActivityBlockResponse blockResponse;

    @Override
    public ActivityCancelPolicyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerviewCancelpolicyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recyclerview_cancelpolicy, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // An exception anywhere in the getter chain is printed and the row keeps the text it
        // already had.
        try {

            viewHolder.binding.fromdate.setText(blockResponse.getActivityResult().getActivity().get(0).getCancellationPolicies().getCacellationPolicy().get(position).getFromDate());

            viewHolder.binding.todate.setText(blockResponse.getActivityResult().getActivity().get(0).getCancellationPolicies().getCacellationPolicy().get(position).getToDate());

            // Currency code and markup price are joined with one space, so currency USD and markup
            // price 40 give "USD 40".
            viewHolder.binding.price.setText(blockResponse.getActivityResult().getActivity().get(0).getCurrencyCode() + " " + blockResponse.getActivityResult().getActivity().get(0).getCancellationPolicies().getCacellationPolicy().get(position).getMarkupPrice());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {


        // Counts only the first activity's policies, the same list onBindViewHolder indexes by
        // position.
        return blockResponse.getActivityResult().getActivity().get(0).getCancellationPolicies().getCacellationPolicy().size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can reach the row's views directly through the generated
         * binding.
         */
        RecyclerviewCancelpolicyBinding binding;

        public ViewHolder(RecyclerviewCancelpolicyBinding itemview) {
            super(itemview.getRoot());

            this.binding = itemview;
        }
    }

    public ActivityCancelPolicyAdapter(Context context, ActivityBlockResponse blockResponse) {
        this.context = context;
        this.blockResponse = blockResponse;
    }
}
