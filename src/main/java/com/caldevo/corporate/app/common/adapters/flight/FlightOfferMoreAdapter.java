/*
 * Shows a list of alternative flights, each with airline, times, endpoint airports, duration,
 * price, stops and logo, and highlights the chosen one. setFlightList copies the items into an
 * adapter-owned list. A tap stores the row's position, marks that item selected, passes it to the
 * FlightMoreOfferView listener and rebinds all rows. A row is highlighted only if its item's
 * selected flag is set and its position equals selectedPosition. The flags of earlier picks are
 * never cleared here, so selectedPosition decides which row shows the highlight.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.FlightSegmentDetails;
import com.caldevo.corporate.app.models.flight.LayoverDetails;
import com.caldevo.corporate.app.ui.view.FlightMoreOfferView;
import com.caldevo.corporate.databinding.RowFlightMoreBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

public class FlightOfferMoreAdapter extends RecyclerView.Adapter<FlightOfferMoreAdapter.FlightHolder> {

    private Context context;
    /**
     * Placeholder and error image are both the airport icon, scaled with fitCenter.
     */
    private RequestOptions requestOptions;
    FlightMoreOfferView listener;
    List<FlightDetails> flightList;
    /**
     * Defaults to 0 and is set back to 0 by resetSelection.
     */
    int selectedPosition;

    public FlightOfferMoreAdapter(Context context, FlightMoreOfferView listener) {
        this.context = context;
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_airport_24dp);
        requestOptions.error(R.drawable.ic_airport_24dp);
        requestOptions.fitCenter();
        this.listener = listener;
    }

    /**
     * The internal list is created on first use and then cleared and refilled, so later changes to
     * the caller's list do not affect this adapter.
     */
    public void setFlightList(List<FlightDetails> flightList) {
        if(this.flightList == null){
            this.flightList = new ArrayList<>();
        }

        this.flightList.clear();

        this.flightList.addAll(flightList);
        notifyDataSetChanged();
    }

    @Override
    public FlightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFlightMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_flight_more, parent, false);
        return new FlightHolder(this,binding);
    }

    @Override
    public void onBindViewHolder(final FlightHolder holder, final int position) {
        final FlightDetails details = flightList.get(position);
        // Example: tap row 0, then row 2; both items now carry the flag, but only row 2 matches
        // selectedPosition and is highlighted.
        holder.binding.setSelected(details.isSelected()&&selectedPosition==position);
        List<FlightSegmentDetails> flightSegmentDetails = details.getFlightSegmentDetailses();
        holder.binding.flightName.setText(details.getFlightName());
        holder.binding.txtTimeFrom.setText(details.getStartingTime());
        // Departure is the first segment and arrival the last, so each item needs at least one
        // segment; one segment gives both ends from the same entry.
        holder.binding.txtFrom.setText(flightSegmentDetails.get(0).getDepCode());
        holder.binding.txtTimeTo.setText(details.getEndingTime());
        holder.binding.txtTo.setText(flightSegmentDetails.get(flightSegmentDetails.size() - 1).getArriveCode());
        holder.binding.txtDuration.setText(details.getTotalDuration());
        // Price uses the app-wide display currency code and the first branding amount, so the
        // branding list must not be empty.
        holder.binding.txtAmount.setText(context.getString(R.string.filter_amount_txt, DynData.getInstance().getDisplayCurrencyCode(), details.getBrandingDetailsList().get(0).getBrandingAmount()));
        LayoverDetails layoverDetails = details.getLayoverDetails();
        if (layoverDetails != null) {
            holder.binding.txtStops.setText(layoverDetails.getNumberOfStops());
        } else {
            // Cleared explicitly so a recycled row does not keep the stops text of another flight.
            holder.binding.txtStops.setText("");
        }

        Glide.with(context).setDefaultRequestOptions(requestOptions)
                .load(details.getFlightIcon()).into(holder.binding.flightImg);


        holder.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // At NO_POSITION (-1) this stores -1 before the following get(-1) throws; the
                    // catch prints it and the listener is not called.
                    selectedPosition = holder.getAdapterPosition();
                    flightList.get(holder.getAdapterPosition()).setSelected(true);
                    listener.onFlightSelected(details);
                    // Rebinds every row so the old highlight is removed and the new one drawn.
                    notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        if (flightList != null) {
            return flightList.size();
        } else {
            return 0;
        }

    }

    public static class FlightHolder extends RecyclerView.ViewHolder{
        RowFlightMoreBinding binding;
        final FlightOfferMoreAdapter adapter;

        public FlightHolder(FlightOfferMoreAdapter adapter,RowFlightMoreBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }


    public void resetSelection(){
        // Row 0 is highlighted after this only if its item's selected flag is set.
        selectedPosition = 0;
    }
}
