/*
 * Shows the results of an activity search and lets the user narrow them by price, by name, and
 * re-sort them. onCreate builds the search criteria from the intent extras and hands them to the
 * presenter. The presenter reports back through the ActivityView callbacks: showActivities or
 * showError for the search, and showFilteredActivity or showFilterMessage for the price filter.
 * Three response objects coexist. searchResponse is what the adapter first shows and what sorting
 * reorders. baseResponse is an untouched copy that price filtering always starts from.
 * displayedResponse holds the current price-filtered list that name search narrows further.
 */
package com.caldevo.corporate.app.ui.activities;

import android.app.SearchManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.appyvet.rangebar.RangeBar;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.activities.ActivityResultAdapter;
import com.caldevo.corporate.app.data.remote.request.activities.ActivitySearchCriteria;
import com.caldevo.corporate.app.data.remote.response.activities.Activity;
import com.caldevo.corporate.app.data.remote.response.activities.ActivitySearchResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.activities.ActivityPriceList;
import com.caldevo.corporate.app.presenter.acivity.ActivityPresenter;
import com.caldevo.corporate.app.ui.view.ActivityView;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityResultScreenBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivitiesResultScreen extends BaseActivity implements ActivityView {


    ActivityResultScreenBinding binding;
    ActivitySearchResponse searchResponse;
    /**
     * False until the first successful search result arrives; onPrepareOptionsMenu uses it to keep
     * the search and modify items hidden before then.
     */
    Boolean isFatched;
    LinearLayoutManager layoutManager;
    ActivityResultAdapter adapter;
    /**
     * Both are independent deep copies made in showActivities, so changing one list never changes
     * the other or searchResponse.
     */
    ActivitySearchResponse displayedResponse, baseResponse;
    private SearchView searchView = null;
    private SearchView.OnQueryTextListener queryTextListener;
    BottomSheetBehavior bottomSheetBehavior;

    ActivityPresenter presenter;

    /**
     * Last price range applied from the range bar, also mirrored into the ActivityPriceList
     * singleton.
     */
    float minPrice, maxPrice;
    String currency;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFatched = false;
        // The layout starts in its loading state; the callbacks below switch the isLoading,
        // isEmpty and isFilter flags.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_screen);
        binding.setIsLoading(true);
        binding.setIsEmpty(false);
        binding.setIsFilter(false);
        binding.setHandler(this);

        setSupportActionBar(binding.activityToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        layoutManager = new LinearLayoutManager(this);
        binding.acitvityRecycler.setLayoutManager(layoutManager);

        // The launching intent must carry extras; getInt yields 0 for a missing adult or child
        // count.
        Bundle bundle = getIntent().getExtras();

        ActivitySearchCriteria criteria = new ActivitySearchCriteria();
        criteria.setStartDate(bundle.getString("startDate"));
        criteria.setEndDate(bundle.getString("endDate"));
        criteria.setDestination(bundle.getString("city_id"));
        criteria.setDestinationName(bundle.getString("destinationName"));
        criteria.setAdultCount(String.valueOf(bundle.getInt("adultCount")));
        criteria.setChildCount(String.valueOf(bundle.getInt("childCount")));
        criteria.setBrowserAgent(DynData.getInstance().getBrowserAgent());
        criteria.setBrowserIp(FunctionUtil.getIPAddress(true));
        criteria.setResident("ae");
        criteria.setCurrency(DynData.getInstance().getDisplayCurrencyCode());
        criteria.setChildAges(bundle.getString("childAge"));

        presenter = new ActivityPresenter();
        presenter.setView(this);
        presenter.setContext(this);
        // Results come back through showActivities or showError, not as a return value.
        presenter.searchForActivity(criteria);

        // Collapsed with a peek height of 0, the sheet is fully hidden until onFilter expands it;
        // the callback resets the peek to 0 whenever it collapses again.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setPeekHeight(0);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        binding.infocloseButton.setOnClickListener(v -> {

            // Pin values are parsed as integers, so pin text must be whole numbers; the pin
            // formatter set in onFilter passes the value through unchanged.
            maxPrice = Integer.parseInt(binding.priceRangebar.getRightPinValue());
            minPrice = Integer.parseInt(binding.priceRangebar.getLeftPinValue());
            ActivityPriceList.getInstance().setMinVal(minPrice);
            ActivityPriceList.getInstance().setMaxVal(maxPrice);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheetBehavior.setPeekHeight(0);
            // Filtering always starts from the unfiltered baseResponse, so widening the range
            // brings back activities excluded by an earlier, narrower filter.
            presenter.filterActivities(baseResponse);


        });

    }

    @Override
    public void showActivities(ActivitySearchResponse response) {

        binding.setIsEmpty(false);
        binding.setIsLoading(false);
        binding.setIsFilter(true);
        searchResponse = response;

        // A serialize-and-read round trip through JSON yields two copies that share no objects
        // with response. If it throws, the copies keep their previous values, which are null on
        // the first call.
        try {

            // Unknown properties are ignored so that fields written from getters without a
            // matching setter do not make readValue fail.
            ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            String jsonString = mapper.writeValueAsString(response);
            baseResponse = mapper.readValue(jsonString, ActivitySearchResponse.class);
            displayedResponse = mapper.readValue(jsonString, ActivitySearchResponse.class);

        } catch (IOException e) {
            e.printStackTrace();
        }


        // The adapter is given the original response object, not one of the copies.
        adapter = new ActivityResultAdapter(this,
                searchResponse);

        binding.acitvityRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        isFatched = true;
        // Rebuilds the menu so onPrepareOptionsMenu can now show the search and modify items.
        invalidateOptionsMenu();

    }

    @Override
    public void showError(String message) {

        binding.setIsEmpty(true);
        binding.setIsLoading(false);
        binding.setIsFilter(false);
        binding.emptyMsg.setText(message);

    }

    @Override
    public void onFilter() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        ActivityPriceList list = ActivityPriceList.getInstance();

        //set seekbar ranges by using main response
        int min = (int) (Math.ceil(list.getDefaultMin())) - 1;
        int max = (int) (Math.round(list.getDefaultMax())) + 50;

        binding.priceRangebar.setTickEnd(max);
        binding.priceRangebar.setTickStart(min);

        // Reopens the sheet at the range last applied, read back from the singleton.
        minPrice = (float) list.getMinVal();
        maxPrice = (float) list.getMaxVal();

        // Labels show the range truncated to whole numbers; the change listener below updates them
        // while the pins move.
        binding.txtLowPrice.setText(getString(R.string.filter_amount_txt_int, Integer.valueOf((int) minPrice), list.getCurrency()));
        binding.txtHighPrice.setText(getString(R.string.filter_amount_txt_int, Integer.valueOf((int) maxPrice), list.getCurrency()));


        binding.priceRangebar.setRangePinsByValue(minPrice, maxPrice);


        // Stored so the range change listener can label values without reading the singleton
        // again.
        currency = list.getCurrency();

        binding.priceRangebar.setOnRangeBarChangeListener(rangeChangeListener);
        binding.priceRangebar.setPinTextFormatter(new RangeBar.PinTextFormatter() {
            @Override
            public String getText(String value) {
                return value;
            }
        });

    }

    @Override
    public void onSort() {

        String[] priceSortList = getResources().getStringArray(R.array.priceSort);
        DialogUtil.showSort(this, item -> {
            // Choosing the entry at index 1 of the priceSort array sorts by markup price from
            // highest to lowest; any other choice sorts from lowest to highest.
            if (((String) item).equalsIgnoreCase(priceSortList[1])) {

                // Sorting reorders searchResponse's list in place and leaves baseResponse and
                // displayedResponse in their existing order.
                Collections.sort(searchResponse.getActivityResult().getActivities().getActivity(), (t1, t2) ->
                        Double.compare(t2.getMarkupPrice(), t1.getMarkupPrice()));

            } else {
                Collections.sort(searchResponse.getActivityResult().getActivities().getActivity(), (t1, t2) ->
                        Double.compare(t1.getMarkupPrice(), t2.getMarkupPrice()));
            }
            adapter.setActivitySearchResponse(searchResponse);
        });

    }

    @Override
    public void showFilteredActivity(List<Activity> list) {

        binding.setIsEmpty(false);
        binding.setIsLoading(false);
        binding.setIsFilter(true);
        // Saving the filtered list into displayedResponse makes a later name search look only
        // within the current price range.
        displayedResponse.getActivityResult().getActivities().setActivity(list);
        adapter.setActivityList(list);

    }

    @Override
    public void showFilterMessage(String message) {
        // Unlike showError, this keeps isFilter true and makes bottomBars visible while the empty
        // message is shown.
        binding.setIsEmpty(true);
        binding.setIsLoading(false);
        binding.setIsFilter(true);
        binding.bottomBars.setVisibility(View.VISIBLE);
        binding.emptyMsg.setText(message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // A listener is attached only when the menu item exists and its action view is a
        // SearchView.
        if (item != null) {
            searchView = (SearchView)
                    item.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint("Activity Name");
            // Typing and submitting both run the same name filter, so the list updates on each
            // keystroke.
            queryTextListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    searchActivityByName(newText);
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchActivityByName(query);
                    return true;
                }
            };
            searchView.setOnQueryTextListener(queryTextListener);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                searchView.setOnQueryTextListener(queryTextListener);
                break;
            case R.id.action_modify:
                Navigator.getInstance().navigate(ActivitiesResultScreen.this, ActivityModifySearch.class, null, false, false);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem search = menu.findItem(R.id.action_search);
        // Search and modify appear only after results are fetched. Sort and filter stay hidden in
        // every case.
        search.setVisible(isFatched);

        MenuItem modifyItem = menu.findItem(R.id.action_modify);
        modifyItem.setVisible(isFatched);

        MenuItem sortItem = menu.findItem(R.id.action_sort);
        sortItem.setVisible(false);

        MenuItem filterItem = menu.findItem(R.id.action_filter);
        filterItem.setVisible(false);
        return true;
    }

    public void searchActivityByName(String searchKey) {

        List<Activity> original = displayedResponse
                .getActivityResult()
                .getActivities()
                .getActivity();

        List<Activity> searchList = new ArrayList<>();

        // An empty key, or an empty source list, shows the whole current list. Otherwise matching
        // is a case-insensitive substring test, so the key "safari" keeps "Desert Safari Tour".
        if (original.isEmpty() || TextUtils.isEmpty(searchKey)) {
            searchList.addAll(original);
        } else {
            for (int i = 0; i < original.size(); i++) {
                if (original.get(i).getActivityName().toLowerCase().contains(searchKey.toLowerCase())) {
                    searchList.add(original.get(i));
                }
            }
        }

        adapter.setActivityList(searchList);
    }

    /**
     * Label updates are posted to each TextView's queue rather than applied inside the callback,
     * and they use the currency captured in onFilter.
     */
    RangeBar.OnRangeBarChangeListener rangeChangeListener = (rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue) -> {

        binding.txtLowPrice.post(() -> binding.txtLowPrice.setText(getString(R.string.filter_amount_txt, leftPinValue, currency)));
        binding.txtHighPrice.post(() -> binding.txtHighPrice.setText(getString(R.string.filter_amount_txt, rightPinValue, currency)));
    };
}
