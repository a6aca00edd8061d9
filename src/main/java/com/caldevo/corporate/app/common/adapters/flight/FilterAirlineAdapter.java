/*
 * Lists airlines for a filter screen, one row per FlightPriceModel, with its name, its icon and a
 * tick showing its selected flag. setmFlightList swaps the list and rebinds all rows. Each row's
 * binding also receives the optional AirlineFilterView, its row index and the model, so the
 * layout's own bindings can use them.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.models.FlightPriceModel;
import com.caldevo.corporate.app.ui.view.AirlineFilterView;
import com.caldevo.corporate.databinding.RowFilterAirlineBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.FilterAirlineViewHolder;

public class FilterAirlineAdapter extends RecyclerView.Adapter<FilterAirlineViewHolder> {

	/**
	 * May be null; it is passed to each row binding as it is.
	 */
	@Nullable
	private final AirlineFilterView airlineFilterView;
	private Context context;
	private List<FlightPriceModel> flights;
	private RequestOptions requestOptions;

	public FilterAirlineAdapter(@Nullable AirlineFilterView airlineFilterView, Context context) {
		this.airlineFilterView = airlineFilterView;
		this.context = context;
		// Built once and applied as Glide's defaults for every icon load. The airport icon shows
		// while an image loads and when loading fails, and images are scaled to fit inside the
		// view.
		requestOptions = new RequestOptions();
		requestOptions.placeholder(R.drawable.ic_airport_24dp);
		requestOptions.error(R.drawable.ic_airport_24dp);
		requestOptions.centerInside();
	}

	public void setmFlightList(List<FlightPriceModel> mFlightList) {
		this.flights = mFlightList;
		notifyDataSetChanged();
	}

	@Override
	public FilterAirlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		RowFilterAirlineBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_filter_airline, parent, false);
		return new FilterAirlineViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(FilterAirlineViewHolder holder, int position) {
		// A null entry leaves the row's views unchanged.
		if (flights.get(position) != null) {
			holder.binding.setCallback(airlineFilterView);
			holder.binding.setPosition(position);
			holder.binding.setFlight(flights.get(position));
			holder.binding.flightName.setText(flights.get(position).getFlightName());

			Glide.with(context).setDefaultRequestOptions(requestOptions).load(flights.get(position).getFlightIcon()).into(holder.binding.flightImage);

			// The tick mirrors the model's selected flag on each bind, so a rebind after the flag
			// changes updates it.
			if (flights.get(position).isSelected()) {
				holder.binding.selectIcon.setImageResource(R.drawable.icon_tick_selected);
			} else {
				holder.binding.selectIcon.setImageResource(R.drawable.icon_tick_round);
			}
		}
	}

	@Override
	public int getItemCount() {
		// Zero rows until a list is set.
		return flights == null ? 0 : flights.size();
	}

}
