/*
 * Holds the hotel section as a tabbed ViewPager with My Requests, My Approvals (only for users
 * with approval power) and My Bookings, in that order. The child fragments are built on the first
 * view creation only. After that, setRetainInstance(true) makes later view creations reuse them
 * with a new adapter. When the notification flag is set, the My Bookings tab is selected and the
 * flag is cleared. On resume, the approvals child is asked to refresh.
 */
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

import unnamed.HotelRequestPagerAdapter;

public class FragmentHotelCorp extends Fragment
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

    public FragmentHotelCorp()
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
            requestView = FragmentRequestView.newInstance("hotel");

            // The approvals child exists only for users with approval power.
            if (PreferenceService.getInstance(getContext()).getApprovalPower())
                approvalsFragment = FragmentMyApprovals.newInstance("hotel");

            bookingsFragment = FragmentMyBookings.newInstance("hotel");
        }

        //View Pager with tab layout
        ViewPager viewPager = binding.viewpager;
        HotelRequestPagerAdapter adapter = new HotelRequestPagerAdapter(getChildFragmentManager());

        //Adding Fragments...
        adapter.addFragment(requestView, getString(R.string.lblMyRequests));

        // The same preference decides whether the approvals tab is added, so there are either two
        // or three tabs.
        if (PreferenceService.getInstance(getContext()).getApprovalPower())
            adapter.addFragment(approvalsFragment, getString(R.string.lblMyApprovals));

        adapter.addFragment(bookingsFragment, getString(R.string.lblMyBookings));

        viewPager.setAdapter(adapter);
        // A limit of 3 keeps every tab's fragment alive once it has been created, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);

        //TabLayout
        binding.requestTabs.setupWithViewPager(binding.viewpager);

        //If clicked from notification...
        try
        {
            if (PreferenceService.getInstance(getContext()).getNotificationFlag())
            {
                // My Bookings is always the last tab. With three tabs it is at index 2, and
                // without approvals it is at index 1.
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

        // Set after the check above, so the children are created only on the first view creation.
        setRetainInstance(true);

        return binding.getRoot();

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Only approvals are refreshed here. onRefreshData itself requests data only when its
        // stored update flag is set.
        if (approvalsFragment != null && approvalsFragment.isAdded())
        {

            approvalsFragment.onRefreshData();

        }

    }

}
