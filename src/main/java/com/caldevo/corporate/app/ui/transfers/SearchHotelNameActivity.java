/*
 * Lets the user search for a hotel by name within a city and returns the chosen hotel to the
 * calling activity. Text typed into the SearchView is debounced and filtered, then passed with the
 * city id from the intent to HotelNamePresenter. The hotels handed back through showHotels fill
 * the list adapter. onDestinationSelected sends the picked hotel back as the activity result and
 * closes the screen. onDestroy releases the search manager, the presenter and the text
 * subscription.
 */
package com.caldevo.corporate.app.ui.transfers;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.RxSearch;
import com.caldevo.corporate.app.common.adapters.hotelAdapters.SearchHotelNameAdapter;
import com.caldevo.corporate.app.data.remote.response.transfer.HotelInfo;
import com.caldevo.corporate.app.presenter.transfer.HotelNamePresenter;
import com.caldevo.corporate.app.ui.view.HotelNameSearchView;
import com.caldevo.corporate.databinding.ActivitySearchDestinationBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchHotelNameActivity extends BaseActivity implements HotelNameSearchView {
    ActivitySearchDestinationBinding binding;
    SearchHotelNameAdapter hotelAdapter;
    SearchManager searchManager;
    HotelNamePresenter presenter;
    private Disposable subscription;
    /**
     * This comes from the "city_id" extra and is passed unchanged with every query. It stays null
     * if the extra is absent.
     */
    String cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_destination);

        setSupportActionBar(binding.destinationTbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getIntent() != null) {
            cityId = getIntent().getStringExtra("city_id");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.destinationList.setLayoutManager(layoutManager);
        // setHasFixedSize only tells the RecyclerView that content changes do not resize it, which
        // lets it skip a layout pass when the list is replaced.
        binding.destinationList.setHasFixedSize(true);
        // The presenter gets this activity as both its context and its view before any query can
        // reach it.
        presenter = new HotelNamePresenter();
        presenter.setContext(this);
        presenter.setView(this);
        hotelAdapter = new SearchHotelNameAdapter(this);
        binding.destinationList.setAdapter(hotelAdapter);

        searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (null != binding.destinationSearchview) {
            binding.destinationSearchview.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            binding.destinationSearchview.setIconifiedByDefault(false);
        }

        // Only text left unchanged for 100 ms is emitted, so fast typing sends one query for the
        // final text rather than one for each keystroke.
        subscription = RxSearch.fromSearchView(binding.destinationSearchview)
                .debounce(100, TimeUnit.MILLISECONDS).filter(new Predicate<String>() {
                    @Override
                    public boolean test(@NonNull String text) throws Exception {
                        // Queries of three or more characters pass the filter. For example, "ab"
                        // is dropped and "abc" goes to the presenter.
                        return text != null && text.length() > 2;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(@NonNull String query) {
                        presenter.getHotelName(query, cityId);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (searchManager != null)
                            searchManager.stopSearch();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showHotels(List<HotelInfo> hotels) {
        // Each call replaces the whole list shown by the adapter with the hotels given.
        hotelAdapter.setDestinationList(hotels);
    }

    @Override
    public void onDestinationSelected(HotelInfo hotelInfo) {
        // Focus is cleared before the result is set and the activity finishes.
        binding.destinationSearchview.clearFocus();
        Intent intent = new Intent();
        // The caller receives the hotel's label, city code and hotel code under these three keys,
        // along with RESULT_OK.
        intent.putExtra("key_destination_hotel",hotelInfo.getLabel());
        intent.putExtra("key_city_hotel",hotelInfo.getCityCode());
        intent.putExtra("key_hotel_code",hotelInfo.getHotelCode());
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        if (null != searchManager)
            searchManager.stopSearch();
        if (null != presenter)
            presenter.onDestroy();
        // The subscription is disposed before super.onDestroy, so debounced queries stop reaching
        // the presenter once the activity is torn down.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroy();
    }
}
