/*
 * Keeps two lists. allAirports is a fixed copy of the airports given at construction, and
 * filteredAirports holds the rows on screen, which filter rebuilds from allAirports. Each filter
 * call starts again from the full list, not from the last result, so deleting search text widens
 * the results again. Rows use data binding, with the airport as data and the MvpView as callback.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.ui.view.SearchAirportMvpView;
import com.caldevo.corporate.databinding.RowSearchResultAirportsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirportViewHolder;

/**
 * Lists the airports of the airport picker and narrows them by case-insensitive prefix search on
 * the code or the name; a tapped row goes to the view's onAirportSelect.
 */
public class SearchAirportAdapter extends RecyclerView.Adapter<AirportViewHolder> {
    /**
     * Copied, so later changes to the caller's list never appear in the picker.
     */
    private final List<AirportEntity> allAirports;
    private final List<AirportEntity> filteredAirports;
    private final SearchAirportMvpView view;

    public SearchAirportAdapter(SearchAirportMvpView view, List<AirportEntity> airports) {
        this.view = view;
        this.allAirports = new ArrayList<>(airports);
        this.filteredAirports = new ArrayList<>(airports);
    }

    @Override
    public AirportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSearchResultAirportsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_search_result_airports, parent, false);
        // The callback is the same view for every row, so it is set once at creation rather than
        // on each bind.
        binding.setCallback(view);
        return new AirportViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(AirportViewHolder holder, int position) {
        // Reads filteredAirports, the same list getItemCount measures, so positions stay in range
        // after a filter.
        holder.binding.setData(filteredAirports.get(position));
        // Applies the data now rather than on the next frame, so a recycled row never briefly
        // shows the previous airport while scrolling.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return filteredAirports.size();
    }

    /** An empty text restores all airports; otherwise keeps those whose code or name starts with it. */
    public void filter(String searchText) {
        // The text is lowercased with the default locale and compared with lowercased fields, so
        // "dx" keeps an airport coded "DXB". A null text acts as an empty one and restores
        // everything.
        String text = searchText == null ? "" : searchText.toLowerCase();
        filteredAirports.clear();
        if (TextUtils.isEmpty(text)) {
            filteredAirports.addAll(allAirports);
        } else {
            // Walks allAirports in order, so matches keep their original order. Each airport is
            // added at most once, even when both its code and its name match.
            for (AirportEntity airport : allAirports) {
                if ((airport.getAirportCode() != null && airport.getAirportCode().toLowerCase().startsWith(text))
                        || (airport.getAirportName() != null && airport.getAirportName().toLowerCase().startsWith(text))) {
                    filteredAirports.add(airport);
                }
            }
        }
        // A full redraw, because one filter can shrink or grow the list by any amount.
        notifyDataSetChanged();
    }
}
