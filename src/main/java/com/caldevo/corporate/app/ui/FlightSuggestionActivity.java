package com.caldevo.corporate.app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.FlightSuggestAdapter;
import com.caldevo.corporate.app.models.SelectedFlightInfo;
import com.caldevo.corporate.app.models.suggestion.FlightDetails;
import com.caldevo.corporate.app.models.suggestion.FlightOffer;
import com.caldevo.corporate.app.presenter.SuggestionPresenter;
import com.caldevo.corporate.app.ui.fragments.FlightDetailsFragment;
import com.caldevo.corporate.app.ui.view.SuggestView;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.Collections;
import java.util.List;

/**
 * Flight offers an approver may suggest instead of the requested flight (extra "request_id",
 * started from DetailedInfoActivity). Choosing other options of an offer prices it again; the
 * suggest button attaches the offer to the request, after which SelectedRequest holds the reloaded
 * request and this screen closes.
 */
public class FlightSuggestionActivity extends BaseActivity implements SuggestView {

    private SuggestionPresenter presenter;
    private FlightSuggestAdapter adapter;
    private List<FlightOffer> offers;
    private String requestId;
    private View progress;
    private View emptyLayout;
    private TextView txtEmpty;
    private View btnRetry;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_suggestion);
        progress = findViewById(R.id.suggestionProgress);
        emptyLayout = findViewById(R.id.suggestionEmptyLayout);
        txtEmpty = findViewById(R.id.txtSuggestionEmpty);
        btnRetry = findViewById(R.id.btnSuggestionRetry);
        if (!PreferenceService.getInstance(this).isLoggedIn()) {
            Navigator.getInstance().navigate(this, LoginActivity.class, null, true, true);
            return;
        }
        requestId = getIntent().getExtras() != null ? getIntent().getExtras().getString("request_id") : null;
        RecyclerView list = findViewById(R.id.suggestionList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FlightSuggestAdapter(this, this);
        list.setAdapter(adapter);
        presenter = new SuggestionPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        btnRetry.setOnClickListener(v -> presenter.loadFlightSuggestions(requestId));
        presenter.loadFlightSuggestions(requestId);
    }

    @Override
    public void enableRetry(boolean enable) {
        btnRetry.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWindowProgress() {
        progress.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideWindowProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty(String message) {
        emptyLayout.setVisibility(View.VISIBLE);
        txtEmpty.setText(message);
    }

    @Override
    public void updateSuggestionList(List<FlightOffer> offers) {
        this.offers = offers;
        emptyLayout.setVisibility(View.GONE);
        adapter.setmFlightList(offers);
    }

    /**
     * Ends the loading state of the offer at position, with its new total when one came back.
     */
    @Override
    public void updatePrice(String price, int position) {
        if (offers == null || position < 0 || position >= offers.size()) {
            return;
        }
        offers.get(position).setLoading(false);
        if (!TextUtils.isEmpty(price)) {
            offers.get(position).setAmount(price);
        }
        adapter.setChangedList(offers, position);
    }

    @Override
    public void showSuccessMessage() {
        showMessage("Your suggestion was sent");
        finish();
    }

    /**
     * The request id goes to the presenter, which both sends it with the offer and reloads the
     * request with it.
     */
    @Override
    public void applySuggest(int position) {
        if (offers != null && position >= 0 && position < offers.size()) {
            presenter.applySuggestion(offers.get(position), position, requestId);
        }
    }

    @Override
    public void onSelectFlights(int position) {
        if (offers != null && position >= 0 && position < offers.size()) {
            presenter.getDetailedPrice(offers.get(position), position);
        }
    }

    /**
     * Shows the flights of one option of an offer way in the flight details dialog, which reads
     * them from SelectedFlightInfo.
     */
    @Override
    public void showDetails(int position, String originKey, int option) {
        try {
            FlightDetails details = offers.get(position).getAvailableFlights().get(originKey).get(option);
            SelectedFlightInfo.getInstance().setFlightDetails(Collections.singletonList(details));
            FlightDetailsFragment.newInstance().show(getSupportFragmentManager(), "flight_details");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
