/*
 * Shows the vehicle options for a transfer, each row with title, price and currency. The layout's
 * click bindings are routed to the TransferDetailsView together with the row's position.
 * setTransferList supplies the list and redraws either all rows or one, and with no list set the
 * adapter is empty.
 */
package com.caldevo.corporate.app.common.adapters.trasnfer;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle;
import com.caldevo.corporate.app.ui.view.TransferDetailsView;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RowTransferOptionsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.TransferOptionsViewHolder;

public class TrasnferOptionsAdapter extends RecyclerView.Adapter<TransferOptionsViewHolder> {
    private List<TransferVehicle> vehicles;
    private Context context;

    private TransferDetailsView detailsView;


    public TrasnferOptionsAdapter(Context context, TransferDetailsView detailsView) {
        this.context = context;
        this.detailsView = detailsView;
    }

    public void setTransferList(List<TransferVehicle> vehicles) {
        this.vehicles = vehicles;
        notifyDataSetChanged();
    }

    /**
     * Only the given position is rebound, so the rest of the new list must equal the old one.
     */
    public void setTransferList(List<TransferVehicle> vehicles, int position) {
        this.vehicles = vehicles;
        notifyItemChanged(position);
    }

    @Override
    public TransferOptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTransferOptionsBinding b =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_transfer_options,
                        parent, false);
        // Set once per holder; the row-specific part reaches the handler through the position
        // bound in onBindViewHolder.
        b.setHandler(detailsView);
        return new TransferOptionsViewHolder(b);
    }

    @Override
    public void onBindViewHolder(final TransferOptionsViewHolder holder, final int position) {

        // The stored position is the one at bind time. It is only refreshed when the row is
        // rebound after a change notification.
        holder.binding.setPosition(position);
        holder.binding.txtTitle.setText(vehicles.get(position).getVehicleName());
        holder.binding.txtPrice.setText(String.valueOf(vehicles.get(position).getMarkupPrice()));
        holder.binding.txtCurrency.setText(vehicles.get(position).getCurrencyCode());

        // This overwrites the raw name set above. A non-empty name is shown in display case, and
        // an empty or null one clears the title.
        if (!TextUtils.isEmpty(vehicles.get(position).getVehicleName())) {
            holder.binding.txtTitle.setText(StringUtils.toDisplayCase(vehicles.get(position).getVehicleName()));
        } else {
            holder.binding.txtTitle.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound before setTransferList.
        return vehicles == null ? 0 : vehicles.size();
    }
}
