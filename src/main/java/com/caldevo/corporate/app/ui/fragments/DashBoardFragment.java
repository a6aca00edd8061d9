/*
 * Hosts the corporate dashboard screen: a bottom navigation bar swaps one of three child fragments
 * (home, flight, hotel) into R.id.content through the child fragment manager. onCreateView builds
 * those children, sends a logged-out user to LoginActivity, and creates a DashBoardPresenter bound
 * to this view. It then selects the starting tab. The home child asks for data through
 * getDashBoardCall. The first dashboard received is cached in dashBoard and pushed to the home
 * child through showDashBoard, and failures go to it through showError. The selected tab id is
 * kept both in a field and in the saved state bundle so it survives recreation and resume.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.BaseFragment;
import com.caldevo.corporate.app.data.remote.corpdashboard.CorpDashBoard;
import com.caldevo.corporate.app.data.remote.profile.ProfileInfo;
import com.caldevo.corporate.app.presenter.DashBoardPresenter;
import com.caldevo.corporate.app.ui.LoginActivity;
import com.caldevo.corporate.app.ui.view.DashBoardView;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityDashBoardBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

public class DashBoardFragment extends BaseFragment implements DashBoardView
{
    /**
     * Fragment Manager
     **/
     FragmentManager childFragmentManager;
    /**
     *Dash Board Fragment
     */
     FragmentDashBoard homeFragment;
    /**
     * Flight Fragment.
     */
     FragmentFlightCorp flightFragment;
    /**
     * Hotel Fragment.
     */
     FragmentHotelCorp hotelFragment;
    /**
     * Profile Info.
     */
    ProfileInfo profileInfo;
    /**
     * Dash Board Data
     */
    CorpDashBoard dashBoard;
    /**
     * Binding Layout
     */
    private ActivityDashBoardBinding binding;
    /**
     *Dash Board Presenter.
     */
    private DashBoardPresenter presenter;

    //Saving State
    int selectedNavItemId;

    // OnNavigationItemSelectedListener
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener()
    {
        @Override
        public final boolean onNavigationItemSelected(@NonNull MenuItem item)
        {
            // Each known menu id replaces whatever child is in R.id.content with the matching
            // fragment. Returning true tells BottomNavigationView to mark the item as selected.
            switch (item.getItemId())
            {
                case R.id.navigation_home:
                    childFragmentManager.beginTransaction().replace(R.id.content, homeFragment).commit();
                    return true;
                case R.id.navigation_flight:
                    childFragmentManager.beginTransaction().replace(R.id.content, flightFragment).commit();
                    return true;
                case R.id.navigation_hotel:
                    childFragmentManager.beginTransaction().replace(R.id.content, hotelFragment).commit();
                    return true;
            }
            // Any other id returns false, so the navigation bar does not highlight that item.
            return false;
        }
    };

    /**
     * Constructor
     */
    public DashBoardFragment()
    {
        //empty
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_dash_board, container, false);
        // On recreation the saved tab is reapplied. This setSelectedItemId runs before the
        // listener is attached, so it commits no transaction. Children are created only where the
        // fields are still null.
        if (savedInstanceState != null)
        {
            selectedNavItemId = savedInstanceState.getInt("selectedNavItemId");
            binding.navigation.setSelectedItemId(selectedNavItemId);
            if (homeFragment == null)
                homeFragment = new FragmentDashBoard();
            if (flightFragment == null)
                flightFragment = new FragmentFlightCorp();
            if (hotelFragment == null)
                hotelFragment = new FragmentHotelCorp();
        }
        else
        {
            //default page load...
            homeFragment = new FragmentDashBoard();
            flightFragment = new FragmentFlightCorp();
            hotelFragment = new FragmentHotelCorp();
            // A fresh start clears the cached data, so the next getDashBoardCall goes to the
            // presenter instead of reusing old results.
            profileInfo = null;
            dashBoard = null;
        }

        //Check for login
        if (!PreferenceService.getInstance(getContext()).isLoggedIn())
        {
            // The rest of the setup still runs after the navigation to login is started.
            Navigator.getInstance().navigate(getActivity(), LoginActivity.class, null, true, true);
        }

        // Must be assigned before the setSelectedItemId calls below, because those calls now reach
        // the listener, which commits transactions on this manager.
        childFragmentManager = getChildFragmentManager();
        presenter = new DashBoardPresenter();
        presenter.setContext(getContext());
        presenter.setView(this);

        //child fragment handling...
        binding.navigation.setOnNavigationItemSelectedListener(navigationListener);

        //if user clicks on notification...
        if(PreferenceService.getInstance(getContext()).getNotificationFlag())
        {
            // Opened from a notification, the flight tab is shown. FragmentFlightCorp then selects
            // its bookings tab and clears the flag.
            binding.navigation.setSelectedItemId(R.id.navigation_flight);
        }
        else
        {
            binding.navigation.setSelectedItemId(R.id.navigation_home);
        }

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Call Dash board Service
     */
    public void getDashBoardCall()
    {
        // Cached data is replayed straight to the home child. Otherwise the home child shows its
        // loader and the presenter fetches the data, which comes back through the showDashBoard or
        // showError callbacks of DashBoardView.
        if(dashBoard!=null)
            showDashBoard(dashBoard);
        else
        {
            //load loader...
            homeFragment.loadLoader(true);
            presenter.CallDashBoardService();
        }
    }

    @Override
    public void showError(String message)
    {
        try
        {
            // An error that arrives while the home child is detached is dropped.
            if (homeFragment != null && homeFragment.isAdded())
            {
                homeFragment.showDashBoardError(message);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    @Override
    public void showDashBoard(CorpDashBoard dashBoard)
    {
        try
        {
            // If the home child is not added, the incoming data is neither shown nor cached.
            if (homeFragment != null && homeFragment.isAdded())
            {
                // Only the first dashboard is kept. For example, if A arrives and then B, B is
                // ignored and A is sent to the home child again.
                if (this.dashBoard == null)
                    this.dashBoard = dashBoard;
                homeFragment.setDashBoard(this.dashBoard);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        // The field holds its default 0 until onSaveInstanceState or a restore in onCreateView
        // sets it.
        super.onResume();
        //Setting View Back to Normal State
        binding.navigation.setSelectedItemId(selectedNavItemId);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The id is kept in a field and in outState; onResume reads the field and onCreateView
        // restores it from outState.
        selectedNavItemId = binding.navigation.getSelectedItemId();
        // The key must match the one read back in onCreateView.
        outState.putInt("selectedNavItemId", selectedNavItemId);
    }
}
