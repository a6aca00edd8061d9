/*
 * Lists requests of the type passed to newInstance and lets the user cancel a request or open its
 * details. The first onCreateView creates a RequestPresenter bound to this view and requests the
 * list; later view creations on the retained instance reuse the presenter, type and last list.
 * Cancelling takes two steps: deleteRequest records the row index and asks the presenter to
 * cancel, and updateAfterDeletion later removes that index from the kept list. showApprovalView
 * reads request ids from the same list and opens a flight or hotel detail activity.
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

import com.caldevo.corporate.app.common.adapters.MyRequestAdapter;
import com.caldevo.corporate.app.data.remote.myapprovals.MyApprovals;
import com.caldevo.corporate.app.data.remote.mybookings.MyBookings;
import com.caldevo.corporate.app.data.remote.myrequests.MyRequest;
import com.caldevo.corporate.app.data.remote.myrequests.MyRequests;
import com.caldevo.corporate.app.models.SelectedHotelApprovalView;
import com.caldevo.corporate.app.models.SelectedRequest;
import com.caldevo.corporate.app.presenter.RequestPresenter;
import com.caldevo.corporate.app.ui.ApprovalViewActivity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.hotelcorporate.HotelHierarchyActivity;
import com.caldevo.corporate.app.ui.view.RequestView;
import com.caldevo.corporate.common.Callback;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.FragmentRequestViewBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

public class FragmentRequestView extends Fragment implements RequestView {

    FragmentRequestViewBinding binding;
    LinearLayoutManager layoutManager;
    MyRequestAdapter adapter;

    RequestPresenter presenter;


    /**
     * Last value passed to showRequestView, null included; showApprovalView and
     * updateAfterDeletion index into it, and a retained instance redraws it after rotation.
     */
    MyRequests requests;
    /*
    used for storing information at deletion.
     */
    int position;

    /*
    type = flight/hotel etc.
     */
    String type;
    public FragmentRequestView() {
        // Required empty public constructor
    }
    /**
     * Stores the type under "type"; onCreateView reads it with an empty-string default when
     * arguments are missing.
     */
    public static FragmentRequestView newInstance(String type)
    {
        FragmentRequestView fragment=new FragmentRequestView();
        Bundle args=new Bundle();
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_request_view, container, false);

        layoutManager=new LinearLayoutManager(getActivity());
        binding.setIsEmpty(false);

        // False only on the first view creation of this instance, since setRetainInstance(true)
        // follows; the first pass fetches, later passes redraw.
        if(!getRetainInstance()) {
            if (getArguments() != null) {
                type = getArguments().getString("type", "");
            }

            presenter=new RequestPresenter();
            presenter.setView(this);
            presenter.setContext(getActivity());

            presenter.getMyRequestService(type);
        }
        else
        {
            if (presenter != null) {
                presenter.setContext(getActivity());
            }
            // A null list here, because no response has arrived yet, leads to the empty state with
            // retry.
            showRequestView(requests);
        }

        setRetainInstance(true);

        binding.setHandler(this);



        return binding.getRoot();
    }

    @Override
    public void showError(String msg) {
        binding.setIsLoading(false);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(msg);
    }

    @Override
    public void showRequestView(MyRequests myRequests) {

        // The list shown is the one kept, so a delete after a reload removes the row on screen.
        this.requests=myRequests;

        if(this.requests!=null) {
            if((this.requests.getData() != null)
                    && (this.requests.getData().getMyRequest() != null)
                    && (!this.requests.getData().getMyRequest().isEmpty())) {

                // The adapter gets the same list object that is stored, and this fragment as its
                // handler.
                adapter = new MyRequestAdapter(getContext(), myRequests, this,type);
                binding.requestRecycler.setLayoutManager(layoutManager);
                binding.requestRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
        }

        // Null data, a null list or an empty list all end here: loading stops, the message shows
        // and retry is enabled.
        showError("No Data Found");
        showRetry(true);

    }

    @Override
    public void showMyApprovals(MyApprovals myApprovals) {

    }

    @Override
    public void showMyBookings(MyBookings myBookings) {

    }

    @Override
    public void updateAfterDeletion() {

        // Uses the index stored by deleteRequest: confirming the cancel on row 2 sets position to
        // 2, so this call removes the third item from the kept list and the adapter animates that
        // single removal. Only the latest confirmed index is kept, so two cancels pending at once
        // both use the second index.
        binding.setIsLoading(false);
        if(adapter!=null&&requests!=null)
        {
            requests.getData().getMyRequest().remove(position);
            adapter.notifyItemRemoved(position);
        }

    }

    @Override
    public void showErrorMessage(String message) {
        // Ends the loading state started by deleteRequest and shows the message in a dialog.
        binding.setIsLoading(false);
        DialogUtil.showMessage(getActivity(),message);
    }

    @Override
    public void showLoader() {
        binding.setIsEmpty(false);
        binding.setIsLoading(true);
    }

    @Override
    public void hideLoader() {
        binding.setIsLoading(false);
    }

    /**
     * Asks for confirmation first; the callback item is cast to boolean, and only a yes stores
     * index in position, sends the cancel for requestId and turns loading on. A no does nothing.
     */
    public void deleteRequest(final String requestId, final int index)
    {
        String message="Do you want to Cancel the Request " + requestId + "?";
        DialogUtil.showConfirm(getActivity(),message, new Callback() {
            @Override
            public void execute(Object item) {
                boolean yes=(boolean)item;
                if(yes) {
                    position=index;
                    presenter.deleteMyRequestService(requestId);
                    binding.setIsLoading(true);
                }
            }
        });

    }

    @Override
    public void doRetry() {
        presenter.getMyRequestService(type);
    }

    @Override
    public void showRetry(boolean show) {
        binding.setShowretry(show);
    }

    @Override
    public void onRefreshData() {

        // The stored refresh flag works as a one-shot trigger: when set, the list is reloaded and
        // the flag reset to false, even when no presenter exists yet.
        if(PreferenceService.getInstance(getContext()).getRequestRefresh()) {
            if(presenter !=null) {
                presenter.getMyRequestService(type);
            }
            PreferenceService.getInstance(getContext()).saveRequestRefresh(false);
        }

    }

    @Override
    public void showApprovalView(int position) {
        try {
            // Only the "flight" and "hotel" types open a detail screen; other types do nothing.
            // Each branch first sets the matching cached selection to null, then passes the
            // request id at position with a fixed view label and product.
            if ("flight".equals(type)) {
                if (requests != null) {

                    SelectedRequest.getInstance().setMyApprovalView(null);

                    Bundle bundle = new Bundle();
                    bundle.putString("view", "Request View");
                    bundle.putString("request_id", ((MyRequest) requests.getData().getMyRequest().get(position)).getRequestId());
                    bundle.putString("product","flight");
                    Navigator.getInstance().navigate((HomeActivity) getContext(), ApprovalViewActivity.class, bundle, false, false);
                }
            }
            else if ("hotel".equals(type)) {
                if (requests != null) {

                    SelectedHotelApprovalView.getInstance().setHotelApprovalView(null);

                    Bundle bundle = new Bundle();
                    bundle.putString("view", "Request View");
                    bundle.putString("request_id", ((MyRequest) requests.getData().getMyRequest().get(position)).getRequestId());
                    bundle.putString("product","hotel");
                    Navigator.getInstance().navigate((HomeActivity) getContext(), HotelHierarchyActivity.class, bundle, false, false);
                }
            }
        }
        catch (Exception e){
            // Failures such as a position outside the list or a host that is not a HomeActivity
            // are only printed, and the user stays on this screen.
            e.printStackTrace();
        }
    }
}
