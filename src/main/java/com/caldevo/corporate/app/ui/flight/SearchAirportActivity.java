/*
 * Lets the user search a list of airports and hands the chosen one back to the screen that started
 * this activity. onCreate connects a SearchPresenter to this view and calls loadAirports. The list
 * arrives through showAirports, which builds the adapter and sets dataLoaded. Any query typed
 * before then is kept in query with queryPending set, and showAirports applies it once the adapter
 * exists. onAirportSelect puts the airport's fields and the destPosition received at launch into
 * the result and finishes.
 */
package com.caldevo.corporate.app.ui.flight;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.flight.SearchAirportAdapter;
import com.caldevo.corporate.app.data.local.AirLineEntity;
import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.presenter.flight.SearchPresenter;
import com.caldevo.corporate.app.ui.view.SearchAirportMvpView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.databinding.ActivityChooseDestinationBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class SearchAirportActivity extends BaseActivity implements SearchAirportMvpView {

    /**
     * Is 0 when the launching intent has no extras at all, and -1 when extras exist but lack
     * "key_dest_position"; the value is sent back unchanged in onAirportSelect.
     */
    private int destPosition;

    /**
     * dataLoaded becomes true only in showAirports; until then the search listeners store text
     * instead of filtering, and only the latest text is kept because each call overwrites query.
     */
    boolean dataLoaded = false;
    boolean queryPending = false;
    String query;

    /**
     * Null until showAirports runs, so every use of it is guarded by dataLoaded.
     */
    SearchAirportAdapter adapter;

    ActivityChooseDestinationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_destination);
        setSupportActionBar(binding.toolbar);

        LinearLayoutManager lln = new LinearLayoutManager(this);
        binding.rvSearchResult.setLayoutManager(lln);
        binding.rvSearchResult.setHasFixedSize(true);

        // Position of the destination being edited, returned with the result
        if (getIntent() != null && getIntent().getExtras() != null)
            destPosition = getIntent().getIntExtra("key_dest_position", -1);

        // The context and view are set before loadAirports is called.
        SearchPresenter presenter = new SearchPresenter();
        setPresenter(presenter);
        presenter.setContext(this);
        presenter.setView(this);

        presenter.loadAirports();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_destination, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);

        // Collapsing the search field finishes the activity, so closing the search leaves the
        // screen; the expand callback returns true so the field is allowed to open.
        MenuItemCompat.setOnActionExpandListener(myActionMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                finish();
                return false;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        });


        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (myActionMenuItem != null) searchView = (SearchView) myActionMenuItem.getActionView();
        if (searchView != null) {
            searchView.setQueryHint("Search Airport");
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

            //This method sets the back button to the screen
            myActionMenuItem.expandActionView();
            // Opens the text field right away, so the user can type without tapping the search
            // icon first.
            searchView.setIconified(false);

            SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submit and live typing follow the same rule: filter now if the list is
                    // loaded, otherwise buffer the text for showAirports.
                    if (dataLoaded)
                        adapter.filter(query);
                    else {
                        queryPending = true;
                        SearchAirportActivity.this.query = query;
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (dataLoaded)
                        adapter.filter(newText);
                    else {
                        queryPending = true;
                        SearchAirportActivity.this.query = newText;
                    }
                    return true;
                }
            };

            searchView.setOnQueryTextListener(queryTextListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home button finishes without calling setResult, so the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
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
    public void showAirLines(List<AirLineEntity> airLines) {//No use of it
    }

    @Override
    public void showAirports(List<AirportEntity> airports) {
        // A new adapter replaces any earlier one, and dataLoaded is set only after it is attached,
        // so the listeners never filter a null adapter.
        adapter = new SearchAirportAdapter(this, airports);
        binding.rvSearchResult.setAdapter(adapter);
        dataLoaded = true;
        // Replays the last query typed while loading, so early input is not lost.
        if (queryPending) adapter.filter(query);
    }

    @Override
    public void onAirportSelect(AirportEntity entity) {
        Intent intent = new Intent();
        // The short name is the text before the first comma; for example "Central, Northtown"
        // gives "Central", and a name with no comma is kept whole. The full name is also returned.
        String airportName = entity.getAirportName().split(",")[0];

        intent.putExtra(Constants.EXTRA_AIRPORT_NAME, airportName);
        intent.putExtra(Constants.EXTRA_AIRPORT_CODE, entity.getAirportCode());
        intent.putExtra(Constants.EXTRA_AIRPORT_NAME_FULL, entity.getAirportName());
        intent.putExtra(Constants.EXTRA_COUNTRY_CODE, entity.getCountryCode());
        intent.putExtra("key_dest_position", destPosition);

        setResult(RESULT_OK, intent);
        finish();
    }
}
