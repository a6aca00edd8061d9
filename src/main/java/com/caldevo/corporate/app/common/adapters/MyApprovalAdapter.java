/*
 * Lists approval requests from a MyApprovals response, reading the list at data, then myApprovals.
 * Each row shows the booker, department, booking date and time, creator, status and reference. A
 * productType of "flight" selects the flight icon, and any other value selects the hotel icon. The
 * raw status picks the colour strip and status icon. Both a tap on the row and a tap on clickEvent
 * call showApprovalView with the holder's current position. The approvals object is fixed at
 * construction, and both binding and getItemCount read its nested list directly, so that chain
 * must be non-null.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.myapprovals.MyApproval;
import com.caldevo.corporate.app.data.remote.myapprovals.MyApprovals;
import com.caldevo.corporate.app.ui.view.RequestView;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RecyclerMyrequestBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class MyApprovalAdapter extends RecyclerView.Adapter<MyApprovalAdapter.ViewHolder> {

    private Context context;

    /**
     * Compared case-sensitively with "flight"; every other value, including null, gets the hotel
     * icon.
     */
    private String productType;

    RequestView view;

    private MyApprovals approvals;

    public MyApprovalAdapter(Context context, MyApprovals approvals, RequestView view, String productType) {
        this.context = context;
        this.approvals = approvals;
        this.view = view;
        this.productType = productType;

    }

    @Override
    public MyApprovalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerMyrequestBinding myrequestBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recycler_myrequest, parent, false);
        return new ViewHolder(this, myrequestBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Walks approvals, then data, then myApprovals on every bind; the response is never
        // copied.
        MyApproval approval = approvals.getData().getMyApprovals().get(position);

        String status = approval.getStatus();


        holder.binding.nameTxt.setText(StringUtils.toTitleCase(approval.getBookingName()));
        holder.binding.departmentTxt.setText(StringUtils.toTitleCase(approval.getDepartmentName()));

        if ("flight".equals(productType)) {
            holder.binding.bookingitemTxt.setBackgroundResource(R.drawable.d_flight_corporate);
        } else {
            holder.binding.bookingitemTxt.setBackgroundResource(R.drawable.hotel_icon);
        }
        // splitDateTime is expected to return the date at index 0 and the time at index 1. A null
        // result or one with fewer parts throws inside the try and is only logged, so the date or
        // time view may keep text from a recycled row.
        String[] split = FunctionUtil.splitDateTime(approval.getBookingDate());
        try {
            holder.binding.date.setText(split[0]);
            holder.binding.time.setText(split[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The label prefix and the creator name are joined first, then title-cased as a whole.
        holder.binding.creatorTxt.setText(StringUtils.toTitleCase("Creator:".concat(" ").concat(approval.getBookingCreator())));
        // The displayed text comes from processStatus, while colour and icon are chosen below from
        // the raw status string.
        holder.binding.statusTxt.setText(StringUtils.processStatus(status));
        holder.binding.referenceNumber.setText(context.getString(R.string.formatreference, approval.getBookingReference()));
        // Matching ignores case. Pending and Hold share the pending style, while Approve and
        // Ticketed share the approved style. A non-null status that matches none of these sets
        // neither colour nor icon, so the row keeps those from its previous binding.
        if (status != null) {
            if (status.equalsIgnoreCase("Pending")) {
                holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorpending));
                holder.binding.statusImg.setBackgroundResource(R.drawable.icon_pending);
            } else if (status.equalsIgnoreCase("Approve")) {
                holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorApprove));
                holder.binding.statusImg.setBackgroundResource(R.drawable.icon_approved);
            } else if (status.equalsIgnoreCase("Decline")) {
                holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRejected));
                holder.binding.statusImg.setBackgroundResource(R.drawable.icon_reject);
            } else if (status.equalsIgnoreCase("Ticketed")) {
                holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorApprove));
                holder.binding.statusImg.setBackgroundResource(R.drawable.icon_approved);
            } else if (status.equalsIgnoreCase("Hold")) {
                holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorpending));
                holder.binding.statusImg.setBackgroundResource(R.drawable.icon_pending);
            }

        } else {

            // A null status gets the request colour with the pending icon.
            holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRequest));
            holder.binding.statusImg.setBackgroundResource(R.drawable.icon_pending);
        }
        // Both listeners read getAdapterPosition at click time, so the position passed to
        // showApprovalView reflects any later shifts in the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.showApprovalView(holder.getAdapterPosition());
            }
        });

        holder.binding.clickEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.showApprovalView(holder.getAdapterPosition());
            }
        });
    }


    @Override
    public int getItemCount() {
        return approvals.getData().getMyApprovals().size();
    }

    /**
     * Holds the row binding and its owning adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerMyrequestBinding binding;
        final MyApprovalAdapter adapter;


        public ViewHolder(MyApprovalAdapter adapter, final RecyclerMyrequestBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }


}
