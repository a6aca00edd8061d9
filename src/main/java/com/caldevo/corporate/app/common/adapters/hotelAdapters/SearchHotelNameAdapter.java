/*
 * Lists hotel-name suggestions, one HotelInfo per row. Each inflated row gets the
 * HotelNameSearchView as its binding callback, and binding sets the HotelInfo as data and its
 * label as text. No rows show until setDestinationList supplies a list, and each call replaces the
 * list and rebinds all rows.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.transfer.HotelInfo;
import com.caldevo.corporate.app.ui.view.HotelNameSearchView;
import com.caldevo.corporate.databinding.RowHotelnameBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.HotelNameViewHolder;

public class SearchHotelNameAdapter extends RecyclerView.Adapter<HotelNameViewHolder> {

    private HotelNameSearchView view;
    private List<HotelInfo> hotelInfos;

    public SearchHotelNameAdapter(@NonNull HotelNameSearchView view) {
        this.view = view;
    }

    public void setDestinationList(@NonNull List<HotelInfo> list) {
        this.hotelInfos = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HotelNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowHotelnameBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_hotelname, parent, false);
        // The callback is the same for every row, so it is set once when the row is inflated, not
        // on each bind.
        binding.setCallback(view);
        return new HotelNameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HotelNameViewHolder holder, final int position) {
        final HotelInfo hotelInfo = hotelInfos.get(position);
        // A null entry is skipped, so its row is not updated.
        if (hotelInfo != null) {
            holder.binding.setData(hotelInfo);
            holder.binding.destinationcityTxt.setText(hotelInfo.getLabel());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing shows before the first setDestinationList.
        return hotelInfos == null ? 0 : hotelInfos.size();
    }
}
