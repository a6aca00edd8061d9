/*
 * Shows one row per booking in the list held by a MyBookings response, binding each row's name,
 * amount, trip icon, date and time, trip id and reference into a data-bound layout. The display
 * currency comes from the shared DynData instance, not from the booking. Tapping a row or its
 * clickEvent view passes the booking's PDF URL to the Voucherview, which does the download. With a
 * null Voucherview, taps do nothing.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.mybookings.MyBookings;
import com.caldevo.corporate.app.data.remote.mybookings.Mybooking;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.ui.view.Voucherview;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.databinding.RecyclerMyBookingsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class MyBookingAdapter extends RecyclerView.Adapter<MyBookingAdapter.ViewHolder> {
    private Context context;
    /**
     * Read through getData().getMybooking() on every count and bind with no null checks, so the
     * response, its data and its list must all be non-null while the adapter is attached.
     */
    private MyBookings bookings;
    private String tripType;
    Voucherview voucherView;

    public MyBookingAdapter(Context context, MyBookings bookings, String tripType, Voucherview voucherView) {
        this.context = context;
        this.bookings = bookings;
        this.tripType = tripType;
        this.voucherView = voucherView;
    }

    @Override
    public MyBookingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerMyBookingsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_my_bookings, parent, false);
        return new MyBookingAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyBookingAdapter.ViewHolder holder, int position) {
        Mybooking mybooking = bookings.getData().getMybooking().get(position);

        holder.binding.nameTxt.setText(FunctionUtil.toTitleCase(mybooking.getBookingName()));
        holder.binding.currency.setText(DynData.getInstance().getDisplayCurrencyCode());
        holder.binding.price.setText(mybooking.getAmount());

        // With the constant first in the comparison, a null or any other tripType gets the hotel
        // icon instead of throwing.
        if ("flight".equals(tripType)) {
            holder.binding.typeImage.setBackgroundResource(R.drawable.d_flight_corporate);
        } else {
            holder.binding.typeImage.setBackgroundResource(R.drawable.hotel_icon);
        }

        String[] dateTime = FunctionUtil.splitDateTime(mybooking.getBookingDate());
        // If splitDateTime yields fewer than two parts, the index error is caught and printed, so
        // the date may be set while the time keeps its current text.
        try {
            holder.binding.date.setText(dateTime[0]);
            holder.binding.time.setText(dateTime[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.binding.tripidTxt.setText(mybooking.getTripId());
        holder.binding.referenceNumber.setText(context.getString(R.string.formatreference, mybooking.getBookingReference()));
        // setOnClickListener replaces the listener from any earlier bind of this recycled holder,
        // so each tap acts on the booking bound last. The whole row and clickEvent share the same
        // action.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (voucherView != null) {
                    voucherView.downloadVoucher(mybooking.getPdfUrl());
                }
            }
        });

        holder.binding.clickEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (voucherView != null) {
                    voucherView.downloadVoucher(mybooking.getPdfUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookings.getData().getMybooking().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerMyBookingsBinding binding;

        public ViewHolder(RecyclerMyBookingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
