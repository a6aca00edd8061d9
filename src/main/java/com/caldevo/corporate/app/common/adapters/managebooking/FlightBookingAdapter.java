/*
 * Shows a list of flight bookings in a RecyclerView, one data-bound card per Flight, with the
 * layout's handler set to the BookingView given at construction. Each bind fills the card from its
 * Flight: refund and cancel status, PNR, booking status, price, an airline logo loaded through
 * Glide, booking date and time, and one inflated trip row per TripDetail added into the card's
 * trip container. setFlightBooking replaces the whole list and redraws every row, and getItemCount
 * treats a null list as empty.
 */
package com.caldevo.corporate.app.common.adapters.managebooking;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.data.remote.response.managebooking.TripDetail;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Flight;
import com.caldevo.corporate.app.ui.view.BookingView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.databinding.RecyclerManageBookingBinding;
import com.caldevo.corporate.databinding.RowBookedFlightTripBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class FlightBookingAdapter extends RecyclerView.Adapter<FlightBookingAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on every bind and by getItemCount. It may be null, in which case the list shows no
     * rows.
     */
    private List<Flight> flights;
    private BookingView bookingView;
    /**
     * This is kept across binds and reassigned on every bind. A row without trip details loads no
     * URL, so it shows the fallback icon.
     */
    private String airlineLogoUrl="";
    /**
     * Built from the constructor's context and used only to inflate the trip rows in
     * bindTripDetails.
     */
    private LayoutInflater inflater;

    public FlightBookingAdapter(Context context, BookingView bookingView, List<Flight> flights) {
        this.context = context;
        this.flights = flights;
        this.bookingView=bookingView;
        inflater=LayoutInflater.from(context);
    }

    /**
     * Swaps the whole list and redraws every row, so it suits any change in size or order.
     */
    public void setFlightBooking(List<Flight> flights) {
        this.flights = flights;
        notifyDataSetChanged();

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerManageBookingBinding binding;
        public ViewHolder(RecyclerManageBookingBinding b) {
            super(b.getRoot());
            this.binding=b;
        }
    }

    @Override
    public FlightBookingAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerManageBookingBinding b =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.recycler_manage_booking,
                        parent,false);
        // Routes the layout's click bindings to the BookingView. It is set once per holder because
        // it does not depend on position.
        b.setHandler(bookingView);
        return new ViewHolder(b);
    }

    
    @Override
    public void onBindViewHolder(final FlightBookingAdapter.ViewHolder holder, final int position) {
        // A null entry returns before any view is touched, so the card keeps what the recycled
        // holder last showed.
        if( flights.get(position)==null) return;
        holder.binding.setData(flights.get(position));
        holder.binding.setRefundStatus(flights.get(position).getRefundStatus());
        holder.binding.setCancelStatus(flights.get(position).getCancelStatus());
        if(flights.get(position).getTripDetails()!=null && !flights.get(position).getTripDetails().isEmpty())
        {
            // The logo URL is built from the first trip detail's marketing airline id. For
            // example, an id of AB gives the base URL followed by AB.png.
            airlineLogoUrl = Constants.AIRLINE_BASE_URL + flights.get(position).getTripDetails().get(0).getSegmentMarketingAirlineId() + ".png";
        }
        else airlineLogoUrl = null;
        // Placeholder and error both use the flight icon, so a slow or failed load looks the same
        // as a missing logo.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_flight_green);
        options.error(R.drawable.ic_flight_green);
        options.centerInside();

        Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(airlineLogoUrl)
                .into(holder.binding.airlineLogo);

        // Only the first PNR is shown. With a null or empty list, the text view is left untouched.
        if (flights.get(position).getPnr()!=null && flights.get(position).getPnr().size()>0){
            holder.binding.trippnrTxt.setText(flights.get(position).getPnr().get(0));
        }
        holder.binding.bkingstatus.setText(flights.get(position).getStatus());
        // The price goes before the currency. For example, a markup price of 1200.5 with currency
        // INR shows 1200.5 INR.
        String totalPrice = String.valueOf(flights.get(position).getMarkupPrice()) + " " + flights.get(position).getBookingCurrency();
        holder.binding.totalBookingPrice.setText(totalPrice);

        // Trip rows are only rebuilt when the list is non-null. A null list leaves the container's
        // earlier rows in place.
        if(flights.get(position).getTripDetails()!=null) bindTripDetails(holder,flights.get(position));

        // booking date comes as "date time"
        if(!TextUtils.isEmpty(flights.get(position).getBookingDate())){
            // The string is split on single spaces. A value with no space fills only the date, and
            // any parts after the second are dropped.
            String[] dateTimeArray=flights.get(position).getBookingDate().split(" ");
            if(dateTimeArray!=null && dateTimeArray.length>0) holder.binding.txtdate.setText(dateTimeArray[0]);
            if(dateTimeArray!=null && dateTimeArray.length>1) holder.binding.txttime.setText(dateTimeArray[1]);
        }

    }


    @Override
    public int getItemCount() {
        if(flights!=null) return flights.size();
        return 0;
    }

    private void bindTripDetails(ViewHolder holder, Flight flight) {
        // Clearing first is needed because holders are recycled. Without it, each rebind would
        // append rows after those of the previous flight.
        holder.binding.tripdetailsview.removeAllViews();
        if(flight.getTripDetails().size()>0)
        for(TripDetail detail: flight.getTripDetails()) {
            // Each row is inflated fresh without a parent, so its stop fields keep the layout
            // defaults unless layovers are set below.
            RowBookedFlightTripBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_booked_flight_trip, null, false);
            binding.arrivalAirportCodeTxt.setText(detail.getSegmentArrivalAirportCode());
            binding.arrivalAirportNameTxt.setText(detail.getSegmentArrivalAirportName());
            binding.arrivalDateTxt.setText(detail.getSegmentArrivalDate());
            binding.arrivalTimeTxt.setText(detail.getSegmentArrivalTime());
            binding.departureAirportCodeTxt.setText(detail.getSegmentDepartureAirportCode());
            binding.departureAirportNameTxt.setText(detail.getSegmentDepartureAirportName());
            binding.departureDateTxt.setText(detail.getSegmentDepartureDate());
            binding.departureTimeTxt.setText(detail.getSegmentDepartureTime());
            // One layover shows 1 Stop and via: followed by the layover segments value. Zero
            // layovers leaves both fields as inflated.
            if(detail.getLayovers()!=0){
                    String stop = detail.getLayovers() + " "+"Stop";
                    binding.noOfStopTxt.setText(stop);
                    String via = "via: "+detail.getLayoversSegs();
                    binding.stopsairportTxt.setText(via);
            }

            holder.binding.tripdetailsview.addView(binding.getRoot());

        }
    }
}
