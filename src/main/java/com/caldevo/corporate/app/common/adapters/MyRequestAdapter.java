/*
 * Lists the user's requests from a MyRequests response, one row each, showing the trip icon, date
 * and time, processed status text, reference, department and creator. Each row's colour strip and
 * status icon are picked from the raw status string. A cancel button appears only for requests
 * whose action flag is set. Row taps and the cancel button go back to FragmentRequestView with the
 * row's current adapter position, and the cancel also carries the request id.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.myrequests.MyRequest;
import com.caldevo.corporate.app.data.remote.myrequests.MyRequests;
import com.caldevo.corporate.app.ui.fragments.FragmentRequestView;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RowMyrequestBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class MyRequestAdapter extends RecyclerView.Adapter<MyRequestAdapter.ViewHolder> {
    private Context context;
    /**
     * Dereferenced through getData().getMyRequest() without checks, so the response, its data and
     * its list must be non-null.
     */
    private MyRequests requests;
    /**
     * Receives every row click and cancel click with no null check, so it must be non-null before
     * any row is tapped.
     */
    FragmentRequestView fragment;
    private String tripType;

    public MyRequestAdapter(Context context, MyRequests requests, FragmentRequestView fragment, String tripType) {
        this.context = context;
        this.requests = requests;
        this.fragment = fragment;
        this.tripType = tripType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowMyrequestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_myrequest, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyRequest request = requests.getData().getMyRequest().get(position);
        String status = request.getStatus();

        if ("flight".equals(tripType)) {
            holder.binding.typeImage.setBackgroundResource(R.drawable.d_flight_corporate);
        } else {
            holder.binding.typeImage.setBackgroundResource(R.drawable.hotel_icon);
        }

        String[] dateTime = FunctionUtil.splitDateTime(request.getBookingDate());
        // Cleared first so that, if splitDateTime gives fewer than two parts and the catch below
        // swallows the index error, the row shows blanks instead of the date or time this recycled
        // view held before.
        holder.binding.date.setText("");
        holder.binding.time.setText("");
        try {
            holder.binding.date.setText(dateTime[0]);
            holder.binding.time.setText(dateTime[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.binding.status.setText(StringUtils.processStatus(status));
        // String.concat throws on a null argument, so the booking reference and the creator below
        // must be non-null.
        holder.binding.referenceNumber.setText("Ref No:".concat(" ").concat(request.getBookingReference()));
        holder.binding.department.setText(FunctionUtil.toTitleCase(request.getDepartmentName()));
        holder.binding.creator.setText("Creator:".concat(" ").concat(request.getBookingCreator()));

        //show cancel icon
        if (request.getAction()) {
            // Set to GONE in the other branch so a recycled row never keeps a cancel button from
            // an earlier request whose action was true.
            holder.binding.btnCancel.setVisibility(View.VISIBLE);
        } else {
            holder.binding.btnCancel.setVisibility(View.GONE);
        }

        // Status matching ignores case. Pending and Hold share the pending colour and icon,
        // Approve and Ticketed share the approved ones, and Decline gets the rejected ones. Any
        // other non-null value changes neither view. A null status gets colorRequest with the
        // pending icon.
        if (status != null) {
            if (status.equalsIgnoreCase("Pending")) {
                holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorpending));
                holder.binding.statusImage.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_pending));
            } else if (status.equalsIgnoreCase("Approve")) {
                holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorApprove));
                holder.binding.statusImage.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_approved));
            } else if (status.equalsIgnoreCase("Decline")) {
                holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRejected));
                holder.binding.statusImage.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_reject));
            } else if (status.equalsIgnoreCase("Ticketed")) {
                holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorApprove));
                holder.binding.statusImage.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_approved));
            } else if (status.equalsIgnoreCase("Hold")) {
                holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorpending));
                holder.binding.statusImage.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_pending));
            }
        } else {
            holder.binding.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRequest));
            holder.binding.statusImage.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_pending));
        }

        // getAdapterPosition is read at click time rather than captured at bind time, so the index
        // passed on follows any moves or removals since the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fragment.showApprovalView(holder.getAdapterPosition());
            }
        });

        holder.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The request id is the one captured when this holder was last bound, while the
                // position is read at tap time.
                fragment.deleteRequest(request.getRequestId(), holder.getAdapterPosition());
            }
        });

        holder.binding.clickEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fragment.showApprovalView(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return requests.getData().getMyRequest().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final RowMyrequestBinding binding;

        public ViewHolder(RowMyrequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
