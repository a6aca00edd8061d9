/*
 * Lets the user search a list of airlines and returns the chosen name and code to the calling
 * activity. onCreate asks a SearchPresenter to load airlines, while the options menu opens an
 * already-expanded SearchView. Text typed before showAirLines arrives is kept in searchQuery, with
 * filterPending set, and applied as soon as the adapter exists. Picking an airline sets RESULT_OK
 * with both extras and closes the screen.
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
import com.caldevo.corporate.app.common.adapters.flight.SearchAirLineAdapter;
import com.caldevo.corporate.app.data.local.AirLineEntity;
import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.presenter.flight.SearchPresenter;
import com.caldevo.corporate.app.ui.view.SearchAirportMvpView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.databinding.ActivityChooseDestinationBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class SearchAirLineActivity extends BaseActivity implements SearchAirportMvpView {

    ActivityChooseDestinationBinding binding;
    SearchAirLineAdapter adapter;
    String searchQuery;
    /**
     * The adapter exists only after showAirLines, so the query listeners check this flag before
     * filtering.
     */
    boolean airLinesLoaded = false;
    /**
     * Set when a query arrives before the airlines are loaded. Only the most recent text is kept
     * in searchQuery.
     */
    boolean filterPending = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_destination);
        setSupportActionBar(binding.toolbar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvSearchResult.setLayoutManager(linearLayoutManager);
        binding.rvSearchResult.setHasFixedSize(true);
        SearchPresenter presenter = new SearchPresenter();
        setPresenter(presenter);
        presenter.setContext(this);
        presenter.setView(this);
        // Airlines load before the menu exists, so the list may arrive before or after the user
        // starts typing.
        presenter.loadAirLines();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_destination, menu);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;

            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search view closes the screen. Returning false tells the menu
                // item not to collapse.
                finish();
                return false;
            }
        });
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setQueryHint("Search Airline");
            // Uses this activity's own searchable configuration from the SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        if (searchView != null) {
            // The search field opens expanded with focus, so the user can type straight away.
            searchItem.expandActionView();
            searchView.setIconified(false);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (airLinesLoaded) {
                        adapter.filter(query);
                    } else {
                        filterPending = true;
                        searchQuery = query;
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each keystroke filters a loaded list immediately and otherwise overwrites
                    // the pending query.
                    if (airLinesLoaded) {
                        adapter.filter(newText);
                    } else {
                        filterPending = true;
                        searchQuery = newText;
                    }
                    return true;
                }

            });
        }
        return super.onCreateOptionsMenu(menu);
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
    public void showProgress() {
        binding.setIsLoading(true);
    }

    @Override
    public void hideProgress() {
        binding.setIsLoading(false);
    }

    @Override
    public void showAirports(List<AirportEntity> results) {

    }

    @Override
    public void showAirLines(List<AirLineEntity> results) {
        // The selection callback puts the entity's getAirportName and getAirportCode values into
        // the result extras. It finishes with RESULT_OK, so the caller reads them in
        // onActivityResult.
        adapter = new SearchAirLineAdapter(this, results, airLineEntity -> {
            Intent intent = new Intent();
            intent.putExtra(Constants.EXTRA_AIRLINE_NAME, airLineEntity.getAirportName());
            intent.putExtra(Constants.EXTRA_AIRLINE_CODE, airLineEntity.getAirportCode());
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.rvSearchResult.setAdapter(adapter);
        airLinesLoaded = true;
        if (filterPending) {
            // Applies text typed during loading. For example, typing "em" before the list arrives
            // filters it to "em" here.
            adapter.filter(searchQuery);//Applying delay filter
        }
    }

    @Override
    public void onAirportSelect(AirportEntity airportEntity) {

    }
}
