/*
 * Lists flight bookings or shows an empty-state message. onCreateView inflates the layout and
 * configures the RecyclerView. updateFlightBookingView then attaches a new layout manager and a
 * FlightBookingAdapter built from the given flights and BookingView, and showEmpty switches to the
 * empty state. Both calls use the binding, so they need onCreateView to have run first.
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

import com.caldevo.corporate.app.common.adapters.managebooking.FlightBookingAdapter;
import com.caldevo.corporate.app.data.remote.response.managebooking.BookingDetails;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Flight;
import com.caldevo.corporate.app.ui.view.BookingView;
import com.caldevo.corporate.databinding.FragmentManageBookingBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

public class FlightManageBookingFrag extends Fragment {

    private FragmentManageBookingBinding binding;
    FlightBookingAdapter adapter;

    List<BookingDetails> bookings;

    public FlightManageBookingFrag() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_booking, container, false);
        binding.setEmpty(false);

        // The View form of setNestedScrollingEnabled exists from API 21; older devices use
        // ViewCompat to switch nested scrolling off.
        if (Build.VERSION.SDK_INT < 21)
            ViewCompat.setNestedScrollingEnabled(binding.flightbookingRcv, false);
        else binding.flightbookingRcv.setNestedScrollingEnabled(false);
        // Declares that adapter changes never resize the RecyclerView itself, so item updates need
        // no full layout pass.
        binding.flightbookingRcv.setHasFixedSize(true);

        return binding.getRoot();
    }

    /**
     * Creates a new layout manager and adapter on each call. Setting empty to false undoes an
     * earlier showEmpty.
     */
    public void updateFlightBookingView(BookingView bookingView, List<Flight> flightList) {
        LinearLayoutManager lim = new LinearLayoutManager(getActivity());
        binding.flightbookingRcv.setLayoutManager(lim);

        binding.setEmpty(false);
        bookings = new ArrayList<>();
        adapter = new FlightBookingAdapter(getActivity(), bookingView, flightList);
        binding.flightbookingRcv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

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
