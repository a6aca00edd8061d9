/*
 * Fills a vertical price list from the per-fare maps held by the FlightPriceInformation singleton;
 * each list element is a map from a string key to PriceInfo.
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

import com.caldevo.corporate.app.common.adapters.flight.PriceListAdapter;
import com.caldevo.corporate.app.models.flight.review.FlightPriceInformation;
import com.caldevo.corporate.app.models.flight.review.PriceInfo;
import com.caldevo.corporate.databinding.FragmentFaresummaryBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class FareSummaryFragment extends Fragment {
    private FragmentFaresummaryBinding binding;

    private PriceListAdapter priceAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faresummary, container, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.priceList.setLayoutManager(layoutManager);
        priceAdapter = new PriceListAdapter(getContext());
        binding.priceList.setAdapter(priceAdapter);

        // Starts in the non-empty state; only the branch below switches it on.
        binding.setIsEmpty(false);
        // Retaining the instance keeps the binding and adapter fields when the activity is
        // recreated on a configuration change.
        setRetainInstance(true);

        List<ArrayMap<String, PriceInfo>> fareList = FlightPriceInformation.getInstance().getPriceData();
        // Null and empty are handled alike: the empty flag is set, the fare-info message is shown
        // and the list is removed from layout with GONE, so the adapter is never given data.
        if (fareList == null || fareList.isEmpty()) {
            binding.setIsEmpty(true);
            binding.emptyMsg.setText(R.string.empty_fare_info);
            binding.priceList.setVisibility(View.GONE);
        } else {
            priceAdapter.setFareList(fareList);
        }

        return binding.getRoot();
    }
}
