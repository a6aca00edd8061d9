/*
 * Shows three tabs in a ViewPager and handles the rules loading for the third tab. A rule row
 * calls getFareRules with its position and leg key. The presenter answers through showFareRules
 * with the same position, and the rules go to the FareRulesFragment that the pager is actually
 * showing.
 */
package com.caldevo.corporate.app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.flight.FareRuleData;
import com.caldevo.corporate.app.presenter.flight.FarePresenter;
import com.caldevo.corporate.app.ui.fragments.faredetails.BaggageFragment;
import com.caldevo.corporate.app.ui.fragments.faredetails.FareRulesFragment;
import com.caldevo.corporate.app.ui.fragments.faredetails.FareSummaryFragment;
import com.caldevo.corporate.app.ui.view.FareInfo;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

/**
 * Fare details of the chosen offer after a re-price: price summary, baggage and fare rules tabs.
 * The first two read the FlightPriceInformation singleton; a rule row asks this screen to load
 * that leg's rules (FarePresenter, Realtime Database farerules node) and gets them back through
 * showFareRules.
 */
public class FareDetailsActivity extends BaseActivity implements FareInfo {

    private FarePresenter presenter;
    private FareRulesFragment rulesFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.fare_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        presenter = new FarePresenter();
        presenter.setView(this);
        presenter.setContext(this);
        // Also registers the presenter with BaseActivity.
        setPresenter(presenter);

        // This instance is only a first value; instantiateItem below may swap in the instance the
        // FragmentManager already holds.
        rulesFragment = new FareRulesFragment();
        final Fragment[] pages = {new FareSummaryFragment(), new BaggageFragment(), rulesFragment};
        final String[] titles = {getString(R.string.fare_summary), getString(R.string.baggage), getString(R.string.fare_rules)};
        ViewPager pager = findViewById(R.id.pager);
        // A limit equal to the page count keeps all three pages attached, so the rules page is
        // still there when a slow answer arrives after the user has moved to another tab.
        pager.setOffscreenPageLimit(pages.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter reuses a fragment that the FragmentManager kept, for
                // example after the activity is recreated, and then getItem is not called. Without
                // this step, rulesFragment would point to a fresh fragment that is never attached,
                // and showFareRules would update nothing that the user can see.
                Object item = super.instantiateItem(container, position);
                if (item instanceof FareRulesFragment) {
                    rulesFragment = (FareRulesFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
    }

    /** Loads the rules of the rule row at position; the row title is the leg key. */
    public void getFareRules(int position, String title) {
        // The position goes to the presenter and comes back unchanged in showFareRules, so the
        // answer fills the row that asked for it.
        presenter.getFareRules(position, title);
    }

    @Override
    public void showFareRules(int position, List<FareRuleData> rules) {
        // Uses the field as instantiateItem last set it.
        rulesFragment.updateFareRules(position, rules);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
