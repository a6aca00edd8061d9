package com.caldevo.corporate.app.ui.hotel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.hotelAdapters.HotelElasticResultAdapter;
import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelElasticResult;
import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelList;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.Hotel;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.HotelSearchResultsInfo;
import com.caldevo.corporate.app.presenter.hotel.HotelElasticPresenter;
import com.caldevo.corporate.app.ui.view.HotelElasticView;
import com.caldevo.corporate.databinding.ActivityHotelElasticResultBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Elastic hotel results, opened by the modify search form. The elastic search lists every hotel
 * of the region at once with an indicative rate (shown blurred); the live prices for the dates,
 * rooms and guests are then fetched by id a page at a time, and each card is unblurred (or marked
 * sold out) as its page comes back. The filter works on the hotels whose price is known; sort and
 * name search on the filtered list (every hotel until a filter is applied); modify opens the
 * search form again.
 */
public class HotelElasticResultActivity extends BaseActivity implements HotelElasticView {

    /** How many hotels one price refresh asks for. */
    static final int PRICE_PAGE = 10;

    ActivityHotelElasticResultBinding binding;
    HotelElasticPresenter presenter;
    HotelElasticResultAdapter adapter;
    HashMap<String, String> requestQuery;
    /** Every hotel of the region, in the elastic search's order. */
    List<HotelList> allHotels = new ArrayList<>();
    /** The hotels left by the price and star filter. */
    List<HotelList> filteredHotels = new ArrayList<>();
    /** Start and end (exclusive) of the page whose prices are being fetched. */
    int priceStart;
    int priceEnd;
    boolean fetched;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_elastic_result);
        setSupportActionBar(binding.elasticToolbar);
        requestQuery = HotelSearchResultActivity.buildQuery(getIntent().getExtras());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.d_ic_arrow_left);
            getSupportActionBar().setTitle(requestQuery.get("cityName"));
        }
        binding.searchSummaryTxt.setText(HotelSearchResultActivity.searchSummary(requestQuery));
        binding.hotelResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotelElasticResultAdapter(this, new ArrayList<>(), this);
        binding.hotelResultRecycler.setAdapter(adapter);
        binding.retryButton.setOnClickListener(v -> search());

        presenter = new HotelElasticPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        setPresenter(presenter);
        search();
    }

    private void search() {
        fetched = false;
        invalidateOptionsMenu();
        binding.setIsEmpty(false);
        // The region of the elastic search is the destination's city id.
        presenter.hotelElasticSearch(requestQuery.get("city_code"), new HashMap<>(requestQuery));
    }

    /**
     * A copy of the search's query map; the adapter adds the chosen hotel's keys to it.
     */
    public Map<String, String> queryRequest() {
        return new HashMap<>(requestQuery);
    }

    @Override
    public void showProgress() {
        binding.setIsLoading(true);
    }

    @Override
    public void hideProgress() {
        binding.setIsLoading(false);
    }

    @Override
    public void showElasticHotelResult(HotelElasticResult result) {
        if (result.getData() == null || result.getData().isEmpty()) {
            showError(getString(R.string.msg_no_hotel));
            enableRetry(false);
            return;
        }
        allHotels = new ArrayList<>(result.getData());
        filteredHotels = new ArrayList<>(allHotels);
        fetched = true;
        invalidateOptionsMenu();
        showList(filteredHotels);
        priceEnd = 0;
        refreshNextPrices();
    }

    /** Asks for the live prices of the next page of hotels, if any is left. */
    void refreshNextPrices() {
        priceStart = priceEnd;
        if (priceStart >= allHotels.size()) {
            return;
        }
        priceEnd = Math.min(priceStart + PRICE_PAGE, allHotels.size());
        presenter.searchHotelById(HotelSearchResultActivity.searchCriteria(requestQuery), allHotels, priceStart, priceEnd);
    }

    /**
     * Puts the live price of each hotel of the page on its card and unblurs it; a hotel of the
     * page that came back without a price is sold out. Then the next page is asked for.
     */
    @Override
    public void updateHotelPrice(HotelSearchResultsInfo hotelSearchResultsInfo) {
        Map<String, Hotel> priced = new HashMap<>();
        for (Hotel hotel : hotelSearchResultsInfo.getHotel()) {
            priced.put(hotel.getHotelId(), hotel);
        }
        for (int i = priceStart; i < priceEnd; i++) {
            HotelList hotelList = allHotels.get(i);
            Hotel hotel = priced.get(String.valueOf(hotelList.getHotelId()));
            if (hotel != null && hotel.getMarkupPrice() != null) {
                hotelList.setHighRate(hotel.getMarkupPrice());
                if (hotel.getCurrencyCode() != null) {
                    hotelList.setCurrency(hotel.getCurrencyCode());
                }
                hotelList.setPriceUpdationFlag(true);
            } else {
                hotelList.setSoldout(true);
            }
        }
        adapter.setUpdatedPrice(hotelSearchResultsInfo.getHotel());
        adapter.notifyDataSetChanged();
        presenter.updateFilterDetails(pricedHotels());
        refreshNextPrices();
    }

    /** No price came for the page: its hotels are sold out, and the next page is asked for. */
    @Override
    public void showSoldOut() {
        for (int i = priceStart; i < priceEnd && i < allHotels.size(); i++) {
            if (!allHotels.get(i).isPriceUpdationFlag()) {
                allHotels.get(i).setSoldout(true);
            }
        }
        adapter.notifyDataSetChanged();
        refreshNextPrices();
    }

    /** The hotels whose live price is known. */
    List<HotelList> pricedHotels() {
        List<HotelList> priced = new ArrayList<>();
        for (HotelList hotelList : allHotels) {
            if (hotelList.isPriceUpdationFlag()) {
                priced.add(hotelList);
            }
        }
        return priced;
    }

    private void showList(List<HotelList> hotels) {
        binding.setIsEmpty(hotels.isEmpty());
        if (hotels.isEmpty()) {
            binding.emptyMsg.setText(getString(R.string.msg_no_hotel));
            binding.retryButton.setVisibility(View.GONE);
        }
        adapter.setHotelResultList(hotels);
    }

    @Override
    public void showFilteredResult(List<HotelList> hotels) {
        filteredHotels = new ArrayList<>(hotels);
        showList(filteredHotels);
    }

    @Override
    public void showSearchResults(List<HotelList> hotels) {
        showList(hotels);
    }

    @Override
    public void showError(String message) {
        binding.setIsLoading(false);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(message);
        adapter.setHotelResultList(new ArrayList<>());
    }

    @Override
    public void enableRetry(boolean enable) {
        binding.retryButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /** Sorts the hotels on screen by their rate; the first priceSort entry is low to high. */
    public void sortByPrice(boolean ascending) {
        List<HotelList> sorted = new ArrayList<>(filteredHotels);
        Collections.sort(sorted, new Comparator<HotelList>() {
            @Override
            public int compare(HotelList a, HotelList b) {
                int result = Double.compare(rate(a), rate(b));
                return ascending ? result : -result;
            }
        });
        filteredHotels = sorted;
        showList(filteredHotels);
    }

    private static double rate(HotelList hotel) {
        try {
            return Double.parseDouble(hotel.getHighRate());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Price range and star filter over HotelSortList (HotelSearchResultActivity.filterDialog),
     * applied to the hotels with a live price.
     */
    public void showFilterDialog() {
        HotelSearchResultActivity.filterDialog(this, false, this::applyFilter)
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void applyFilter(String min, String max, String[] stars, boolean[] checked) {
        if (!HotelSearchResultActivity.storeFilter(min, max, stars, checked)) {
            showMessage(getString(R.string.err_something));
            return;
        }
        presenter.filterHotel(pricedHotels());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        HotelSearchResultActivity.inflateResultMenu(this, menu, this::searchByName);
        return true;
    }

    /** Name search over the filtered list; an empty text brings the filtered list back. */
    public void searchByName(String text) {
        if (!fetched) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            showList(filteredHotels);
        } else {
            presenter.searchHotelName(filteredHotels, text);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        HotelSearchResultActivity.prepareResultMenu(menu, fetched);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return HotelSearchResultActivity.onResultMenuItem(this, item, this::sortByPrice, this::showFilterDialog)
                || super.onOptionsItemSelected(item);
    }
}
