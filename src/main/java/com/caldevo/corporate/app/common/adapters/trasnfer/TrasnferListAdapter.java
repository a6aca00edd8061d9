/*
 * Shows transfer search results in a RecyclerView, each row with vehicle name, price, currency,
 * meeting point and a Glide-loaded image. Tapping a row passes the tapped Transfer to the
 * TransferSearchView, together with four view and name pairs for the image, price, currency and
 * title. setTransferList replaces the list and redraws either everything or a single position.
 * With no list set, the adapter shows no rows.
 */
package com.caldevo.corporate.app.common.adapters.trasnfer;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.data.remote.response.transfer.search.Transfer;
import com.caldevo.corporate.app.ui.view.TransferSearchView;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RowTransferListBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.TransferListViewHolder;

public class TrasnferListAdapter extends RecyclerView.Adapter<TransferListViewHolder> {
    List<Transfer> transfers;
    private Context context;
    TransferSearchView searchView;

    /**
     * Uses the car icon as placeholder and error image with fit-centre scaling. These are applied
     * as the default options for each image load in onBindViewHolder.
     */
    private RequestOptions placeholderOptions = new RequestOptions();
    private RequestOptions thumbnailOptions;

    public TrasnferListAdapter(Context context, TransferSearchView searchView) {
        placeholderOptions.placeholder(R.drawable.ic_directions_car_inactive);
        placeholderOptions.error(R.drawable.ic_directions_car_inactive);
        placeholderOptions.fitCenter();

        thumbnailOptions = new RequestOptions();
        thumbnailOptions.placeholder(R.drawable.ic_directions_car_inactive);
        thumbnailOptions.error(R.drawable.ic_directions_car_inactive);
        thumbnailOptions.fitCenter();
        thumbnailOptions.override(170, 100);

        this.context = context;
        this.searchView = searchView;
    }

    public void setTransferList(List<Transfer> transfers) {
        this.transfers = transfers;
        notifyDataSetChanged();
    }

    /**
     * Only the given position is redrawn, so the new list must match the old one everywhere else.
     * Any other changed rows would keep showing their earlier data.
     */
    public void setTransferList(List<Transfer> transfers, int position) {
        this.transfers = transfers;
        notifyItemChanged(position);
    }

    @Override
    public TransferListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTransferListBinding b =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_transfer_list,
                        parent, false);
        return new TransferListViewHolder(b);
    }

    @Override
    public void onBindViewHolder(final TransferListViewHolder holder, final int position) {

        holder.binding.txtTitle.setText(transfers.get(position).getVehicleName());
        holder.binding.txtPrice.setText(String.valueOf(transfers.get(position).getMarkupPrice()));
        holder.binding.txtCurrency.setText(transfers.get(position).getCurrencyCode());
        if (!TextUtils.isEmpty(transfers.get(position).getMeetingPoint())) {
            // A blank or null meeting point shows Not Available instead. Otherwise the text is
            // passed through display casing first.
            holder.binding.txtLocation.setText(StringUtils.toDisplayCase(transfers.get(position).getMeetingPoint()));
        } else {
            holder.binding.txtLocation.setText("Not Available");
        }
        Glide.with(context)
                .setDefaultRequestOptions(placeholderOptions)
                .load(transfers.get(position).getImage())
                .into(holder.binding.transferImage);

        holder.binding.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each view is paired with the name string it is passed under to the search view.
                Pair<View, String> pair1 = Pair.create((View) holder.binding.transferImage, "image");
                Pair<View, String> pair2 = Pair.create((View) holder.binding.txtPrice, "price");
                Pair<View, String> pair3 = Pair.create((View) holder.binding.txtCurrency, "currency");
                Pair<View, String> pair4 = Pair.create((View) holder.binding.txtTitle, "txtTitle");

                // The position is read at click time rather than captured at bind, so a row that
                // has moved still selects its current item. NO_POSITION, for example while the row
                // is being removed, ignores the click.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                searchView.onTransferSelected(pair1, pair2, pair3, pair4,
                        transfers.get(adapterPosition));

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be used before the first
        // setTransferList.
        return transfers == null ? 0 : transfers.size();
    }

}
