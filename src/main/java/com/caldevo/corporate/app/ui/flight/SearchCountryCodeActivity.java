/*
 * Lets the user search a country list loaded by a CountryPresenter and returns the chosen
 * country's name, dial code and ISO2 code. onCreate reads the isFromSource flag, connects the
 * presenter to this view and calls loadCountryList. showCountry builds the adapter and applies any
 * query typed while loading, which was buffered in query with queryPending set. onClickItem builds
 * the result from the picked entity and finishes.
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
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.flight.SearchCountryAdapter;
import com.caldevo.corporate.app.data.local.CountryEntity;
import com.caldevo.corporate.app.presenter.flight.CountryPresenter;
import com.caldevo.corporate.app.ui.view.SearchCountryMvpView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.databinding.ActivityChooseDestinationBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class SearchCountryCodeActivity extends BaseActivity implements SearchCountryMvpView {

    /**
     * dataLoaded flips to true only in showCountry; until then the search listeners store the
     * latest text in query instead of filtering.
     */
    boolean dataLoaded = false;
    boolean queryPending = false;
    String query;

    /**
     * Read from a boolean extra stored under Constants.EXTRA_COUNTRY_CODE, the same key this
     * activity later uses for the ISO2 string in its result; it is false when the extra is absent,
     * and its only use here is being passed to the adapter.
     */
    private boolean isFromSource;

    /**
     * Null until showCountry runs; every access is guarded by dataLoaded.
     */
    SearchCountryAdapter adapter;
    ActivityChooseDestinationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_destination);
        setSupportActionBar(binding.toolbar);

        if(getIntent()!=null && getIntent().getExtras()!=null)
            isFromSource = getIntent().getBooleanExtra(Constants.EXTRA_COUNTRY_CODE, false);

        LinearLayoutManager lln = new LinearLayoutManager(this);
        binding.rvSearchResult.setLayoutManager(lln);
        binding.rvSearchResult.setHasFixedSize(true);

        // The context and view are set before loadCountryList is called.
        CountryPresenter presenter = new CountryPresenter();
        setPresenter(presenter);
        presenter.setContext(this);
        presenter.setView(this);

        presenter.loadCountryList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_destination, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);

        // Collapsing the search field finishes the screen; expanding is allowed by returning true.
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
            searchView.setQueryHint("Search Country");
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

            //This method sets the back button to the screen
            myActionMenuItem.expandActionView();
            // Opens the text field immediately so typing can start without tapping the icon.
            searchView.setIconified(false);

            SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Filters at once when the list is loaded; otherwise keeps the text so
                    // showCountry can apply it later.
                    if (dataLoaded)
                        adapter.filter(query);
                    else {
                        queryPending = true;
                        SearchCountryCodeActivity.this.query = query;
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (dataLoaded)
                        adapter.filter(newText);
                    else {
                        queryPending = true;
                        SearchCountryCodeActivity.this.query = newText;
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

        // The home button finishes without setting a result, so the caller gets RESULT_CANCELED.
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
    public void showCountry(List<CountryEntity> countries) {
        // A new adapter replaces any earlier one; isFromSource and this activity are handed to it
        // along with the list.
        adapter = new SearchCountryAdapter(this, countries, isFromSource, this);
        binding.rvSearchResult.setAdapter(adapter);
        dataLoaded = true;
        // Applies the text typed before the list arrived.
        if (queryPending) adapter.filter(query);
    }

    @Override
    public void onClickItem(CountryEntity countryEntity) {
        Intent intent = new Intent();

        // When the name contains "(", the part from one character before the bracket onward is
        // dropped, which removes the space and the bracketed suffix: "Northland (NL)" becomes
        // "Northland". Names without a bracket are returned unchanged.
        if(!TextUtils.isEmpty(countryEntity.getName()) && countryEntity.getName().contains("("))
            intent.putExtra(Constants.EXTRA_COUNTRY_NAME,
                countryEntity.getName().substring(0, countryEntity.getName().indexOf("(")-1));
        else
            intent.putExtra(Constants.EXTRA_COUNTRY_NAME,  countryEntity.getName());
        intent.putExtra(Constants.EXTRA_DIAL_CODE,  countryEntity.getDialCode());
        intent.putExtra(Constants.EXTRA_COUNTRY_CODE,  countryEntity.getIso2());
        setResult(RESULT_OK, intent);
        finish();
    }
}
