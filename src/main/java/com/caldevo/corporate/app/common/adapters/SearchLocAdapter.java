/*
 * Lists airports and narrows them by a typed prefix. The constructor copies the given list twice:
 * one full copy stays as the source, and rows are bound from the filtered copy, which filter
 * rebuilds. Each row binding gets the SearchLocView as its callback.
 */
package com.caldevo.corporate.app.common.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.ui.view.SearchLocView;
import com.caldevo.corporate.databinding.RowSearchLocationsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchLocationViewHolder;

public class SearchLocAdapter extends RecyclerView.Adapter<SearchLocationViewHolder> {
    private SearchLocView view;
    private List<AirportEntity> airports;
    private List<AirportEntity> filteredAirports;


    public SearchLocAdapter(SearchLocView view, List<AirportEntity> list) {
        this.view = view;
        // Copied, so later changes to the caller's list do not reach the adapter. The list itself
        // must be non-null.
        airports = new ArrayList<>(list);
        filteredAirports = new ArrayList<>(list);
    }

    @Override
    public SearchLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSearchLocationsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_search_locations, parent, false);
        binding.setCallback(view);
        return new SearchLocationViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(SearchLocationViewHolder holder, int position) {
        AirportEntity item = filteredAirports.get(position);
        holder.binding.setData(item);
        // Keeps the text before the first opening parenthesis, so 'Central Airport (CEN)' becomes
        // 'Central Airport'.
        holder.binding.txtAirportName.setText(item.getAirportName().split("\\(")[0].trim());
        holder.binding.txtCity.setText(item.getAirportCode());
    }

    @Override
    public int getItemCount() {
        return filteredAirports == null ? 0 : filteredAirports.size();
    }


    public void filter(String keyword) {
        // The keyword must be non-null. Matching is a case-insensitive prefix test on code or
        // name, so 'ce' matches code CEN and name Central Airport. An empty keyword restores the
        // full list.
        keyword = keyword.toLowerCase();
        filteredAirports.clear();
        if (TextUtils.isEmpty(keyword)) {
            filteredAirports.addAll(airports);
        } else {
            for (AirportEntity item : airports) {
                if (item.getAirportCode().toLowerCase().startsWith(keyword) || item.getAirportName().toLowerCase().startsWith(keyword)) {
                    filteredAirports.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }
}
