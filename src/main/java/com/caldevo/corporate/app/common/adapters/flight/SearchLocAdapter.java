/*
 * Lists airports for search in a RecyclerView, showing the name and code on each row. It keeps a
 * full copy and a shown copy of the given list. filter rebuilds the shown copy by prefix match,
 * and onBindViewHolder reads only from that copy. Each row's binding gets the SearchLocView as its
 * callback for row actions.
 */
package com.caldevo.corporate.app.common.adapters.flight;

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

import unnamed.LocationViewHolder;

public class SearchLocAdapter extends RecyclerView.Adapter<LocationViewHolder> {
    private List<AirportEntity> allAirports, filteredAirports;
    private SearchLocView view;

    public SearchLocAdapter(SearchLocView view, List<AirportEntity> airportEntityList) {
        this.view = view;

        // Both copies are new lists, so later changes to the caller's list do not affect what the
        // adapter shows or filters.
        allAirports = new ArrayList<>(airportEntityList);
        filteredAirports = new ArrayList<>(airportEntityList);
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSearchLocationsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_search_locations, parent, false);

        binding.setCallback(view);

        return new LocationViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        AirportEntity airport = filteredAirports.get(position);

        holder.binding.setData(airport);
        // Airport name is shown without any bracketed suffix
        holder.binding.txtAirportName.setText(airport.getAirportName().split("\\(")[0].trim());
        // The airport code, not a city, is what goes into txtCity.
        holder.binding.txtCity.setText(airport.getAirportCode());
    }

    @Override
    public int getItemCount() {
        if (filteredAirports == null) return 0;

        return filteredAirports.size();
    }

    /**
     * Matches by prefix, ignoring case, on the code or the name. For example, "lh" keeps an
     * airport coded "LHR", but a name such as "London Heathrow" is not found by "heath". Empty
     * text restores every airport, and the text must not be null.
     */
    public void filter(String searchText) {
        searchText = searchText.toLowerCase();
        filteredAirports.clear();

        if (TextUtils.isEmpty(searchText)) {
            filteredAirports.addAll(allAirports);
        } else {

            for (AirportEntity airport : allAirports) {
                if (airport.getAirportCode().toLowerCase().startsWith(searchText)
                        || airport.getAirportName().toLowerCase().startsWith(searchText))
                    filteredAirports.add(airport);
            }
        }

        notifyDataSetChanged();
    }
}
