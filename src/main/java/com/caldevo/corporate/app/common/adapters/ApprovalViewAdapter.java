/*
 * Fills RecyclerView rows, one per SecondHierarchy approval level, with the approver's name,
 * comment, date, time, department and a colour-coded status. Only the first entry of each
 * approval-details list and approval-user list is shown. Tapping a row calls back into the hosting
 * activity. That activity must be an ApprovalViewActivity when type is "flight" and a
 * HotelHierarchyActivity when type is "hotel"; with any other type, taps do nothing.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.approvalview.SecondHierarchy;
import com.caldevo.corporate.app.ui.ApprovalViewActivity;
import com.caldevo.corporate.app.ui.hotelcorporate.HotelHierarchyActivity;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RecyclerStatusMessageBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class ApprovalViewAdapter extends RecyclerView.Adapter<ApprovalViewAdapter.ViewHolder> {

    /**
     * Held by reference and not copied, so changes the caller makes to this list show up after the
     * next rebind.
     */
    private List<SecondHierarchy> secondHierarchies;
    Context context;
    /**
     * Chooses which activity the click handler casts context to: "flight" or "hotel".
     */
    String type ;

    public ApprovalViewAdapter(Context context,List<SecondHierarchy> secondHierarchies,String type){
        this.context = context;
        this.secondHierarchies = secondHierarchies;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same status-message layout, so viewType is not used.
        RecyclerStatusMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_status_message, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Any exception during binding is printed and swallowed. The row is cleared first, so a
        // failing row shows only what was bound before the failure.
        try {
        // The reused row's text and click listener are reset first, so values from a previously
        // bound item do not remain.
        holder.itemView.setOnClickListener(null);
        holder.binding.managerName.setText("");
        holder.binding.approvalMessage.setText("");
        holder.binding.approvalDate.setText("");
        holder.binding.approvalTime.setText("");
        holder.binding.status.setText("");
        final SecondHierarchy hierarchy = secondHierarchies.get(position);
        // A null entry leaves the row blank and attaches a click listener that does nothing.
        if (hierarchy != null) {
            // Rows with approval details show the decision. Rows without them, handled in the else
            // branch, show only the department, with a grey background and the pending icon.
            if ((hierarchy.getApprovalDetails() != null && !hierarchy.getApprovalDetails().isEmpty())) {
                if ((hierarchy.getApprovaluserdetails() != null && !hierarchy.getApprovaluserdetails().isEmpty())) {
                    // The name is the first name of the first approval user, in sentence case.
                    holder.binding.managerName.setText(StringUtils.toSentenceCase(hierarchy.getApprovaluserdetails().get(0).getUser().getFirstName()));
                }
                holder.binding.approvalMessage.setText(FunctionUtil.fromhtmlToString(hierarchy.getApprovalDetails().get(0).getApprovalComments()));

                // Index 0 is read as the date and index 1 as the time. A short or null array is
                // caught by the inner try, so the status below is still bound.
                String strSplitDate[] = FunctionUtil.splitDateTime(hierarchy.getApprovalDetails().get(0).getApprovedDate());
                try {
                    holder.binding.approvalDate.setText(strSplitDate[0]);
                    holder.binding.approvalTime.setText(strSplitDate[1]);
                } catch (Exception e){
                    e.printStackTrace();
                }

                String status = hierarchy.getApprovalDetails().get(0).getApprovalStatus();
                holder.binding.department.setText(StringUtils.toTitleCase(hierarchy.getId()));
                holder.binding.status.setText(StringUtils.processStatus(status));

                // Matching ignores case, and "Pending" and "Hold" share the pending colour and
                // icons. A status that matches none of the four values sets no colour or icon.
                if(status != null){
                    if (status.equalsIgnoreCase("Pending")) {
                        holder.binding.statuslayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorpending));
                        holder.binding.statusImg.setImageResource(R.drawable.icon_pending);
                        holder.binding.statusImg.setBackgroundResource(R.drawable.ic_pending_circle);

                    } else if(status.equalsIgnoreCase("Approve")){
                        holder.binding.statuslayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorApprove));
                        holder.binding.statusImg.setImageResource(R.drawable.icon_approved);
                        holder.binding.statusImg.setBackgroundResource(R.drawable.ic_green_circle);

                    } else if(status.equalsIgnoreCase("Decline")){
                        holder.binding.statuslayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRejected));
                        holder.binding.statusImg.setBackgroundResource(R.drawable.ic_reject_circle);
                        holder.binding.statusImg.setImageResource(R.drawable.icon_reject);
                    }else if (status.equalsIgnoreCase("Hold")) {
                        holder.binding.statuslayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorpending));
                        holder.binding.statusImg.setImageResource(R.drawable.icon_pending);
                        holder.binding.statusImg.setBackgroundResource(R.drawable.ic_pending_circle);

                    }
                }

            } else {
                holder.binding.department.setText(StringUtils.toTitleCase(hierarchy.getId()));
                holder.binding.statuslayout.setBackgroundColor(ContextCompat.getColor(context, R.color.greyborder));
                holder.binding.statusImg.setImageResource(R.drawable.icon_pending);
                holder.binding.statusImg.setBackgroundResource(R.drawable.ic_pending_circle);

            }
        }

        // The listener captures this row's hierarchy, but it passes getAdapterPosition(), so the
        // activity receives the row's position at the moment of the click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cast runs at click time, outside the surrounding try, so context must really
                // be an ApprovalViewActivity whenever type is "flight".
                if ("flight".equals(type)) {
                    if (hierarchy != null && hierarchy.getApprovalDetails() != null && !hierarchy.getApprovalDetails().isEmpty())
                        ((ApprovalViewActivity) context).callApprovalDetailView(holder.getAdapterPosition());
                } else if ("hotel".equals(type)) {
                    if (hierarchy != null && hierarchy.getApprovalDetails() != null && !hierarchy.getApprovalDetails().isEmpty())
                        ((HotelHierarchyActivity) context).callApprovalDetailView(holder.getAdapterPosition());
                }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // secondHierarchies must be non-null, and each of its entries gives one row.
        return secondHierarchies.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerStatusMessageBinding binding;

        public ViewHolder(RecyclerStatusMessageBinding rowBinding){
            super(rowBinding.getRoot());
            this.binding = rowBinding;

        }

    }
}
