package com.caldevo.corporate.app.ui.flight;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.flight.BrandListAdapter;
import com.caldevo.corporate.app.common.adapters.flight.FlightOfferMoreAdapter;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.app.models.flight.airshopping.DetailedList;
import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;
import com.caldevo.corporate.app.presenter.flight.FlightMorePresenter;
import com.caldevo.corporate.app.ui.view.FlightMoreOfferView;
import com.caldevo.corporate.common.Navigator;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * More options of the selected offer: for each leg its brands and, for the chosen brand, the
 * other flights. Picking a flight makes it the leg's selected flight in the offer and re-prices
 * the offer (FlightMorePresenter, Realtime Database flightprice node); Continue goes on to review.
 */
public class FlightMoreOptionActivity extends BaseActivity implements FlightMoreOfferView {

    private FlightMorePresenter presenter;
    private FlOfferMain offer;
    private DetailedList currentLeg;
    private FlightOfferMoreAdapter flightAdapter;
    private RecyclerView brandList;
    private LinearLayout legTabs;
    private TextView txtPrice;
    private ProgressBar progress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_more_option);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.more_options);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        offer = SelectedOption.getInstance().getFlightListModel();
        if (offer == null) {
            finish();
            return;
        }
        legTabs = findViewById(R.id.legTabs);
        txtPrice = findViewById(R.id.txtPrice);
        progress = findViewById(R.id.progress);
        brandList = findViewById(R.id.brandList);
        brandList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView flightList = findViewById(R.id.flightList);
        flightList.setLayoutManager(new LinearLayoutManager(this));
        flightAdapter = new FlightOfferMoreAdapter(this, this);
        flightList.setAdapter(flightAdapter);
        txtPrice.setText(offer.getCurrency() + " " + offer.getLowestPrice());
        ((Button) findViewById(R.id.btnContinue)).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_to_orig_dest_list", Parcels.wrap(new ArrayList<>(FlightRequest.getInstance().getOriginDestination())));
            Navigator.getInstance().navigate(this, ReviewTripActivity.class, bundle, false, false);
        });

        presenter = new FlightMorePresenter();
        presenter.setView(this);
        presenter.setContext(this);
        setPresenter(presenter);

        if (offer.getDetailedList() != null) {
            for (final DetailedList leg : offer.getDetailedList()) {
                TextView tab = new TextView(this);
                tab.setText(leg.getOrginDestKey());
                tab.setPadding(16, 16, 16, 16);
                tab.setOnClickListener(v -> showLeg(leg));
                legTabs.addView(tab);
            }
            if (!offer.getDetailedList().isEmpty()) {
                showLeg(offer.getDetailedList().get(0));
            }
        }
    }

    /** Shows the brands of one leg; the selected brand's flights follow through onSelectBrand. */
    void showLeg(DetailedList leg) {
        currentLeg = leg;
        brandList.setAdapter(new BrandListAdapter(this, leg.getBrandList(), this));
    }

    @Override
    public void onSelectBrand(int position, String brandRef) {
        if (currentLeg != null && currentLeg.getFlights() != null) {
            List<FlightDetails> flights = currentLeg.getFlights().get(brandRef);
            flightAdapter.setFlightList(flights != null ? flights : new ArrayList<>());
        }
    }

    /** The picked flight becomes the only selected flight of the current leg, then the offer is re-priced. */
    @Override
    public void onFlightSelected(FlightDetails details) {
        if (currentLeg == null) {
            return;
        }
        List<FlightDetails> chosen = new ArrayList<>();
        chosen.add(details);
        offer.getSelectedOffer().put(currentLeg.getOrginDestKey(), chosen);
        presenter.getPriceInformation();
    }

    @Override
    public void updatePriceInfo(ArrayMap<String, String> map) {
        txtPrice.setText(map.get("currency") + " " + map.get("price"));
    }

    @Override
    public void showContentLoader() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContentLoader() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
