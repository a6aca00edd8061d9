/*
 * Shows a single flight filter screen with stop checkboxes and a price range bar, and returns the
 * user's choice as an activity result. onCreate unwraps the incoming Filter and passes it to
 * updateFilter, which fills the checkboxes, the price labels, the range bar and the currency. The
 * range bar listener then keeps minPrice and maxPrice in step with the pins. The done menu item
 * runs onSearch, which builds a new Filter from the widgets and sets FILTER_FLAG to true only when
 * something differs from the incoming filter.
 */
package com.caldevo.corporate.app.ui.flight;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.Filter;
import com.caldevo.corporate.app.ui.view.FilterFlightViewOld;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.databinding.ActivityFlightFilterBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.parceler.Parcels;

/**
 * Data Binding Implementation
 *
 * Show the Searched Flight Lightly Filter view which has option to Filter your searched flight
 * """Price,Flight Stop Point"""
 */
public class FlightFilterActivityOld extends BaseActivity implements View.OnClickListener,
        FilterFlightViewOld {

    ActivityFlightFilterBinding binding;
    private Filter filter;
    /**
     * Current pin selection, seeded from the incoming filter and then overwritten on each range
     * bar change.
     */
    int minPrice;
    int maxPrice;
    /**
     * Currency suffix for the price labels, taken from the incoming filter in updateFilter.
     */
    String currency;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flight_filter);

        //set filter ToolBar Icon
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBack());

        if (getIntent() != null && getIntent().getExtras() != null) {
            filter = Parcels.unwrap(getIntent().getExtras().getParcelable(Constants.FILTER_MODEL));
            updateFilter(filter);
        }

        //get rangeChangeListener
        binding.pricerangeBar.setOnRangeBarChangeListener((rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue) -> {
            // Pin values arrive as strings, so they are parsed into whole prices for onSearch to
            // use.
            minPrice = Integer.parseInt(leftPinValue);
            maxPrice = Integer.parseInt(rightPinValue);
            // The label updates are posted to the views' message queues rather than set directly
            // inside the listener.
            binding.txtLowPrice.post(new Runnable() {
                @Override
                public void run() {
                    binding.txtLowPrice.setText(leftPinValue + " " + currency);
                }
            });
            binding.txtHighPrice.post(new Runnable() {
                @Override
                public void run() {
                    binding.txtHighPrice.setText(rightPinValue + " " + currency);
                }
            });


        });
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            onSearch();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        onBack();
    }


    @Override
    public void updateFilter(Filter filter) {
        // A null filter leaves every widget at its layout defaults and leaves currency unset.
        if (filter != null) {
            binding.chkNonStop.setChecked(filter.isNonStop());
            binding.chkOneStop.setChecked(filter.isOneStop());
            binding.chkMultiStop.setChecked(filter.isTwoPlusStops());
            minPrice = filter.getMinPrice();
            maxPrice = filter.getMaxPrice();
            binding.txtLowPrice.setText(filter.getMinPrice() + " " + filter.getCurrency());
            binding.txtHighPrice.setText(filter.getMaxPrice() + " " + filter.getCurrency());
            // The bar's ticks run one unit past the default bounds. For example, defaults 100 and
            // 500 give ticks 99 to 501, and the pins are then placed at the chosen prices inside
            // that range.
            binding.pricerangeBar.setTickStart(filter.getDefaultMin() - 1);
            binding.pricerangeBar.setTickEnd(filter.getDefaultMax() + 1);
            binding.pricerangeBar.setRangePinsByValue(minPrice, maxPrice);
            // Each stop checkbox is visible only when its matching status flag is true; otherwise
            // it is set to GONE and takes no space in the layout.
            if (filter.isNonStopStatus()) {
                binding.chkNonStop.setVisibility(View.VISIBLE);
            } else {
                binding.chkNonStop.setVisibility(View.GONE);
            }

            if (filter.isOneStopStatus()) {
                binding.chkOneStop.setVisibility(View.VISIBLE);
            } else {
                binding.chkOneStop.setVisibility(View.GONE);
            }

            if (filter.isMultiStopStatus()) {
                binding.chkMultiStop.setVisibility(View.VISIBLE);
            } else {
                binding.chkMultiStop.setVisibility(View.GONE);
            }

            currency = filter.getCurrency();

        }
    }

    @Override
    public void onSearch() {
        // Stop choices come from the checkboxes and prices from the last pin positions.
        Filter filter = new Filter();
        filter.setNonStop(binding.chkNonStop.isChecked());
        filter.setOneStop(binding.chkOneStop.isChecked());
        filter.setTwoPlusStops(binding.chkMultiStop.isChecked());
        filter.setMaxPrice(maxPrice);
        filter.setMinPrice(minPrice);
        // Defaults, status flags and sort order are copied from the incoming filter, since this
        // screen offers no control for them.
        if (this.filter != null) {
            filter.setDefaultMin(this.filter.getDefaultMin());
            filter.setDefaultMax(this.filter.getDefaultMax());
            filter.setNonStopStatus(this.filter.isNonStopStatus());
            filter.setOneStopStatus(this.filter.isOneStopStatus());
            filter.setMultiStopStatus(this.filter.isMultiStopStatus());
            filter.setSortFPriceOrderAsc(this.filter.isSortFPriceOrderAsc());
        }
        Bundle bundle = new Bundle();
        // Example: with an incoming min of 100 and max of 500, moving the high pin to 400 makes
        // the max differ, so the new filter is returned with the flag true. If nothing changed,
        // the flag is false and no model is put in the bundle. Because sort order is copied above,
        // it cannot differ here when an incoming filter exists.
        if (this.filter == null || (this.filter.isNonStop() != filter.isNonStop()) ||
                (this.filter.isOneStop() != filter.isOneStop()) ||
                (this.filter.isTwoPlusStops() != filter.isTwoPlusStops()) ||
                (this.filter.isSortFPriceOrderAsc() != filter.isSortFPriceOrderAsc()) ||
                (this.filter.getMinPrice() != filter.getMinPrice()) ||
                (this.filter.getMaxPrice() != filter.getMaxPrice())
                ) {
            bundle.putBoolean(Constants.FILTER_FLAG, true);
            bundle.putParcelable(Constants.FILTER_MODEL, Parcels.wrap(filter));
        } else {
            bundle.putBoolean(Constants.FILTER_FLAG, false);
        }
        Intent intent = new Intent(this, FlightSearchActivity.class);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        onBack();
    }

    @Override
    public void onBack() {
        // Above API level 19 the activity simply finishes; at 19 and below the slide_up animation
        // is also applied to the exit.
        if (Build.VERSION.SDK_INT > 19) {
            finish();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_up, R.anim.slide_up);
        }
    }
}
