/*
 * Always shows exactly one row: a row_trip_main layout wrapped in a TripMainViewHolder2, with view
 * type 1. Binding does nothing, so the row shows only what the layout itself defines.
 */
package com.caldevo.corporate.app.common.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.databinding.RowTripMainBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import unnamed.TripMainViewHolder2;

public class ReviewTripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTripMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_trip_main, parent, false);
        return new TripMainViewHolder2(binding);
    }

    @Override
    public int getItemCount() {
        // Fixed at one whatever the data, since the adapter holds none.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

}
