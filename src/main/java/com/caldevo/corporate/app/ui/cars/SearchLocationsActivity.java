/*
 * Shows a searchable list of airports for picking a car pickup or drop-off place, and returns the
 * choice to the calling activity. onCreate sets up the list and calls CarSearchPresenter's
 * loadAirports; a list passed to loadSearches builds the adapter. The search view opens expanded,
 * and text typed before the adapter exists is held and applied once it is built.
 * onLocationSelection puts the chosen airport's names, code and country, plus the caller's
 * position, into a RESULT_OK Intent and finishes, and collapsing the search view also finishes.
 */
package com.caldevo.corporate.app.ui.cars;

import android.app.Activity;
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
import com.caldevo.corporate.app.common.adapters.SearchLocAdapter;
import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.presenter.cars.CarSearchPresenter;
import com.caldevo.corporate.app.ui.view.SearchLocView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.databinding.ActivityChooseDestinationBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class SearchLocationsActivity extends BaseActivity implements SearchLocView
{
    ActivityChooseDestinationBinding binding;

    SearchLocAdapter adapter;

    /**
     * dataLoaded stays false until loadSearches creates the adapter. Until then the query listener
     * keeps only the latest text in pendingQuery.
     */
    boolean dataLoaded = false;
    boolean pendingFilter = false;
    String pendingQuery;
    /**
     * Echoed back in the result. It is -1 when extras exist without the key and 0 when there are
     * no extras.
     */
    private int destPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_choose_destination);
        setSupportActionBar(binding.toolbar);

        //====== LOCATIONS LIST =====
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvSearchResult.setLayoutManager(mLayoutManager);
        binding.rvSearchResult.setHasFixedSize(true);

        if(getIntent() != null && getIntent().getExtras() != null) {
            destPosition = getIntent().getIntExtra("key_dest_position",-1);
        }

        CarSearchPresenter presenter = new CarSearchPresenter();
        setPresenter(presenter);
        presenter.setContext(this);
        presenter.setView(this);
        presenter.loadAirports();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_search_destination, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // Collapsing the search view closes the whole screen; returning false keeps the view from
        // collapsing as it goes.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; // Return true to expand action view
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                finish();
                return false;
            }
        });
        SearchManager searchManager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        if (searchMenuItem != null) {
            searchView = (SearchView) searchMenuItem.getActionView();
        }
        if (searchView != null) {
            searchView.setQueryHint("Search Location");
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            // Expanded and de-iconified at once, so the search field is already open when the
            // screen appears.
            searchMenuItem.expandActionView();
            searchView.setIconified(false);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // adapter is null until loadSearches runs, so the flag guards every filter
                    // call.
                    if(dataLoaded)
                        adapter.filter(query);
                    else {
                        pendingFilter = true;
                        pendingQuery = query;
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    if(dataLoaded)
                        adapter.filter(s);
                    else {
                        pendingFilter = true;
                        pendingQuery = s;
                    }
                    return true;
                }
            });
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
           finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showProgress()
    {
        binding.setIsLoading(true);
    }

    @Override
    public void hideProgress()
    {
        binding.setIsLoading(false);
    }

    @Override
    public void loadSearches(List<AirportEntity> list)
    {
        // A fresh adapter replaces any earlier one on each call.
        adapter = new SearchLocAdapter(this,list);
        binding.rvSearchResult.setAdapter(adapter);

        dataLoaded = true;
        // Applies the last query typed while the list was loading.
        if(pendingFilter)
            adapter.filter(pendingQuery);
    }

    @Override
    public void onLocationSelection(AirportEntity airportEntity)
    {
        Intent result = new Intent();
        // The short name is the text before the first comma, e.g. "Paris, France" gives "Paris"; a
        // name without a comma is used whole.
        String airportName  = airportEntity.getAirportName().split(",")[0];
        result.putExtra(Constants.EXTRA_AIRPORT_NAME,airportName);
        result.putExtra(Constants.EXTRA_AIRPORT_CODE,airportEntity.getAirportCode());
        result.putExtra(Constants.EXTRA_AIRPORT_NAME_FULL,airportEntity.getAirportName());

        // If reading or uppercasing the country code throws, for example when it is null, the
        // extra is left out and the caller reads null.
        try {
            result.putExtra(Constants.EXTRA_COUNTRY_CODE,airportEntity.getCountryCode().toUpperCase());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Returns the position the caller passed in, unchanged.
        result.putExtra("key_dest_position",destPosition);
        setResult(Activity.RESULT_OK,result);
        finish();
    }
}
