/*
 * Builds a vertical list of baggage allowances from the shared FlightPriceInformation singleton
 * when the view is created. The outer map's keys become the row list. The adapter receives both
 * the keys and the whole map, so each row can look up its own inner map of BaggageInfo entries.
 * With no map, the list is hidden and a no-details message is shown instead.
 */
package com.caldevo.corporate.app.ui.fragments.faredetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.adapters.flight.BaggageListAdapter;
import com.caldevo.corporate.app.models.flight.review.BaggageInfo;
import com.caldevo.corporate.app.models.flight.review.FlightPriceInformation;
import com.caldevo.corporate.databinding.FragmentBaggagedetailsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

public class BaggageFragment extends Fragment {
    FragmentBaggagedetailsBinding binding;
    private BaggageListAdapter baggageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_baggagedetails,
                container, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.baggagelist.setLayoutManager(layoutManager);
        baggageAdapter = new BaggageListAdapter(getContext());
        binding.baggagelist.setAdapter(baggageAdapter);

        // Both flags start false so the layout shows the list; only the null-data branch below
        // turns the empty state on.
        binding.setIsEmpty(false);
        binding.setIsLoading(false);
        // Keeps this fragment instance, and with it the binding and adapter fields, across
        // configuration changes of the host activity.
        setRetainInstance(true);

        ArrayMap<String, ArrayMap<String, BaggageInfo>> baggageData = FlightPriceInformation.getInstance()
                .getBaggageData();

        List<String> baggageList = new ArrayList<>();
        // A non-null but empty map still takes this branch, giving an empty list with the empty
        // state left off.
        if (baggageData != null) {
            baggageList.addAll(baggageData.keySet());
            baggageAdapter.setBaggageList(baggageList, baggageData);

        } else {
            binding.setIsEmpty(true);
            binding.emptyMsg.setText(R.string.msg_no_details);
            binding.baggagelist.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }
}
