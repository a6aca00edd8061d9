/*
 * Lists hotels by name and, when a row is tapped, passes that hotel's id and name to the hosting
 * ActivitySelectedHotelList screen as the pickup hotel. A null list counts as empty, so no rows
 * are shown.
 */
package com.caldevo.corporate.app.common.adapters.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.activities.Hotel;
import com.caldevo.corporate.app.ui.activities.ActivitySelectedHotelList;
import com.caldevo.corporate.databinding.RecyclerHotellistActivityBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.HotelListViewHolder;

public class ActivityHotelListAdapter extends RecyclerView.Adapter<HotelListViewHolder> {

    /**
     * Kept as the caller's list reference; nothing is copied here.
     */
    List<Hotel> hotels;
    Context context;

    public ActivityHotelListAdapter(List<Hotel> hotels, Context context) {
        this.hotels = hotels;
        this.context = context;
        notifyDataSetChanged();

    }

    @Override
    public HotelListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerHotellistActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_hotellist_activity, parent, false);

        return new HotelListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HotelListViewHolder holder, final int position) {

        try {

            // A null name clears the text instead of leaving a recycled row's old name.
            String hotelName = hotels.get(position).getHotelname();

            // A null name clears the text view.
            if (hotelName != null) {
                holder.binding.activityhotellistTextview.setText(hotelName);
            } else {
                holder.binding.activityhotellistTextview.setText("");
            }

            // The listener captures this bind's position and reads the hotel at tap time; the
            // context must be an ActivitySelectedHotelList for the cast to succeed.
            holder.binding.hotellistLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ((ActivitySelectedHotelList) context).setHotelPickUp(hotels.get(position).getId(),hotels.get(position).getHotelname());

                }
            });
        } catch (Exception ex) {
            // Failures while binding are printed, and the row keeps whatever it already showed.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the view shows nothing instead of failing.
        if (hotels == null) {
            return 0;
        }
        return hotels.size();
    }

}
