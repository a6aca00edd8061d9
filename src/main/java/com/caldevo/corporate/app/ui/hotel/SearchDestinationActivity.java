/*
 * Looks up hotel destinations as the user types. RxSearch turns the search view's text into a
 * stream that is debounced, filtered to three or more characters, and sent to
 * HotelDestinationPresenter on the main thread. The presenter, given this activity as context and
 * view, answers through showDestination, which hands the results to the adapter. Choosing a result
 * through onDestinationSelected returns its label, city id, flag and location with RESULT_OK and
 * closes the activity.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.RxSearch;
import com.caldevo.corporate.app.common.adapters.hotelAdapters.SearchDestinationAdapter;
import com.caldevo.corporate.app.data.remote.response.hotel.destination.Result;
import com.caldevo.corporate.app.presenter.hotel.HotelDestinationPresenter;
import com.caldevo.corporate.app.ui.view.HotelDestinationView;
import com.caldevo.corporate.databinding.ActivitySearchDestinationBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchDestinationActivity extends BaseActivity implements HotelDestinationView  {

    ActivitySearchDestinationBinding binding;
    HotelDestinationPresenter presenter;
    SearchDestinationAdapter adapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search_destination);
        setSupportActionBar(binding.destinationTbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.d_ic_arrow_left);
        }
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.destinationList.setLayoutManager(llm);
        binding.destinationList.setHasFixedSize(true);

        // The presenter gets its context and view before the search stream is subscribed, so no
        // query can reach it unset.
        presenter = new HotelDestinationPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        adapter = new SearchDestinationAdapter( this);
        binding.destinationList.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (binding.destinationSearchview != null) {
            binding.destinationSearchview.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            binding.destinationSearchview.setIconifiedByDefault(false);
        }
        // A query is sent only after 100 ms pass with no new text. Typing "par" then quickly
        // "pari" sends only "pari", and a two-letter query such as "pa" is dropped by the length
        // filter.
        RxSearch.fromSearchView(binding.destinationSearchview)
                .debounce(100, TimeUnit.MILLISECONDS)
                .filter(query -> query != null && query.length() >2 ) // ensuring the input length
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<String>() {
                    @Override public void onNext(@NonNull String query) {
                        presenter.getDestination(query);
                    }

                    // An error ends the stream, and later typing then starts no more searches.
                    @Override public void onError(@NonNull Throwable e) {
                    }

                    @Override public void onComplete() {
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
// Leaving through the home arrow sets no result, so the caller receives no destination.
finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDestination(List<Result> results) {
        adapter.setDestinationList(results);
    }

    @Override
    public void onDestinationSelected(Result result) {

        // Focus leaves the search view before the result is sent and the activity finishes.
        binding.destinationSearchview.clearFocus();
        Intent returnIntent = new Intent();
        // These four keys are the ones the caller reads the chosen destination from.
        returnIntent.putExtra("key_destination_hotel",result.getLabel());
        returnIntent.putExtra("key_city_hotel",result.getCityId());
        returnIntent.putExtra("key_country_hotel",result.getFlag());
        returnIntent.putExtra("key_location_hotel",result.getLocation());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
