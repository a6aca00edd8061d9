/*
 * Lists hotel bookings or shows an empty-state message. onCreateView inflates the layout, prepares
 * a layout manager and configures the RecyclerView. updateHotelBookingView attaches that manager
 * with a new HotelBookingAdapter built from the given hotels and BookingView. Unlike its flight
 * counterpart, it does not reset the empty flag, so a call after showEmpty leaves the empty state
 * set.
 */
package com.caldevo.corporate.app.ui.fragments.managebooking;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.adapters.managebooking.HotelBookingAdapter;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Hotel;
import com.caldevo.corporate.app.ui.view.BookingView;
import com.caldevo.corporate.databinding.FragmentHotelManageBookBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class HotelManageBookingFrag extends Fragment {

    private FragmentHotelManageBookBinding binding;
    HotelBookingAdapter adapter;

    LinearLayoutManager layoutManager;

    public HotelManageBookingFrag() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_manage_book, container, false);
        binding.setEmpty(false);
        // Created once here but only attached in updateHotelBookingView, so every update reuses
        // the same manager.
        layoutManager = new LinearLayoutManager(getContext());

        if (Build.VERSION.SDK_INT < 21)
            ViewCompat.setNestedScrollingEnabled(binding.hotelbookingRcv, false);
        else binding.hotelbookingRcv.setNestedScrollingEnabled(false);
        // Adapter changes are declared not to resize the RecyclerView, which skips relayout of the
        // list itself.
        binding.hotelbookingRcv.setHasFixedSize(true);


        return binding.getRoot();
    }

    public void updateHotelBookingView(BookingView bookingView, List<Hotel> hotels) {
        adapter = new HotelBookingAdapter(getActivity(), bookingView, hotels);
        binding.hotelbookingRcv.setLayoutManager(layoutManager);
        binding.hotelbookingRcv.setAdapter(adapter);
        binding.hotelbookingRcv.setNestedScrollingEnabled(false);
    }

    public void showEmpty(String msg) {
        binding.setEmpty(true);

        // A null or "" message falls back to the default no-bookings string.
        if (TextUtils.isEmpty(msg)) {
            binding.emptyMsg.setText(R.string.msg_nobookings);
        } else {
            binding.emptyMsg.setText(msg);
        }
    }


}
