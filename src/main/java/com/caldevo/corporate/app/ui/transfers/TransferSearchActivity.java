/*
 * Runs a transfer search and lists its results; the activity is both the presenter's view and the
 * list adapter's handler. allTransfers keeps the full answer while shownTransfers holds what is on
 * screen. Sorting works on the shown list, and filtering always restarts from the full one.
 * runSearch resets the sort order and text query before each request. The filter panel copies
 * TransferFilter's saved range into minPrice and maxPrice, the range bar updates them, and
 * applyFilter writes them back.
 */
package com.caldevo.corporate.app.ui.transfers;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.trasnfer.TrasnferListAdapter;
import com.caldevo.corporate.app.data.remote.response.transfer.search.Transfer;
import com.caldevo.corporate.app.models.cars.CarFilter;
import com.caldevo.corporate.app.models.transfers.SelectedTransfer;
import com.caldevo.corporate.app.models.transfers.TransferFilter;
import com.caldevo.corporate.app.models.transfers.TransferSearch;
import com.caldevo.corporate.app.presenter.transfer.TransferSearchPresenter;
import com.caldevo.corporate.app.ui.view.TransferSearchView;
import com.caldevo.corporate.databinding.ActivityTransferSearchBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer results, opened by TransferHomeFragment once TransferSearch is filled: runs the search
 * through TransferSearchPresenter and lists the transfers. Sorting flips the price order flag
 * that TransferRepo.sortTransfer reads (CarFilter's); the filter panel sets TransferFilter's price
 * range and vehicle-name query. A tapped row opens TransferDetailsActivity.
 */
public class TransferSearchActivity extends BaseActivity implements TransferSearchView {

    ActivityTransferSearchBinding binding;
    /**
     * Created in onCreate and handed to the base activity through setPresenter.
     */
    TransferSearchPresenter presenter;
    TrasnferListAdapter adapter;
    /** Every transfer of the search; the filter always starts from this list. */
    private List<Transfer> allTransfers = new ArrayList<>();
    /**
     * What the adapter shows. It is replaced, not changed, by each result, filter or error, and
     * sorting sends a copy of it.
     */
    private List<Transfer> shownTransfers = new ArrayList<>();
    /**
     * The range picked on the bar. It reaches TransferFilter only through applyFilter while the
     * panel is open.
     */
    private int minPrice, maxPrice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_search);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.cars_title_transfers);
        }
        binding.transferList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrasnferListAdapter(this, this);
        binding.transferList.setAdapter(adapter);
        // The filter panel starts closed.
        binding.setIsFilter(false);

        TransferSearch search = TransferSearch.getInstance();
        binding.txtSummary.setText(search.getPickUp() + " - " + search.getDropOff() + ", " + search.getStartDate() + " " + search.getStartTime());

        presenter = new TransferSearchPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        setPresenter(presenter);

        // Retry runs the full search again, which also resets the sort order and the text query.
        binding.btnRetry.setOnClickListener(v -> runSearch());
        binding.btnSort.setOnClickListener(v -> {
            // Each tap flips the shared price-order flag; a new search sets it back to true.
            CarFilter.getInstance().setSortedPrice(!CarFilter.getInstance().isSortedPrice());
            if (!shownTransfers.isEmpty()) {
                // A copy goes to the presenter, and nothing is sorted while the list is empty.
                presenter.processSort(new ArrayList<>(shownTransfers));
            }
        });
        binding.btnFilter.setOnClickListener(v -> {
            // The panel opens only once a search has returned transfers; after an error the
            // earlier full list still counts.
            if (!allTransfers.isEmpty()) {
                showFilterPanel();
            }
        });
        binding.pricerangeBar.setOnRangeBarChangeListener((rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue) -> {
            // The pin labels are parsed as whole numbers and kept in the fields; TransferFilter is
            // left alone until applyFilter.
            minPrice = Integer.parseInt(leftPinValue);
            maxPrice = Integer.parseInt(rightPinValue);
            binding.txtLowPrice.setText(leftPinValue + " " + TransferFilter.getInstance().getCurrency());
            binding.txtHighPrice.setText(rightPinValue + " " + TransferFilter.getInstance().getCurrency());
        });
        binding.btnApplyFilter.setOnClickListener(v -> applyFilter());
        runSearch();
    }

    private void runSearch() {
        binding.setIsEmpty(false);
        binding.setShowretry(false);
        // Each search starts with price sorting on and no vehicle-name query.
        CarFilter.getInstance().setSortedPrice(true);
        TransferFilter.getInstance().setSearchQuery(null);
        presenter.searchTransfer();
    }

    private void showFilterPanel() {
        TransferFilter filter = TransferFilter.getInstance();
        // The bar runs one tick past each default; defaults 120 and 480 give ticks 119 to 481,
        // with the default pins inside the ends.
        binding.pricerangeBar.setTickStart(filter.getDefaultMin() - 1);
        binding.pricerangeBar.setTickEnd(filter.getDefaultMax() + 1);
        minPrice = filter.getMinPrice();
        maxPrice = filter.getMaxPrice();
        // The pins start at the saved range, not the defaults.
        binding.pricerangeBar.setRangePinsByValue(minPrice, maxPrice);
        binding.txtLowPrice.setText(minPrice + " " + filter.getCurrency());
        binding.txtHighPrice.setText(maxPrice + " " + filter.getCurrency());
        // Toggles the panel, so a second tap closes it; the bar is still reset on that tap.
        binding.setIsFilter(!binding.getIsFilter());
    }

    /** Writes the chosen range and the typed vehicle name to TransferFilter and filters. */
    void applyFilter() {
        TransferFilter filter = TransferFilter.getInstance();
        // The range is saved only while the panel is open; applying with it closed keeps the saved
        // range.
        if (binding.getIsFilter()) {
            filter.setMinPrice(minPrice);
            filter.setMaxPrice(maxPrice);
        }
        // The query is always overwritten; an empty box saves an empty string rather than null.
        filter.setSearchQuery(binding.edQuery.getText().toString().trim());
        binding.setIsFilter(false);
        // Filters the full answer, not the list on screen.
        presenter.processFilter(allTransfers);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        binding.setLoading(true);
    }

    @Override
    public void hideProgress() {
        binding.setLoading(false);
    }

    @Override
    public void showError(String message) {
        binding.setLoading(false);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(message);
        // The adapter is emptied but allTransfers is kept.
        shownTransfers = new ArrayList<>();
        adapter.setTransferList(shownTransfers);
    }

    @Override
    public void enableRetry(boolean show) {
        binding.setShowretry(show);
    }

    @Override
    public void showTransferList(List<Transfer> transfers) {
        // The full answer is kept for later filters and shown as it came.
        allTransfers = new ArrayList<>(transfers);
        showFilteredList(transfers);
    }

    @Override
    public void showFilteredList(List<Transfer> transfers) {
        binding.setIsEmpty(false);
        // A copy, so the list handed in cannot change what the adapter shows.
        shownTransfers = new ArrayList<>(transfers);
        adapter.setTransferList(shownTransfers);
    }

    /**
     * Keeps the chosen transfer in SelectedTransfer (the details request sends it) and opens the
     * details screen with the row's picture, price, currency and title.
     */
    @Override
    public void onTransferSelected(Pair<View, String> image, Pair<View, String> price, Pair<View, String> currency,
                                   Pair<View, String> title, Transfer transfer) {
        SelectedTransfer.getInstance().setSelectedTrasnfer(transfer);
        Intent intent = new Intent(this, TransferDetailsActivity.class);
        intent.putExtra("transferTitle", transfer.getVehicleName());
        intent.putExtra("transferUrl", transfer.getImage());
        // The price goes as a string, which the details screen sets straight into its price text.
        intent.putExtra("transferPrice", String.valueOf(transfer.getMarkupPrice()));
        intent.putExtra("transferCurrency", transfer.getCurrencyCode());
        // The warning comes from the generic Pair arguments passed as varargs.
        @SuppressWarnings("unchecked")
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, image, price, currency, title);
        // The four row views shared with the details screen animate across the transition.
        startActivity(intent, options.toBundle());
    }
}
