/*
 * Lists the airlines of the current flight filter and toggles each one's selection in place. The
 * list is taken from the host FlightFilterActivity's Filter when the view is created and handed to
 * FilterAirlineAdapter. The adapter calls back through AirlineFilterView.updateSelection with a
 * row index. The toggle is made on the FlightPriceModel objects returned by the filter, not on
 * copies made here.
 */
package com.caldevo.corporate.app.ui.fragments.filter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.adapters.flight.FilterAirlineAdapter;
import com.caldevo.corporate.app.models.FlightPriceModel;
import com.caldevo.corporate.app.ui.flight.FlightFilterActivity;
import com.caldevo.corporate.app.ui.view.AirlineFilterView;
import com.caldevo.corporate.databinding.FragmentAirlineFilterBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class AirlineFilterFragment extends Fragment implements AirlineFilterView {
    FragmentAirlineFilterBinding binding;
    private List<FlightPriceModel> flightList;
    private FilterAirlineAdapter filterAdapter;
    private FlightFilterActivity filterActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_airline_filter, container, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false);
        binding.filterList.setLayoutManager(layoutManager);
        filterAdapter = new FilterAirlineAdapter(this, getContext());
        binding.filterList.setAdapter(filterAdapter);

        // The host must be a FlightFilterActivity, and getFilter() must return non-null here
        // because it is dereferenced straight away.
        filterActivity = (FlightFilterActivity) getActivity();
        flightList = filterActivity.getFilter().getFlightPriceModels();

        filterAdapter.setmFlightList(flightList);

        // Empty covers both a null list and a zero-length list of flights.
        binding.setEmpty((flightList == null || flightList.isEmpty()));
        setRetainInstance(true);

        return binding.getRoot();
    }

    @Override
    public void updateSelection(int id) {
        // Flips the flag, so a second tap on the same row restores the previous state; only that
        // row is redrawn.
        flightList.get(id).setSelected(!flightList.get(id).isSelected());
        filterAdapter.notifyItemChanged(id);
    }
}
