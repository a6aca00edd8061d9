/*
 * Lists the approval requests for a type, "flight" or "hotel", taken from the fragment arguments.
 * On the first view creation a RequestPresenter is bound to this fragment and asked for the
 * approvals. Results come back through the RequestView callbacks, mainly showMyApprovals,
 * showError, showLoader and hideLoader. Later view creations of the retained instance redisplay
 * the cached approvals. A row tap reaches showApprovalView, which opens the approval screen for
 * flights or the hierarchy screen for hotels, passing the request id. onRefreshData reloads the
 * list when a stored update flag is set and then clears the flag.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.adapters.MyApprovalAdapter;
import com.caldevo.corporate.app.data.remote.myapprovals.MyApprovals;
import com.caldevo.corporate.app.data.remote.mybookings.MyBookings;
import com.caldevo.corporate.app.data.remote.myrequests.MyRequests;
import com.caldevo.corporate.app.presenter.RequestPresenter;
import com.caldevo.corporate.app.ui.ApprovalViewActivity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.hotelcorporate.HotelHierarchyActivity;
import com.caldevo.corporate.app.ui.view.RequestView;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.FragmentMyApprovalBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

public class FragmentMyApprovals extends Fragment implements RequestView
{
    /**
     * Binding Layout
     **/
    private FragmentMyApprovalBinding binding;
    /**
     * Layout Manager
     **/
    LinearLayoutManager layoutManager;
    /**
     * Adapter
     **/
    MyApprovalAdapter adapter;
    /**
     * Presenter
     **/
    RequestPresenter presenter;
    /**
     * My Approvals
     **/
    MyApprovals approvals;
    /**
     * Type - Hotel or Flight
     **/
    String type;

    public FragmentMyApprovals()
    {
        //empty
    }

    /**
     * The type is stored in the arguments and read under the same "type" key in onCreateView.
     */
    public static FragmentMyApprovals newInstance(String type)
    {
        FragmentMyApprovals fragment = new FragmentMyApprovals();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_approval, container, false);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.setIsEmpty(false);

        // False only before setRetainInstance(true) runs below, so the presenter is created and
        // the request sent once per instance.
        if (!getRetainInstance())
        {
            //Argument to fetch data..
            if (getArguments() != null)
                type = getArguments().getString("type", "");

            //Fetching approvals from the service
            presenter = new RequestPresenter();
            presenter.setView(this);
            presenter.setContext(getActivity());
            presenter.getMyApprovalService(type);
        }
        else
        {
            //load data...
            showMyApprovals(approvals);
        }

        // Set after the branch above, so later view creations take the cached path.
        setRetainInstance(true);
        binding.setHandler(this);

        return binding.getRoot();
    }

    @Override
    public void showError(String err)
    {
        ////Setting Empty View
        binding.setIsLoading(false);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(err);
    }

    @Override
    public void showMyApprovals(MyApprovals approvals)
    {
        this.approvals = approvals;

        // A list is shown only when the approvals, their data and the list are non-null and the
        // list is non-empty. Otherwise the user sees "No Data Found" with a retry button.
        if (this.approvals != null && this.approvals.getData() != null && this.approvals.getData().getMyApprovals() != null && !this.approvals.getData().getMyApprovals().isEmpty())
        {
            //Setting Recycler View and Adapter
            adapter = new MyApprovalAdapter(getContext(), this.approvals, this, type);
            binding.myapprovalRecycler.setLayoutManager(layoutManager);
            binding.myapprovalRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else
        {
            showError("No Data Found");
            showRetry(true);
        }
    }

    @Override
    public void showLoader()
    {
        // Showing the loader hides the empty view. hideLoader does not bring it back.
        binding.setIsEmpty(false);
        binding.setIsLoading(true);

    }

    @Override
    public void hideLoader()
    {
        binding.setIsLoading(false);
    }

    @Override
    public void showMyBookings(MyBookings bookings)
    {
        //Not Required
    }

    @Override
    public void showRequestView(MyRequests orderItems)
    {
        //Not Required,Only for FragmentRequestView
    }


    @Override
    public void updateAfterDeletion()
    {
        //Not Required
    }


    @Override
    public void showErrorMessage(String message)
    {
        //Not Required for this screen
    }


    @Override
    public void doRetry()
    {
        // Reuses the presenter created on the first view creation.
        presenter.getMyApprovalService(type);
    }

    @Override
    public void showRetry(boolean req)
    {
        binding.setShowretry(req);
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }


    @Override
    public void onRefreshData()
    {
        // The flag is cleared once it has been read, whether or not a presenter existed to reload
        // the list.
        if (PreferenceService.getInstance(getContext()).getmyApprovalUpdationFlag())
        {
            if(presenter!=null)
                presenter.getMyApprovalService(type);
            //resetting data
            PreferenceService.getInstance(getContext()).savemyApprovalUpdationFlag(false);
        }
    }

    @Override
    public void showApprovalView(int position)
    {
        try
        {
            // Both branches send the same keys and differ only in the product value and the target
            // activity.
            if ("flight".equals(type))
            {
                if (approvals != null)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("view", "Approval View");
                    bundle.putString("request_id", approvals.getData().getMyApprovals().get(position).getRequestId());
                    bundle.putString("product", "flight");
                    // Any exception here, such as a position outside the list or a host that is
                    // not HomeActivity, is printed and no screen opens.
                    Navigator.getInstance().navigate((HomeActivity) getContext(), ApprovalViewActivity.class, bundle, false, false);

                }
            }
            else if ("hotel".equals(type))
            {
                if (approvals != null)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("view", "Approval View");
                    bundle.putString("request_id", approvals.getData().getMyApprovals().get(position).getRequestId());
                    bundle.putString("product", "hotel");
                    Navigator.getInstance().navigate((HomeActivity) getContext(), HotelHierarchyActivity.class, bundle, false, false);
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
