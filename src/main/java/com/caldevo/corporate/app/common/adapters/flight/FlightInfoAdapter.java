/*
 * Shows flight itineraries, one row per FlightDetails. Each row is filled with one inflated
 * segment view per FlightSegmentDetails, giving endpoints, times, dates, carrier, duration, flight
 * number, an optional layover line and the carrier icon. setmFlightList replaces the list and
 * rebinds all rows. Segment views are rebuilt from scratch on every bind rather than reused.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.FlightSegmentDetails;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RowFlightinfoBinding;
import com.caldevo.corporate.databinding.RowReviewSegmentInfoBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.FlightInfoViewHolder;

public class FlightInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<FlightDetails> flights;
	private LayoutInflater inflater;
	private Context context;
	private RequestOptions requestOptions;

	public FlightInfoAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// Shared Glide defaults for segment icons: the airport icon shows while loading and on
		// failure, and images are scaled to fit inside the view.
		requestOptions = new RequestOptions();
		requestOptions.placeholder(R.drawable.ic_airport_24dp);
		requestOptions.error(R.drawable.ic_airport_24dp);
		requestOptions.centerInside();
	}

	public void setmFlightList(List<FlightDetails> mFlightList) {
		this.flights = mFlightList;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		RowFlightinfoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_flightinfo, parent, false);
		// Every row uses this holder type, which the cast in onBindViewHolder relies on.
		return new FlightInfoViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final FlightInfoViewHolder flightInfoViewHolder = (FlightInfoViewHolder) holder;
		// Clears segments left from an earlier binding of this recycled row before the current
		// flight's segments are added. A flight with a null or empty segment list ends up with an
		// empty container.
		flightInfoViewHolder.binding.segmentContainer.removeAllViews();
		if (flights.get(position).getFlightSegmentDetailses() != null && !flights.get(position).getFlightSegmentDetailses().isEmpty()) {
			for (FlightSegmentDetails segmentDetails : flights.get(position).getFlightSegmentDetailses()) {
				// Inflated without a parent using the constructor's inflater, then appended to
				// segmentContainer once filled.
				RowReviewSegmentInfoBinding segmentInfoBinding = DataBindingUtil.inflate(inflater, R.layout.row_review_segment_info, null, false);
				segmentInfoBinding.txtFrom.setText(segmentDetails.getDepCode());
				// Times are trimmed before display. An empty or null time leaves the freshly
				// inflated text view as the layout defines it.
				if (!TextUtils.isEmpty(segmentDetails.getDepTime())) {
					segmentInfoBinding.txtTimeFrom.setText(segmentDetails.getDepTime().trim());
				}

				segmentInfoBinding.txtStartDate.setText(StringUtils.formattedReviewDate(segmentDetails.getDepDate()));
				segmentInfoBinding.txtTo.setText(segmentDetails.getArriveCode());
				if (!TextUtils.isEmpty(segmentDetails.getArriveTime())) {
					segmentInfoBinding.txtTimeTo.setText(segmentDetails.getArriveTime().trim());
				}

				segmentInfoBinding.txtEndDate.setText(StringUtils.formattedReviewDate(segmentDetails.getArriveDate()));
				segmentInfoBinding.flightName.setText(segmentDetails.getFlightName());
				segmentInfoBinding.txtDuration.setText(segmentDetails.getDuration());
				// Built from the lblflightNumber format string, with the flight id and the flight
				// number as its two arguments.
				segmentInfoBinding.flightNumber.setText(context.getString(R.string.lblflightNumber, segmentDetails.getFlightId(), segmentDetails.getFlighNumber()));
				// Visibility depends on the layover time, while the text shown is the layover
				// airport: an empty time hides the line, and a non-empty one shows the airport.
				if (TextUtils.isEmpty(segmentDetails.getLayoverTime())) {
					segmentInfoBinding.txtWaitingTime.setVisibility(View.GONE);
				} else {
					segmentInfoBinding.txtWaitingTime.setVisibility(View.VISIBLE);
					segmentInfoBinding.txtWaitingTime.setText(segmentDetails.getLayoverAirport());
				}

				Glide.with(context).setDefaultRequestOptions(requestOptions).load(segmentDetails.getFlighIcon()).into(segmentInfoBinding.flightImg);

				flightInfoViewHolder.binding.segmentContainer.addView(segmentInfoBinding.getRoot());
			}
		}

	}

	@Override
	public int getItemCount() {
		return flights == null ? 0 : flights.size();
	}

}
