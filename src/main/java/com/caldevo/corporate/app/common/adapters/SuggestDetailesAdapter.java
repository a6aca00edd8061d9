/*
 * Shows suggested flight trips, one card per FlightDetails, each with a header of route name,
 * duration, start date and day name plus a stack of segment views built inside the card. The list
 * is supplied later through setFlightList, which replaces it and refreshes everything, and until
 * then the count is zero. Each segment shows departure and arrival details, flight name and
 * number, an optional layover row and class label, and a flight icon loaded by Glide.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.models.FlightSegment;
import com.caldevo.corporate.app.models.suggestion.FlightDetails;
import com.caldevo.corporate.databinding.RowTripMainBinding;
import com.caldevo.corporate.databinding.RowTripSegmentBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.TripMainItemViewHolder;

public class SuggestDetailesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FlightDetails> flights;
    private Context context;
    private RequestOptions requestOptions;
    private LayoutInflater inflater;

    public SuggestDetailesAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Shared by every icon load: the airport drawable stands in both while loading and when
        // loading fails, and images are scaled centre-inside.
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_airport_24dp);
        requestOptions.error(R.drawable.ic_airport_24dp);
        requestOptions.centerInside();
    }

    public void setFlightList(List<FlightDetails> list) {
        // Stored as given, not copied. A null list shows no rows.
        this.flights = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTripMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_trip_main, parent, false);
        return new TripMainItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TripMainItemViewHolder.
        TripMainItemViewHolder viewHolder = (TripMainItemViewHolder) holder;
        viewHolder.binding.lblTofrom.setText(flights.get(position).getTripName());
        viewHolder.binding.lblDuration.setText("Flight Duration :" + " " + flights.get(position).getDuration());
        viewHolder.binding.date.setText(flights.get(position).getStartDate());
        viewHolder.binding.dayName.setText(flights.get(position).getDayName());
        // Recycled cards still hold segment views from their previous trip. Clearing first stops
        // segments from piling up across binds.
        viewHolder.binding.optionContent.removeAllViews();

        if (flights.get(position).getSegmentDetails() != null && !flights.get(position).getSegmentDetails().isEmpty()) {
            for (FlightSegment segment : flights.get(position).getSegmentDetails()) {
                // Inflated without a parent and added to optionContent below, so each segment gets
                // a fresh view, and the layout's default text stays wherever a time is empty.
                RowTripSegmentBinding tripSegment = DataBindingUtil.inflate(inflater, R.layout.row_trip_segment, null, false);
                tripSegment.lblFrom.setText(segment.getDepartureName());
                tripSegment.lblCountry.setText(segment.getDepartureCity());
                if (!TextUtils.isEmpty(segment.getDepTime())) {
                    tripSegment.timeDeparture.setText(segment.getDepTime());
                }
                tripSegment.dateDeparture.setText(segment.getDepDate());

                tripSegment.lblTo.setText(segment.getArrivalName());
                tripSegment.lblCountryTo.setText(segment.getArrivalCity());
                if (!TextUtils.isEmpty(segment.getArrivTime())) {
                    tripSegment.timeArraival.setText(segment.getArrivTime());
                }
                tripSegment.dateArraival.setText(segment.getArrivDate());
                tripSegment.flightName.setText(segment.getFlightName());
                tripSegment.flightNumber.setText(segment.getFlightNumber());
                // The layover row shows only when the segment names a layover airport.
                if (TextUtils.isEmpty(segment.getLayOverAirport())) {
                    tripSegment.waitinglayout.setVisibility(View.GONE);
                } else {
                    tripSegment.waitinglayout.setVisibility(View.VISIBLE);
                    tripSegment.lblwaiting.setText(segment.getLayOverAirport());
                }
                // The class label is shown only for a non-empty marketing name.
                if (!TextUtils.isEmpty(segment.getMarketingName())) {
                    tripSegment.txtClass.setVisibility(View.VISIBLE);
                    tripSegment.txtClass.setText(segment.getMarketingName());
                } else {
                    tripSegment.txtClass.setVisibility(View.GONE);
                    tripSegment.txtClass.setText(segment.getMarketingName());
                }
                
                Glide.with(context).setDefaultRequestOptions(requestOptions).load(segment.getFlightIcon()).into(tripSegment.flightImage);
                viewHolder.binding.optionContent.addView(tripSegment.getRoot());
            }
        }

        // The first card's select icon is rotated to 90 degrees and every later card's to 270.
        if (position != 0) {
            viewHolder.binding.selectIcon.setRotation(270);
        } else {
            viewHolder.binding.selectIcon.setRotation(90);
        }
    }

    @Override
    public int getItemCount() {
        return flights == null ? 0 : flights.size();
    }

}
