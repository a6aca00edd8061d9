/*
 * Lists a hotel's cancellation policies, one row per CancelPolicy showing its from date, to date
 * and amount. The currency given at construction is appended to each amount, and both the list and
 * the currency stay fixed once the adapter is built.
 */
package com.caldevo.corporate.app.common.adapters.managebooking;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.managebooking.booking.CancelPolicy;
import com.caldevo.corporate.databinding.RecyclerviewCancelpolicyBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class HotelCancelDetailAdapter extends RecyclerView.Adapter<HotelCancelDetailAdapter.ViewHolder> {

    private Context context;
    private List<CancelPolicy> cancelPolicies;
    /**
     * One currency label shared by every row.
     */
    private String currency;

    public HotelCancelDetailAdapter(Context context, List<CancelPolicy> cancelPolicies,String currency) {
        this.context = context;
        this.cancelPolicies = cancelPolicies;
        this.currency=currency;
    }


    /**
     * Holds the inflated binding so each bind can reach the row's views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerviewCancelpolicyBinding binding;

        public ViewHolder(RecyclerviewCancelpolicyBinding b) {
            super(b.getRoot());
            this.binding=b;
        }
    }

    @Override
    public HotelCancelDetailAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerviewCancelpolicyBinding b =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.recyclerview_cancelpolicy,
                        parent,false);


        return new ViewHolder(b);
    }


    @Override
    public void onBindViewHolder(final HotelCancelDetailAdapter.ViewHolder holder, final int position) {

        holder.binding.fromdate.setText(cancelPolicies.get(position).getFromDate());
        holder.binding.todate.setText(cancelPolicies.get(position).getToDate());
        // The amount is concatenated before the currency, so an amount of 150 with USD shows 150
        // USD.
        holder.binding.price.setText(cancelPolicies.get(position).getAmount() + " " + currency);

    }

    @Override
    public int getItemCount() {
        // Requires the non-null list passed to the constructor.
        return cancelPolicies.size();
    }
}
