/*
 * Shows the selected itinerary with price using an earlier layout. A single presenter call,
 * getFlightItineraryInfo, fetches everything from the SelectedFlight model and the
 * origin-destination list. showResult sorts the returned price entries and makes the list and
 * bottom bar visible, and confirmItinerary passes the model's tokens and the first price to
 * ContactInfoActivity. The callbacks for itinerary legs, price labels, request messages and fare
 * rules leave the screen unchanged.
 */
package com.caldevo.corporate.app.ui.flight;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.common.adapters.flight.ReviewTripAdapter;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.FlightPriceList;
import com.caldevo.corporate.app.models.flight.SelectedFlight;
import com.caldevo.corporate.app.presenter.flight.ReviewItineryPresenter;
import com.caldevo.corporate.app.ui.view.ItineraryView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityNewreviewItineryBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Same ItineraryView contract as the review screen, but bound to activity_newreview_itinery.
 */
public class ReviewTripActivityOld extends BaseActivity implements ItineraryView {
    private ReviewItineryPresenter presenter;
    private ReviewTripAdapter adapter;
    private FlightListModel flightListModel;
    private List<String> originDestinations;
    /**
     * Filled by showResult. confirmItinerary reads only its first entry, for the total price and
     * currency.
     */
    private List<FlightPriceList> priceList;
    private TripType tripType;
    private ActivityNewreviewItineryBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newreview_itinery);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//Enabling Back Arrow
        }

        // Glide loads the pg_loader drawable into the progress view and uses the same image as
        // placeholder and error image. The progress view therefore shows that image whether or not
        // the load succeeds.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.pg_loader);
        options.error(R.drawable.pg_loader);
        options.centerInside();
        Glide.with(this).setDefaultRequestOptions(options).load(R.drawable.pg_loader).into(binding.progress);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.itineryList.setLayoutManager(linearLayoutManager);
        binding.setHandler(this);
        adapter = new ReviewTripAdapter(this);
        binding.itineryList.setAdapter(adapter);
        // Without extras there is no origin-destination list to query, so the screen closes. The
        // presenter is then never created.
        if (getIntent().getExtras() != null) {
            originDestinations = Parcels.unwrap(getIntent().getExtras().getParcelable("key_to_orig_dest_list"));
            flightListModel = SelectedFlight.getInstance().getFlightListModel();
            presenter = new ReviewItineryPresenter();
            presenter.setView(this);
            presenter.setContext(this);
            tripType = PreferenceService.getInstance(this).getTripType();
            // The presenter receives the whole selected-flight model along with the legs; onRetry
            // repeats exactly this call.
            presenter.getFlightItineraryInfo(flightListModel, originDestinations);
            setPresenter(presenter);
        } else {
            finish();
        }
    }


    @Override
    public void confirmItinerary() {
        // The tokens come from the selected search result. A null model, e.g. when SelectedFlight
        // holds nothing, shows a generic error instead of navigating.
        if (flightListModel != null) {
            Bundle bundle = new Bundle();
            bundle.putString("key_echo_token", flightListModel.getEchoToken());
            bundle.putString("key_unique_token", flightListModel.getUniqueKey());
            bundle.putString("key_selected_token", flightListModel.getSelectedKey());
            // Total price and currency are added only after showResult has stored at least one
            // entry. Otherwise ContactInfoActivity gets only the three tokens.
            if (priceList != null && !priceList.isEmpty()) {
                bundle.putString("totalPrice", priceList.get(0).getPrice());
                bundle.putString(Constants.KEY_CURRENCY, priceList.get(0).getCurrency());
            }
            Navigator.getInstance().navigate(ReviewTripActivityOld.this, ContactInfoActivity.class, bundle, false, false);
        } else {
            showMessage(getString(R.string.err_something));
        }
    }

    @Override
    public void showProgress() {
        binding.setIsLoading(true);
        binding.setIsEmpty(false);
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.setIsLoading(false);
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        binding.setIsLoading(false);
        binding.progress.setVisibility(View.GONE);
        // Hides the list on error; only a later successful showResult makes it visible again.
        binding.itineryList.setVisibility(View.GONE);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(msg);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showResult(List<FlightPriceList> list) {
        if (priceList == null)
            priceList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            // Float.parseFloat fails on a non-numeric price string. Any mismatch between the
            // search price and the first returned price asks the user to accept the new amount,
            // and refusing finishes the activity.
            float searchPrice = Float.parseFloat(flightListModel.getLowestPrice());
            float itineryPrice = Float.parseFloat(list.get(0).getPrice());
            if (searchPrice != itineryPrice) {
                DialogUtil.showConfirm(ReviewTripActivityOld.this, getString(R.string.msgpricechange, list.get(0).getCurrency(), list.get(0).getPrice()), o -> {
                    boolean ok = (boolean) o;
                    if (!ok)
                        finish();
                });
            }
            // Orders entries for non-multi-city trips as outbound, then return, then fare details.
            // For example, [fare F, return R, outbound O] becomes [O, R, F].
            if (list.size() > 1 && (tripType != null && tripType != TripType.MULTI_CITIES)) {
                for (FlightPriceList itineryModel : list) {
                    if (!itineryModel.isReturn() && !itineryModel.isFareDetails())
                        this.priceList.add(itineryModel);
                }
                for (FlightPriceList itineryModel : list) {
                    if (itineryModel.isReturn() && !itineryModel.isFareDetails())
                        this.priceList.add(itineryModel);
                }
                for (FlightPriceList itineryModel : list) {
                    if (itineryModel.isFareDetails())
                        this.priceList.add(itineryModel);
                }
            } else if (list.size() > 1 && (originDestinations != null)) {
                for (String str : originDestinations) {
                    for (FlightPriceList itineryModel : list) {
                        if (str.equals(itineryModel.getType()) && !itineryModel.isFareDetails()) {
                            this.priceList.add(itineryModel);
                        }
                    }
                }
                for (FlightPriceList itineryModel : list) {
                    if (itineryModel.isFareDetails())
                        this.priceList.add(itineryModel);
                }
            } else {
                // One entry, or an unknown tripType, stores the given list object directly.
                this.priceList = list;
            }
            // The list and bottom bar appear only on a non-empty result; an empty or null list
            // goes to showError instead.
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.itineryList.setVisibility(View.VISIBLE);
        } else {
            showError(getString(R.string.err_something));
        }
    }


    @Override
    public void onRetry() {
        presenter.getFlightItineraryInfo(flightListModel, originDestinations);
    }

    @Override
    public void updatePriceInfo(ArrayMap<String, String> map) {

    }

    @Override
    public void showItinerary(List<FlightDetails> flightDetails) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showRequestMessage(String message) {

    }

    @Override
    public void showFareRules() {

    }
}
