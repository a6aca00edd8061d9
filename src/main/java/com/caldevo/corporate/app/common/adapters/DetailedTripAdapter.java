/*
 * Lists the flights of a trip, one row per Flightinfo, showing its name, duration, date and day
 * name. On every bind the row's segments are inflated as nested views. Each segment shows
 * departure and arrival details, flight name and number, an optional layover line, an optional
 * class label and an airline icon loaded through Glide. setFlightList swaps in new data and
 * refreshes all rows.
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
import com.caldevo.corporate.app.data.remote.approvalview.Flightinfo;
import com.caldevo.corporate.app.data.remote.approvalview.Segment;
import com.caldevo.corporate.databinding.RowTripMainBinding;
import com.caldevo.corporate.databinding.RowTripSegmentBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.TripMainViewHolder;

public class DetailedTripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Flightinfo> flights;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Built once and reused for every icon load: the airport drawable stands in while an icon
     * loads and when it fails.
     */
    private RequestOptions requestOptions;

    public DetailedTripAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_airport_24dp);
        requestOptions.error(R.drawable.ic_airport_24dp);
        requestOptions.centerInside();
    }


    public void setFlightList(List<Flightinfo> flightList) {
        flights = flightList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTripMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.row_trip_main, parent, false);
        return new TripMainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripMainViewHolder mHolder = (TripMainViewHolder) holder;
        mHolder.binding.lblTofrom.setText(flights.get(position).getTripName());
        mHolder.binding.lblDuration.setText("Flight Duration : " + flights.get(position).getDuration());
        mHolder.binding.date.setText(flights.get(position).getDate());
        mHolder.binding.dayName.setText(flights.get(position).getDayName());


        // Recycled rows may still hold segment views from an earlier flight, so those are cleared
        // before rebuilding.
        mHolder.binding.optionContent.removeAllViews();
        if (flights.get(position).getSegments() != null && !flights.get(position).getSegments().isEmpty()) {
            for (Segment segment : flights.get(position).getSegments()) {
                // Inflated without a parent so that addView below attaches it to this row's
                // container.
                RowTripSegmentBinding binding = DataBindingUtil.inflate(inflater
                        , R.layout.row_trip_segment, null, false);
                binding.lblFrom.setText(segment.getDepartureName());
                binding.lblCountry.setText(segment.getDepartureCity());
                // Times are set only when present; otherwise the layout's default text stays.
                if (!TextUtils.isEmpty(segment.getDepTime())) {
                    binding.timeDeparture.setText(segment.getDepTime());
                }

                binding.dateDeparture.setText(segment.getDepDate());

                binding.lblTo.setText(segment.getArrivalName());
                binding.lblCountryTo.setText(segment.getArrivalCity());
                if (!TextUtils.isEmpty(segment.getArrivTime())) {
                    binding.timeArraival.setText(segment.getArrivTime());
                }
                binding.dateArraival.setText(segment.getArrivDate());
                binding.flightName.setText(segment.getFlightName());
                binding.flightNumber.setText(segment.getFlightNumber());
                // The layover area appears only when a layover airport is named.
                if (TextUtils.isEmpty(segment.getLayOverAirport())) {
                    binding.waitinglayout.setVisibility(View.GONE);
                } else {
                    binding.waitinglayout.setVisibility(View.VISIBLE);
                    binding.lblwaiting.setText(segment.getLayOverAirport());
                }

                // The class label needs both a marketing name object and a non-empty value.
                if (segment.getMarketingName() == null || TextUtils.isEmpty(segment.getMarketingName().getValue())) {
                    binding.txtClass.setVisibility(View.GONE);
                } else {
                    binding.txtClass.setVisibility(View.VISIBLE);
                    binding.txtClass.setText(segment.getMarketingName().getValue());
                }

                Glide.with(context).setDefaultRequestOptions(requestOptions)
                        .load(segment.getFlightIcon())
                        .into(binding.flightImage);

                mHolder.binding.optionContent.addView(binding.getRoot());
            }
        }
        // The first row's icon is rotated to 90 degrees and every other row's to 270.
        if (position != 0) {
            mHolder.binding.selectIcon.setRotation(270);
        } else {
            mHolder.binding.selectIcon.setRotation(90);
        }

    }

    @Override
    public int getItemCount() {
        // Returns zero until setFlightList has supplied a list.
        if (flights == null)
            return 0;
        else return flights.size();
    }
}
