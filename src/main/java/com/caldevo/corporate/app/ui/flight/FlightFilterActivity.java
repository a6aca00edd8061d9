/*
 * Lets the user refine flight search results and returns the chosen Filter to the caller as an
 * activity result. The Filter arrives as a Parceler-wrapped extra under FILTER_MODEL and is kept
 * as one shared instance that getFilter exposes. Two tab headers swap the airline and price
 * fragments into filterContainer, and the same two fragment instances are reused on every switch.
 * Apply and the reset menu item each build a fresh Filter from the shared one, set RESULT_OK with
 * FILTER_FLAG true, and finish through onBack.
 */
package com.caldevo.corporate.app.ui.flight;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.Filter;
import com.caldevo.corporate.app.models.FlightPriceModel;
import com.caldevo.corporate.app.ui.fragments.filter.AirlineFilterFragment;
import com.caldevo.corporate.app.ui.fragments.filter.PriceFilterFragment;
import com.caldevo.corporate.app.ui.view.FilterFlightView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityFlightfilterallBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.parceler.Parcels;

public class FlightFilterActivity extends BaseActivity implements View.OnClickListener, FilterFlightView {
    private ActivityFlightfilterallBinding binding;
    /**
     * Shared filter state unwrapped from the launching intent; it stays null when no extras were
     * sent.
     */
    private Filter filter;
    private AirlineFilterFragment airlineFragment;  //Fragment for Airline Filter Search
    private PriceFilterFragment priceFragment;  //Fragment for Airline Price Filter Search

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_flightfilterall);

        //set toolBar home icon
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        setSupportActionBar(binding.toolbar);
        // The close icon finishes without setting a result, so the caller gets the default
        // cancelled result.
        binding.toolbar.setNavigationOnClickListener(v -> onBack());

        //get filter Model
        if(getIntent() != null && getIntent().getExtras() != null){
            filter = Parcels.unwrap(getIntent().getExtras().getParcelable(Constants.FILTER_MODEL));
        }

        binding.setHandler(this);
        // Both fragments are created once here, so each switch method reloads the same instance
        // rather than a new one.
        airlineFragment = new AirlineFilterFragment();
        priceFragment = new PriceFilterFragment();
        // The airline tab is the one shown first.
        switchAirlineView();

    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reset,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reset keeps stop availability and sort order but puts prices back to their defaults. For
        // example, defaults 120 and 900 with a chosen range of 200 to 400 give min 120 and max
        // 900. The stop flags and the matching status flags both take the current stop flags.
        if(item.getItemId() == R.id.action_reset){
            Filter filter = new Filter();
            filter.setNonStop(this.filter.isNonStop());
            filter.setOneStop(this.filter.isOneStop());
            filter.setTwoPlusStops(this.filter.isTwoPlusStops());
            filter.setMaxPrice(this.filter.getDefaultMax());
            filter.setMinPrice(this.filter.getDefaultMin());
            filter.setDefaultMin(this.filter.getDefaultMin());
            filter.setDefaultMax(this.filter.getDefaultMax());
            filter.setNonStopStatus(this.filter.isNonStop());
            filter.setOneStopStatus(this.filter.isOneStop());
            filter.setMultiStopStatus(this.filter.isTwoPlusStops());
            filter.setSortFPriceOrderAsc(this.filter.isSortFPriceOrderAsc());
            // This loop marks every FlightPriceModel selected in the shared filter's own list, and
            // the new filter then holds that same list.
            for(FlightPriceModel flightPriceModel : this.filter.getFlightPriceModels()){
                flightPriceModel.setSelected(true);
            }
            filter.setFlightPriceModels(this.filter.getFlightPriceModels());
            Bundle bundle = new Bundle();
            bundle.putBoolean(Constants.FILTER_FLAG,true);
            bundle.putParcelable(Constants.FILTER_MODEL, Parcels.wrap(filter));
            Intent intent = new Intent(this, FlightSearchActivity.class);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            // Finishing here delivers the reset result at once; the menu event still falls through
            // to the superclass call below.
            onBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        onBack();
    }


    @Override
    public void onApply() {
        Filter filter = new Filter();
        filter.setNonStop(this.filter.isNonStopStatus());
        filter.setOneStop(this.filter.isOneStopStatus());
        filter.setTwoPlusStops(this.filter.isMultiStopStatus());
        filter.setMaxPrice(this.filter.getMaxPrice());
        filter.setMinPrice(this.filter.getMinPrice());
        filter.setDefaultMin(this.filter.getDefaultMin());
        filter.setDefaultMax(this.filter.getDefaultMax());
        filter.setNonStopStatus(this.filter.isNonStopStatus());
        filter.setOneStopStatus(this.filter.isOneStopStatus());
        filter.setMultiStopStatus(this.filter.isMultiStopStatus());
        filter.setSortFPriceOrderAsc(this.filter.isSortFPriceOrderAsc());
        filter.setFlightPriceModels(this.filter.getFlightPriceModels());
        Bundle bundle = new Bundle();
        // On apply the flag is set to true whether or not anything changed, so the caller always
        // receives the model.
        bundle.putBoolean(Constants.FILTER_FLAG,true);
        bundle.putParcelable(Constants.FILTER_MODEL, Parcels.wrap(filter));
        Intent intent = new Intent(this, FlightSearchActivity.class);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        onBack();
    }

    @Override
    public void switchAirlineView() {
        binding.airlineView.setBackgroundResource(R.color.colorAccent);
        binding.priceView.setBackgroundResource(R.color.white);
        binding.priceLogo.setImageResource(R.drawable.icon_filter_price_norm);
        binding.airlineLogo.setImageResource(R.drawable.icon_filter_flight_selected);
        binding.lblAirline.setTextColor(ContextCompat.getColor(this,R.color.white));
        binding.lblprice.setTextColor(ContextCompat.getColor(this,R.color.formTitleColor));
        Navigator.getInstance().loadFragment(this,R.id.filterContainer,airlineFragment,false);

    }

    @Override
    public void switchPriceView() {
        binding.priceView.setBackgroundResource(R.color.colorAccent);
        binding.airlineView.setBackgroundResource(R.color.white);
        binding.priceLogo.setImageResource(R.drawable.icon_filter_price_selected);
        binding.airlineLogo.setImageResource(R.drawable.icon_filter_flight_norm);
        binding.lblprice.setTextColor(ContextCompat.getColor(this,R.color.white));
        binding.lblAirline.setTextColor(ContextCompat.getColor(this,R.color.formTitleColor));
        Navigator.getInstance().loadFragment(this,R.id.filterContainer,priceFragment,false);

    }

    @Override
    public void onBack() {
        // overridePendingTransition is called right after finish so that the two animations apply
        // to this exit.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left );
    }

    /**
     * Returns the shared instance itself, so changes made through it are what onApply later
     * copies.
     */
    public Filter getFilter() {
        return filter;
    }
}
