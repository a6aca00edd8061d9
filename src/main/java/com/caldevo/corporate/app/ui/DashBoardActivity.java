/*
 * Hosts three bottom-navigation tabs, home, flight and hotel, and swaps a held fragment instance
 * into the content container when a tab is selected. It also caches the dashboard data.
 * getDashBoardCall reuses the stored CorpDashBoard or asks DashBoardPresenter to load it.
 * showDashBoard and showError pass the result to the home fragment only while that fragment is
 * attached. The selected tab id is recorded when state is saved and selected again on resume.
 */
package com.caldevo.corporate.app.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.data.remote.corpdashboard.CorpDashBoard;
import com.caldevo.corporate.app.data.remote.profile.ProfileInfo;
import com.caldevo.corporate.app.presenter.DashBoardPresenter;
import com.caldevo.corporate.app.ui.fragments.FragmentDashBoard;
import com.caldevo.corporate.app.ui.fragments.FragmentFlightCorp;
import com.caldevo.corporate.app.ui.fragments.FragmentHotelCorp;
import com.caldevo.corporate.app.ui.view.DashBoardView;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityDashBoardBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

public class DashBoardActivity extends BaseActivity implements DashBoardView {
    FragmentManager fragmentManager;
    FragmentDashBoard dashBoardFragment;
    FragmentFlightCorp flightFragment;
    FragmentHotelCorp hotelFragment;
    DashBoardPresenter presenter;
    /**
     * Tab id recorded in onSaveInstanceState and selected again in onResume.
     */
    int selectedItemId;
    ProfileInfo profileInfo;
    /**
     * The first dashboard received; once set, later loads do not replace it.
     */
    CorpDashBoard corpDashBoard;
    private ActivityDashBoardBinding binding;

    /**
     * Each tab puts the same fragment instance into the container every time. An unknown id
     * returns false, so that item is not shown as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    fragmentManager.beginTransaction().replace(R.id.content, dashBoardFragment).commit();
                    return true;
                case R.id.navigation_flight:
                    fragmentManager.beginTransaction().replace(R.id.content, flightFragment).commit();
                    return true;
                case R.id.navigation_hotel:
                    fragmentManager.beginTransaction().replace(R.id.content, hotelFragment).commit();
                    return true;
            }
            return false;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board);
        // The listener is not attached yet, so this selection changes the highlighted tab without
        // a fragment transaction.
        if (savedInstanceState != null) {
            binding.navigation.setSelectedItemId(selectedItemId);
            dashBoardFragment = new FragmentDashBoard();
            flightFragment = new FragmentFlightCorp();
            hotelFragment = new FragmentHotelCorp();
        }else{
            // Cached data is reset only on a fresh start, not when restoring saved state.
            dashBoardFragment = new FragmentDashBoard();
            flightFragment = new FragmentFlightCorp();
            hotelFragment = new FragmentHotelCorp();
            profileInfo = null;
            corpDashBoard=null;
        }

        if (!PreferenceService.getInstance(this).isLoggedIn()) {
            Navigator.getInstance().navigate(this, LoginActivity.class, null, true, true);
        } else {
            fragmentManager = getSupportFragmentManager();
            presenter = new DashBoardPresenter();
            presenter.setContext(this);
            presenter.setView(this);
            binding.navigation.setOnNavigationItemSelectedListener(navigationListener);
            // This runs after the listener is attached, so the selection also commits the matching
            // fragment. The notification flag opens the flight tab first.
            if (PreferenceService.getInstance(this).getNotificationFlag()) {
                binding.navigation.setSelectedItemId(R.id.navigation_flight);
            } else {
                binding.navigation.setSelectedItemId(R.id.navigation_home);
            }

        }
    }

    /**
     * A cached dashboard is shown without a network call. Otherwise the home fragment shows its
     * loader until showDashBoard or showError answers.
     */
    public void getDashBoardCall(){
        if(corpDashBoard!=null){
            showDashBoard(corpDashBoard);
        }else{
            dashBoardFragment.loadLoader(true);
            presenter.CallDashBoardService();
        }
    }

    @Override
    public void showError(String errorMessage) {
        try {
            // The error is dropped when the home fragment is not attached, for example while
            // another tab is shown.
            if (dashBoardFragment != null && dashBoardFragment.isAdded()) {
                dashBoardFragment.showDashBoardError(errorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDashBoard(CorpDashBoard corpDashBoard) {
        try {
            if (dashBoardFragment != null && dashBoardFragment.isAdded()) {
                // Only the first board is cached, and every later call shows the cached one, so
                // the argument is ignored once a board is set. Nothing is cached while the
                // fragment is not attached.
                if (this.corpDashBoard == null) {
                    this.corpDashBoard = corpDashBoard;
                }
                dashBoardFragment.setDashBoard(this.corpDashBoard);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Selecting the item triggers the listener, so resuming commits that tab's fragment again.
        binding.navigation.setSelectedItemId(selectedItemId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // The id is stored only in the field, after the superclass call.
        selectedItemId = binding.navigation.getSelectedItemId();
    }
}
