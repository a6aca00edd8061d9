/*
 * Shows a horizontal-style list of low-price airline entries, each with price, currency, airline
 * name and logo, and binds the optional FlighListView callback into each row's layout.
 * setChangedPrice updates the selected flags by comparing each entry's index with the chosen
 * model's index, then rebinds every row. The entries are held by reference, so their selected
 * flags are changed in the caller's objects.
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
import com.caldevo.corporate.app.ui.view.FlighListView;
import com.caldevo.corporate.databinding.RowFlightLowPriceBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.FlightLowPriceViewHolder;

public class FlightPriceAdapter extends RecyclerView.Adapter<FlightLowPriceViewHolder> {

    private Context context;

    private RequestOptions requestOptions;
    /**
     * May be null; it is bound into each row's layout as is.
     */
    @Nullable
    private final FlighListView callback;

    private List<FlightPriceModel> priceList;

    public FlightPriceAdapter(@Nullable FlighListView callback, Context context) {
        this.callback = callback;
        this.context = context;
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_airport_24dp);
        requestOptions.error(R.drawable.ic_airport_24dp);
        // Placeholder and error image are both the airport icon, scaled with centerInside.
        requestOptions.centerInside();
    }

    public void setmFlightList(List<FlightPriceModel> priceList) {
        this.priceList = priceList;
        notifyDataSetChanged();
    }

    /**
     * Makes the chosen entry toggle and clears every other entry. Example: indexes 0, 1, 2 with 1
     * selected; choosing 1 leaves none selected, while choosing 2 leaves only 2 selected. A null
     * model clears all, and a null list changes nothing but still notifies.
     */
    public void setChangedPrice(FlightPriceModel selectedPriceModel) {

        if (selectedPriceModel != null && priceList != null) {
            for (FlightPriceModel priceModel : priceList) {
                if (selectedPriceModel.getIndex() == priceModel.getIndex()) {
                    priceModel.setSelected(!priceModel.isSelected());
                } else {
                    priceModel.setSelected(false);
                }
            }
        } else if (priceList != null) {
            for (FlightPriceModel priceModel : priceList) {
                priceModel.setSelected(false);
            }
        }

        notifyDataSetChanged();

    }

    @Override
    public FlightLowPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFlightLowPriceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_flight_low_price, parent, false);
        return new FlightLowPriceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final FlightLowPriceViewHolder holder, final int position) {
        // Rows whose entry is null are not rebound here.
        if (priceList.get(position) != null) {
            holder.binding.setCallback(callback);
            holder.binding.setFlight(priceList.get(position));
            holder.binding.flightAmount.setText(priceList.get(position).getLowestPrice());
            holder.binding.flightCurrency.setText(priceList.get(position).getCurrency());
            holder.binding.flightName.setText(priceList.get(position).getFlightName());
            Glide.with(context).setDefaultRequestOptions(requestOptions)
                    .load(priceList.get(position).getFlightIcon())
                    .into(holder.binding.flightImage);
        }
    }


    @Override
    public int getItemCount() {
        // Null until setmFlightList is first called.
        if (priceList == null) {
            return 0;
        }
        return priceList.size();
    }
}
