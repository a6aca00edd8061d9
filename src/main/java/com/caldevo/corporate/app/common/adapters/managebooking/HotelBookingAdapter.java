/*
 * Shows hotel bookings in a RecyclerView, one data-bound card per Hotel, with click bindings
 * routed to the BookingView passed in. Each bind copies the hotel's name, trip id, formatted
 * check-in, check-out and booking dates, price, status and city into the card. The list is fixed
 * at construction and has no setter.
 */
package com.caldevo.corporate.app.common.adapters.managebooking;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Hotel;
import com.caldevo.corporate.app.ui.view.BookingView;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.databinding.RecyclerHotelManageBookBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class HotelBookingAdapter extends RecyclerView.Adapter<HotelBookingAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be non-null by the time getItemCount is called.
     */
    private List<Hotel> hotels;
    private BookingView bookingView;

    public HotelBookingAdapter(Context context, BookingView bookingView, List<Hotel> hotels) {
        this.context = context;
        this.hotels = hotels;
        this.bookingView = bookingView;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerHotelManageBookBinding binding;

        public ViewHolder(RecyclerHotelManageBookBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerHotelManageBookBinding b =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.recycler_hotel_manage_book, parent, false);
        // Gives the layout its click handler once per holder, independent of the row bound later.
        b.setHandler(bookingView);
        return new ViewHolder(b);
    }


    @Override
    public void onBindViewHolder(final HotelBookingAdapter.ViewHolder holder, final int position) {

        // Any exception in the steps below is printed and swallowed, so the remaining fields keep
        // what the recycled holder last showed. For example, a Hotel with null details stops at
        // the first details lookup.
        try {
            if (hotels == null || hotels.isEmpty()) return;
            Hotel hotel = hotels.get(position);
            holder.binding.setCancelStatus(hotel.getHotelDetails().getIsCancellable());
            holder.binding.setData(hotel);
            holder.binding.setCancelStatus(hotel.getHotelDetails().getIsCancellable());
            holder.binding.hotelName.setText(hotel.getHotelDetails().getHotelName());
            // For example, a trip id of 42 is shown as Trip Id: 42.
            String tripId = "Trip Id: " + hotel.getTripId();
            holder.binding.tripidTxt.setText(tripId);
            holder.binding.checkinTxt.setText(FunctionUtil.formattedDate(hotel.getHotelDetails().getCheckIn()));
            holder.binding.checkout.setText(FunctionUtil.formattedDate(hotel.getHotelDetails().getCheckOut()));
            holder.binding.bookingdateTxt.setText(FunctionUtil.formattedDate(hotel.getHotelDetails().getBookingDate()));
            // Here the currency comes first, as in EUR 250, which is the reverse of the flight
            // card's order.
            String totalPrice = hotel.getHotelDetails().getBookingCurrency() + " " + hotel.getHotelDetails().getMarkupPrice();
            holder.binding.amountTxt.setText(totalPrice);
            holder.binding.statusTxt.setText(hotel.getStatus());
            holder.binding.cityName.setText(hotel.getHotelDetails().getCity());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return hotels.size();
    }
}
