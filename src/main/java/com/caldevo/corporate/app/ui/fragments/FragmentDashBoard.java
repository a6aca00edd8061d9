/*
 * The content of the home tab. When its view is created it asks the parent DashBoardFragment for
 * data, and the parent answers through setDashBoard or showDashBoardError. setDashBoard builds a
 * two-page auto-scrolling pager of flight and hotel booking counts, page 0 for flights and page 1
 * for hotels. loadLoader, showDashBoardError and setDashBoard switch the binding flags for the
 * loader, chart, empty state and retry button. retry sends the request back through the parent, so
 * cached data is reused when there is any.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.corpdashboard.CorpDashBoard;
import com.caldevo.corporate.app.ui.view.DashboardFragView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.databinding.FragmentCorporateBoardBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class FragmentDashBoard extends Fragment implements DashboardFragView
{
    /**
     * Dash Board Binding.
     */
     FragmentCorporateBoardBinding binding;
    /**
     * Dash Board Fragment
     */
    private DashBoardFragment parentFragment;

    public FragmentDashBoard()
    {
        //empty
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The binding has to exist before getDashBoardCall runs, because a cached dashboard is
        // pushed back synchronously into setDashBoard, which writes to the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_corporate_board, container, false);
        binding.setHandler(this);
        setRetainInstance(true);
        // The parent is null when this fragment is not nested, and in that case no data is
        // requested.
        parentFragment = (DashBoardFragment) getParentFragment();
        if (parentFragment != null)
        {
            // load loader and hide chart...
            parentFragment.getDashBoardCall();
        }

        return binding.getRoot();
    }

    public void setDashBoard(CorpDashBoard dashBoard)
    {
        // The pager is built only when data and both flight and hotel info are present. Otherwise
        // the views keep their current state.
        if (dashBoard.getData() != null)
        {
            if (dashBoard.getData().getFlightInfo() != null && dashBoard.getData().getHotelInfo() != null)
            {
                //Hide loader
                loadLoader(false);

                //show chart
                binding.setIsEmpty(false);

                //Hotel Details
                int totalHotelBooking = dashBoard.getData().getHotelInfo().getTotal();
                int hotelApproved = dashBoard.getData().getHotelInfo().getApprove();
                int hotelPending = dashBoard.getData().getHotelInfo().getPending();
                int hotelDeclined = dashBoard.getData().getHotelInfo().getDecline();

                //Flight Details
                int totalFlightBooking = dashBoard.getData().getFlightInfo().getTotal();
                int flightApproved = dashBoard.getData().getFlightInfo().getApprove();
                int flightPending = dashBoard.getData().getFlightInfo().getPending();
                int flightDeclined = dashBoard.getData().getFlightInfo().getDecline();

                // Flight counts feed page 0 and hotel counts feed page 1, as routed by
                // MyPagerAdapter.getItem.
                MyPagerAdapter myPageAdapter = new MyPagerAdapter(getChildFragmentManager(), totalFlightBooking, flightApproved, flightPending, flightDeclined, totalHotelBooking, hotelApproved, hotelPending, hotelDeclined);

                binding.statisticPager.startAutoScroll();
                binding.statisticPager.setInterval(5000L);
                binding.statisticPager.setCycle(true);
                binding.statisticPager.setAutoScrollDurationFactor(10.0);
                binding.statisticPager.setStopScrollWhenTouch(true);
                binding.statisticPager.setAdapter(myPageAdapter);

            }
        }
    }

    /**
     * Pager adapter showing the flight and hotel statistics pages.
     */
    public static class MyPagerAdapter extends FragmentStatePagerAdapter
    {
        /**
         * Fixed at 2 to match the two cases in getItem.
         */
        private static int pageCount = 2;
        int flightTotal, flightApprove, flightPending, flightDecline, hotelTotal, hotelApprove, hotelPending, hotelDecline;

        public MyPagerAdapter(FragmentManager fm, int flightTotal, int flightApprove, int flightPending, int flightDecline, int hotelTotal, int hotelApprove, int hotelPending, int hotelDecline)
        {
            super(fm);
            this.flightTotal = flightTotal;
            this.flightApprove = flightApprove;
            this.flightPending = flightPending;
            this.flightDecline = flightDecline;
            this.hotelTotal = hotelTotal;
            this.hotelApprove = hotelApprove;
            this.hotelPending = hotelPending;
            this.hotelDecline = hotelDecline;
        }

        @Override
        public int getCount()
        {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position)
        {
            // Positions outside 0 and 1 return null. getCount keeps the pager from asking for
            // them.
            switch (position)
            {
                case 0:
                    return FragmentStatistics.newInstance(flightTotal, flightApprove, flightPending, flightDecline, Constants.MODULE_FLIGHT);
                case 1:
                    return FragmentStatistics.newInstance(hotelTotal, hotelApprove, hotelPending, hotelDecline, Constants.MODULE_HOTEL);
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // The titles are built from the index, so they read "Page 0" and "Page 1".
            return "Page " + position;
        }
    }

    public void loadLoader(boolean state)
    {
        // true hides the chart and shows the loader. false only hides the loader. Both clear the
        // empty state.
        if (state)
        {
            // hiding chart
            binding.setShowChart(false);

            //show loader
            binding.setIsLoading(true);

            //hide empty
            binding.setIsEmpty(false);

        }
        else
        {
            // hide loader
            binding.setIsLoading(false);

            //hide empty
            binding.setIsEmpty(false);

        }
    }

    /**
     * Shows the empty view with the message and a retry button. The chart flag is left as it is.
     */
    public void showDashBoardError(String message)
    {

        //hide loader
        binding.setIsLoading(false);

        //show empty
        binding.setIsEmpty(true);

        //show error message
        binding.emptyMsg.setText(message);

        //show retry
        binding.setShowretry(true);

    }

    @Override
    public void retry()
    {
        // Goes through the parent so a cached dashboard is shown without another request.
        parentFragment.getDashBoardCall();
    }
}
