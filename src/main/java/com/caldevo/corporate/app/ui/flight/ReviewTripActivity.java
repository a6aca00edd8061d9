/*
 * Shows the review screen for the chosen flight itinerary: route and trip type in the header,
 * flight legs in a list, and the total price beneath. onCreate reads the shared FlightRequest and
 * the SelectedFlight model, then creates a ReviewItineryPresenter with this activity as its view
 * and asks it for itinerary and price data. Results come back through the ItineraryView methods
 * showItinerary, showResult and updatePriceInfo. On confirm, staff on official trips send a flight
 * request to the presenter; everyone else goes to ContactInfoActivity.
 */
package com.caldevo.corporate.app.ui.flight;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.common.adapters.flight.ReviewTripAdapter;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.FlightPriceList;
import com.caldevo.corporate.app.models.flight.SelectedFlight;
import com.caldevo.corporate.app.presenter.flight.ReviewItineryPresenter;
import com.caldevo.corporate.app.ui.FareDetailsActivity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.view.ItineraryView;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityReviewItineryBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Activity that implements ItineraryView, so the presenter can push loading state, data and errors
 * back into the data-bound layout.
 */
public class ReviewTripActivity extends BaseActivity implements ItineraryView {

    /**
     * Created only when the intent carries extras, so confirmItinerary and onRetry rely on
     * onCreate having reached that branch.
     */
    ReviewItineryPresenter presenter;
    private ActivityReviewItineryBinding binding;
    private ReviewTripAdapter adapter;
    private FlightListModel flightListModel;
    private List<String> originDestinations;
    /**
     * Price entries rebuilt by showResult in display order: outbound, then return or route order,
     * then fare-detail entries.
     */
    private List<FlightPriceList> priceList;
    private TripType tripType;
    FlightRequest flightRequest;
    /**
     * True only for a staff user with the flight preference on who is booking an Official trip. It
     * switches confirmItinerary to the request-approval path and is also passed to the layout
     * binding.
     */
    private boolean corporate = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_itinery);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//Enabling Back Arrow
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.itineryList.setLayoutManager(linearLayoutManager);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_fall_down);
        binding.itineryList.setLayoutAnimation(controller);
        binding.setHandler(this);
        adapter = new ReviewTripAdapter(this);
        binding.itineryList.setAdapter(adapter);
        // The header text comes from the FlightRequest singleton, so the search screen must have
        // filled it in before this activity starts.
        FlightRequest request = FlightRequest.getInstance();
        binding.txtFrom.setText(request.getSource());
        binding.txtTo.setText(request.getDestination());
        // Only one-way and round-trip get a label; any other trip type leaves tripName as the
        // layout sets it.
        if (request.getRequestType() == TripType.ONE_WAY) {
            binding.tripName.setText(getString(R.string.one_way));
        } else if (request.getRequestType() == TripType.ROUND_TRIP) {
            binding.tripName.setText(getString(R.string.round_trip));
        }
        flightRequest = FlightRequest.getInstance();
        // The user type and travel type are compared ignoring case, so "STAFF" and "official" also
        // match.
        corporate = "staff".equalsIgnoreCase(PreferenceService.getInstance(this).getUserType()) && PreferenceService.getInstance(this).getFlightPreference()
                && "Official".equalsIgnoreCase(flightRequest.getTravelType());
        binding.setCorporate(corporate);
        if (getIntent().getExtras() != null) {
            // The origin-destination list is unwrapped with Parceler from the extra under
            // "key_to_orig_dest_list". The presenter calls and the multi-city ordering in
            // showResult both use it.
            originDestinations = Parcels.unwrap(getIntent().getExtras().getParcelable("key_to_orig_dest_list"));
            flightListModel = SelectedFlight.getInstance().getFlightListModel();
            presenter = new ReviewItineryPresenter();
            presenter.setView(this);
            presenter.setContext(this);
            // Continue stays unselected until updatePriceInfo has shown a price.
            binding.btnContinue.setSelected(false);
            tripType = PreferenceService.getInstance(this).getTripType();
            presenter.getItineraryInformation(originDestinations);
            // The false flag marks the first fetch; onRetry sends the same request with true.
            presenter.getPriceInformation(originDestinations, false);
            setPresenter(presenter);
        } else {
            // finish() does not return from onCreate, so the fare-details listener below is still
            // attached.
            finish();
        }
        binding.lblfaredetails.setOnClickListener(view -> {
            Navigator.getInstance().navigate(ReviewTripActivity.this, FareDetailsActivity.class, null, false, false);
        });
    }

    @Override
    public void confirmItinerary() {
        // Non-corporate users go straight to contact entry. Corporate users either submit a
        // request to the presenter or, for non-Official travel, choose between booking and
        // requesting in a dialog.
        if (corporate) {
            if ("Official".equalsIgnoreCase(flightRequest.getTravelType())) {
                presenter.requestFlight(flightRequest.getOriginDestination());
            } else {
                DialogUtil.showBookingDialog(this, o -> {
                    // The dialog result is cast to Boolean: true books through
                    // ContactInfoActivity, false sends the flight request.
                    if ((Boolean) o) {
                        Navigator.getInstance().navigate(ReviewTripActivity.this, ContactInfoActivity.class, null, false, false);
                    } else {
                        presenter.requestFlight(flightRequest.getOriginDestination());
                    }
                });
            }
        } else {
            Navigator.getInstance().navigate(ReviewTripActivity.this, ContactInfoActivity.class, null, false, false);
        }
    }

    @Override
    public void showProgress() {
        // isEmpty is reset while loading so an earlier error message does not stay on screen
        // during a retry.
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
        binding.setIsEmpty(true);
        binding.errorMsg.setText(msg);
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
        // The sorted entries are appended to priceList, which is created lazily and never cleared
        // here.
        if (priceList == null)
            priceList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            // Float.parseFloat throws NumberFormatException if either price string is not numeric.
            // Any difference between the search-result price and the first itinerary price, e.g.
            // 120.0 against 125.5, opens a confirm dialog, and declining it closes the screen.
            float searchPrice = Float.parseFloat(flightListModel.getLowestPrice());
            float itineryPrice = Float.parseFloat(list.get(0).getPrice());
            if (searchPrice != itineryPrice) {
                DialogUtil.showConfirm(ReviewTripActivity.this, getString(R.string.msgpricechange, list.get(0).getCurrency(), list.get(0).getPrice()), o -> {
                    boolean ok = (boolean) o;
                    if (!ok)
                        finish();
                });
            }
            // For one-way or round-trip lists, three passes group the entries. For example,
            // [return A, outbound B, fare C] becomes [B, A, C].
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
                // A single entry, or a null tripType, keeps the incoming list object itself rather
                // than a copy.
                this.priceList = list;
            }
        } else {
            showError(getString(R.string.err_something));
        }
    }

    @Override
    public void showFareRules() {

    }

    @Override
    public void onRetry() {
        presenter.getPriceInformation(originDestinations, true);
    }

    @Override
    public void showItinerary(List<FlightDetails> itinerary) {
        // Replays the fall-down layout animation each time a new leg list arrives.
        adapter.setmFlightList(itinerary);
        binding.itineryList.scheduleLayoutAnimation();
    }

    @Override
    public void updatePriceInfo(ArrayMap<String, String> map) {
        // Reads the keys "title", "currency" and "price" from the map. Missing keys format as
        // "null" in the text.
        binding.tripDetails.setText(getString(R.string.total_price_lbl, map.get("title")));
        binding.price.setText(getString(R.string.filter_amount_txt, map.get("currency"), map.get("price")));
        // Selecting Continue here marks a price as shown.
        binding.btnContinue.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showRequestMessage(String msg) {
        // Either choice clears the stack to HomeActivity; choosing true also adds
        // showCorporate=true to the extras.
        DialogUtil.showRequestSuccess(ReviewTripActivity.this, msg, o -> {
            if ((Boolean) o) {
                Bundle extras = new Bundle();
                extras.putBoolean("showCorporate", true);
                Navigator.getInstance().navigate(ReviewTripActivity.this, HomeActivity.class, extras, true, true);
            } else {
                Navigator.getInstance().navigate(ReviewTripActivity.this, HomeActivity.class, null, true, true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The list animation replays on every resume. Any exception it throws is printed and
            // ignored, so resuming is never blocked.
            binding.itineryList.scheduleLayoutAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
