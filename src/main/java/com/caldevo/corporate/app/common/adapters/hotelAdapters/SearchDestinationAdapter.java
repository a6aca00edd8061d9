/*
 * Lists destination suggestions for a hotel search, one Result per row. Each inflated row gets the
 * HotelDestinationView as its binding callback, and binding sets the Result as data and its label
 * as text. The adapter shows no rows until setDestinationList supplies a list, and each call
 * replaces the list and rebinds all rows.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.hotel.destination.Result;
import com.caldevo.corporate.app.ui.view.HotelDestinationView;
import com.caldevo.corporate.databinding.DestinationListviewBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.DestinationViewHolder;

public class SearchDestinationAdapter extends RecyclerView.Adapter<DestinationViewHolder> {

    private HotelDestinationView view;
    private List<Result> results;

    public SearchDestinationAdapter(@NonNull HotelDestinationView view) {
        this.view = view;
    }

    public void setDestinationList(@NonNull List<Result> list) {
        this.results = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DestinationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DestinationListviewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.destination_listview, parent, false);
        // The callback is the same for every row, so it is set once per inflated row, not on each
        // bind.
        binding.setCallback(view);
        return new DestinationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DestinationViewHolder holder, final int position) {
        final Result result = results.get(position);
        // A null entry is skipped, so its row is not updated.
        if (result != null) {
            holder.binding.setData(result);
            holder.binding.destinationcityTxt.setText(result.getLabel());
        }
    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing shows before the first setDestinationList.
        return results == null ? 0 : results.size();
    }
}
