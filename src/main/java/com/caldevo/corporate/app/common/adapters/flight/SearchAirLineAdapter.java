package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.caldevo.corporate.app.data.local.AirLineEntity;
import com.caldevo.corporate.common.Constants;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirlineViewHolder;

/**
 * Lists the airlines of the airline picker with their logos and narrows them by prefix search on
 * the name or the code. The holder reports a tapped row through onClickListener, looked up in
 * filteredList.
 */
public class SearchAirLineAdapter extends RecyclerView.Adapter<AirlineViewHolder> {

    /** Receives the airline of a tapped row. */
    public interface OnAirlineClickListener {
        void onClick(AirLineEntity airLineEntity);
    }

    private final Context context;
    private final List<AirLineEntity> allAirlines;
    public final List<AirLineEntity> filteredList;
    public final OnAirlineClickListener onClickListener;

    public SearchAirLineAdapter(Context context, List<AirLineEntity> airlines, OnAirlineClickListener onClickListener) {
        this.context = context;
        this.allAirlines = new ArrayList<>(airlines);
        this.filteredList = new ArrayList<>(airlines);
        this.onClickListener = onClickListener;
    }

    @Override
    public AirlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_airline, parent, false);
        return new AirlineViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(AirlineViewHolder holder, int position) {
        AirLineEntity airline = filteredList.get(position);
        // The entity keeps the airline name and code in its airport-named fields.
        holder.airlineName.setText(airline.getAirportName());
        if (!TextUtils.isEmpty(airline.getAirportCode())) {
            Glide.with(context).load(Constants.AIRLINE_BASE_URL + airline.getAirportCode() + ".png").into(holder.airlineLogo);
        } else {
            Glide.with(context).load((String) null).into(holder.airlineLogo);
        }
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /** An empty text restores all airlines; otherwise keeps those whose name or code starts with it. */
    public void filter(String searchText) {
        String text = searchText == null ? "" : searchText.toLowerCase();
        filteredList.clear();
        if (TextUtils.isEmpty(text)) {
            filteredList.addAll(allAirlines);
        } else {
            for (AirLineEntity airline : allAirlines) {
                if ((airline.getAirportName() != null && airline.getAirportName().toLowerCase().startsWith(text))
                        || (airline.getAirportCode() != null && airline.getAirportCode().toLowerCase().startsWith(text))) {
                    filteredList.add(airline);
                }
            }
        }
        notifyDataSetChanged();
    }
}
