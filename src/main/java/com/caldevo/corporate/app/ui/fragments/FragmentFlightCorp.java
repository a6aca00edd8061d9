package com.caldevo.corporate.app.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.databinding.FragmentMyrequestBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import unnamed.FlightRequestPagerAdapter;

/**
 * Flight tab with My Requests, optional My Approvals and My Bookings pages.
 */
public class FragmentFlightCorp extends Fragment
{
    /**
     * Binding Layout
     **/
    FragmentMyrequestBinding binding;
    /**
     * Approvals Fragment
     **/
    FragmentMyApprovals approvalsFragment;
    /**
     * Request and Booking Fragments
     **/
    FragmentRequestView requestView;
    FragmentMyBookings bookingsFragment;

    public FragmentFlightCorp()
    {
        //empty
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myrequest, container, false);

        //if orientation changes - no need to recreate fragment...
        if (!getRetainInstance())
        {
            //Creating Fragment
            requestView = FragmentRequestView.newInstance("flight");

            // The approvals page exists only for users with approval power. getRetainInstance() is
            // false only before setRetainInstance(true) below first runs, so the children are built
            // once and reused after that.
            if (PreferenceService.getInstance(getContext()).getApprovalPower())
                approvalsFragment = FragmentMyApprovals.newInstance("flight");

            bookingsFragment = FragmentMyBookings.newInstance("flight");
        }

        //View Pager with tab layout
        ViewPager viewPager = binding.viewpager;
        FlightRequestPagerAdapter adapter = new FlightRequestPagerAdapter(getChildFragmentManager());

        //Adding Fragments...
        adapter.addFragment(requestView, getString(R.string.lblMyRequests));

        // This check also fixes the tab count: 3 with approvals, 2 without.
        if (PreferenceService.getInstance(getContext()).getApprovalPower())
            adapter.addFragment(approvalsFragment, getString(R.string.lblMyApprovals));

        adapter.addFragment(bookingsFragment, getString(R.string.lblMyBookings));

        viewPager.setAdapter(adapter);
        // A limit of 3 keeps every page alive, so switching tabs does not reload them.
        viewPager.setOffscreenPageLimit(3);

        //TabLayout
        binding.requestTabs.setupWithViewPager(binding.viewpager);

        //If clicked from notification...
        try
        {
            if (PreferenceService.getInstance(getContext()).getNotificationFlag())
            {
                // A notification opens the last tab, bookings: index 2 with three tabs, 1 with
                // two. The flag is then cleared so later views open on the first tab.
                if(binding.requestTabs.getTabCount()==3)
                {
                    binding.requestTabs.getTabAt(2).select();
                }
                else
                {
                    binding.requestTabs.getTabAt(1).select();
                }
                //back to intial state
                PreferenceService.getInstance(getContext()).setNotificationFlag(false);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        setRetainInstance(true);

        return binding.getRoot();

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Both pages are refreshed on resume. Each one decides for itself whether to reload;
        // approvals do so only when their preference flag is set.
        if (approvalsFragment != null && approvalsFragment.isAdded())
        {
            //Refreshing Approvals
            approvalsFragment.onRefreshData();

        }
        if (requestView != null && requestView.isAdded())
        {
            //Refreshing Request
            requestView.onRefreshData();
        }

    }

}
