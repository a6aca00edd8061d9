/*
 * Edits the price range and stop-count options of the host FlightFilterActivity's Filter. When the
 * view is created, updateFilter copies the filter's values into the range bar, labels and check
 * boxes while the range listener is detached, and attaches it at the end. The check box listeners
 * are added afterwards in onViewCreated. From then on, every pin move or check change writes
 * straight back into the Filter from getFilter().
 */
package com.caldevo.corporate.app.ui.fragments.filter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appyvet.rangebar.RangeBar;
import com.caldevo.corporate.app.models.Filter;
import com.caldevo.corporate.app.ui.flight.FlightFilterActivity;
import com.caldevo.corporate.databinding.FragmentPriceStopFilterBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class PriceFilterFragment extends Fragment {
    FragmentPriceStopFilterBinding binding;
    FlightFilterActivity filterActivity;
    int minPrice, maxPrice;

    /**
     * Pin values arrive as text and go through Integer.parseInt, so they must be whole numbers;
     * the identity formatter below leaves them unchanged.
     */
    RangeBar.OnRangeBarChangeListener rangeChangeListener = (rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue) -> {
        minPrice = Integer.parseInt(leftPinValue);
        maxPrice = Integer.parseInt(rightPinValue);

        filterActivity.getFilter().setMinPrice(minPrice);
        filterActivity.getFilter().setMaxPrice(maxPrice);

        // post() queues the label updates on each view's message queue instead of setting them
        // inside the range bar callback.
        binding.txtLowPrice.post(() -> binding.txtLowPrice.setText(leftPinValue));
        binding.txtHighPrice.post(() -> binding.txtHighPrice.setText(rightPinValue));
    };

    private RangeBar.PinTextFormatter pinTextFormatter = text -> text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_stop_filter, container, false);

        setRetainInstance(true);

        // Detaching first keeps updateFilter's own pin placement from being written back into the
        // filter.
        binding.pricerangeBar.setOnRangeBarChangeListener(null);
        binding.pricerangeBar.setPinTextFormatter(pinTextFormatter);

        filterActivity = (FlightFilterActivity) getActivity();
        updateFilter(filterActivity.getFilter());

        binding.lblcurrency.setText(filterActivity.getFilter().getCurrency());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered after onCreateView has set the checked states from the filter, so those
        // initial setChecked calls do not trigger these writes.
        binding.chkNonStop.setOnCheckedChangeListener((buttonView, isChecked) -> filterActivity.getFilter().setNonStopStatus(isChecked));

        binding.chkMultiStop.setOnCheckedChangeListener((buttonView, isChecked) -> filterActivity.getFilter().setMultiStopStatus(isChecked));

        binding.chkOneStop.setOnCheckedChangeListener((buttonView, isChecked) -> filterActivity.getFilter().setOneStopStatus(isChecked));
    }

    public void updateFilter(Filter filter) {
        if (filter != null) {
            try {
                minPrice = filter.getMinPrice();
                maxPrice = filter.getMaxPrice();

                binding.txtLowPrice.setText(String.valueOf(filter.getMinPrice()));
                binding.txtHighPrice.setText(String.valueOf(filter.getMaxPrice()));

                // The bar spans one unit past the filter's defaults on each side; for example,
                // defaults of 100 and 500 give ticks from 99 to 501.
                binding.pricerangeBar.setTickEnd(filter.getDefaultMax() + 1);
                binding.pricerangeBar.setTickStart(filter.getDefaultMin() - 1);
                binding.pricerangeBar.setRangePinsByValue(minPrice, maxPrice);

                binding.chkNonStop.setChecked(filter.isNonStopStatus());
                binding.chkOneStop.setChecked(filter.isOneStopStatus());
                binding.chkMultiStop.setChecked(filter.isMultiStopStatus());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.pricerangeBar.setOnRangeBarChangeListener(rangeChangeListener);
    }
}
