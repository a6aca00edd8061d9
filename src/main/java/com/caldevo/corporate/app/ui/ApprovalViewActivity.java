/*
 * Shows one approval request. onCreate checks the login, reads the title, request id and product
 * from the intent extras, and asks ApprovalPresenter to load the request. The result comes back
 * through showApprovalView, which stores it in the SelectedRequest singleton. It then fills the
 * header from the first flight segment, fills the requester fields and builds a RecyclerView of
 * approval levels. onResume redraws from SelectedRequest, so a request that is already loaded
 * appears again when the screen returns to the foreground. Taps on the user or on a level open
 * DetailedInfoActivity with an order index, which is -1 for the user.
 */
package com.caldevo.corporate.app.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.ApprovalViewAdapter;
import com.caldevo.corporate.app.data.remote.approvalview.Flightinfo;
import com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView;
import com.caldevo.corporate.app.data.remote.approvalview.Reqproduct;
import com.caldevo.corporate.app.data.remote.approvalview.SecondHierarchy;
import com.caldevo.corporate.app.data.remote.approvalview.Segment;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.SelectedRequest;
import com.caldevo.corporate.app.presenter.ApprovalPresenter;
import com.caldevo.corporate.app.ui.view.ApprovalView;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.ActivityApprovalDetailBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class ApprovalViewActivity extends BaseActivity implements ApprovalView {
    LinearLayoutManager layoutManager;
    /**
     * Approval levels of the loaded request, handed to the adapter that draws them.
     */
    List<SecondHierarchy> hierarchies;
    ApprovalViewAdapter adapter;
    ApprovalPresenter presenter;
    /**
     * Last request received; showUserDetails navigates only once this is set.
     */
    MyApprovalView approvalView;
    private ActivityApprovalDetailBinding binding;
    /**
     * Kept from the intent extras so that doRetry can repeat the same request.
     */
    private String requestId,product;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approval_detail);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // A logged-out user is sent to LoginActivity and none of the setup below runs.
        if (!PreferenceService.getInstance(this).isLoggedIn()) {
            Navigator.getInstance().navigate(this, LoginActivity.class, null, true, true);
        } else {
            binding.setHandler(this);
            // getExtras() is expected to be non-null here; the view extra becomes the toolbar
            // title.
            String view = getIntent().getExtras().getString("view");
            getSupportActionBar().setTitle(view);
            requestId = getIntent().getExtras().getString("request_id");
            product = getIntent().getExtras().getString("product");
            layoutManager = new LinearLayoutManager(ApprovalViewActivity.this);
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_fall_down);
            binding.statusRecyclerView.setLayoutAnimation(controller);
            binding.statusRecyclerView.setLayoutManager(layoutManager);
            presenter = new ApprovalPresenter();
            presenter.setView(this);
            presenter.setContext(this);
            // Clears any request left in the singleton by an earlier screen before loading. This
            // way onResume only redraws what this screen's own load stored.
            SelectedRequest.getInstance().setMyApprovalView(null);
            presenter.getApprovalView(requestId,product);

        }
    }

    @Override
    public void showApprovalView(MyApprovalView myApprovalView) {
        approvalView = myApprovalView;
        // Stored in the singleton as well as the field so that onResume can restore it.
        SelectedRequest.getInstance().setMyApprovalView(approvalView);
        // Any exception while filling the views is caught and printed, and the views already set
        // stay as they are.
        try{
            if (myApprovalView!=null) {
                if (myApprovalView.getData() != null && myApprovalView.getData().getReqproduct() != null && !myApprovalView.getData().getReqproduct().isEmpty()) {
                        // Header fields come only from the first segment of the first flight info
                        // of the first requested product. Each of those lists must be non-null and
                        // non-empty.
                        if (myApprovalView.getData().getReqproduct().get(0).getFlightinfo()!=null && !myApprovalView.getData().getReqproduct().get(0).getFlightinfo().isEmpty() && myApprovalView.getData().getReqproduct().get(0).getFlightinfo().get(0).getSegments()!=null && !myApprovalView.getData().getReqproduct().get(0).getFlightinfo().get(0).getSegments().isEmpty()) {
                            List<Segment> segments = myApprovalView.getData().getReqproduct().get(0).getFlightinfo().get(0).getSegments();
                            // The cabin label is hidden rather than left blank when the segment
                            // has no cabin designator.
                            if(segments.get(0).getCabinDesignator()!=null){
                                binding.txtClass.setText(segments.get(0).getCabinDesignator().getValue());
                                binding.txtClass.setVisibility(View.VISIBLE);
                            }else{
                                binding.txtClass.setVisibility(View.GONE);
                            }
                            binding.lblFrom.setText(segments.get(0).getRefsegment().getDeparture().getAirportCode());
                            binding.timeDeparture.setText(segments.get(0).getRefsegment().getDeparture().getTime());
                            binding.lblTo.setText(segments.get(0).getRefsegment().getArrival().getAirportCode());
                            binding.timeArraival.setText(segments.get(0).getRefsegment().getArrival().getTime());
                            binding.flightName.setText(segments.get(0).getRefsegment().getMarketingCarrier().getName());
                            String imageUrl = DynData.getInstance().getFlightImageUrl() + segments.get(0).getRefsegment().getOperatingCarrier().getAirlineID() + ".png";

                            // The same airport icon is used while loading and when the image
                            // fails. centerInside scales the logo to fit without cropping it.
                            RequestOptions options = new RequestOptions();
                            options.placeholder(R.drawable.ic_airport_24dp);
                            options.error(R.drawable.ic_airport_24dp);
                            options.centerInside();
                            Glide.with(this).setDefaultRequestOptions(options)
                                    .load(imageUrl) // image url
                                    .into(binding.flightImage);
                        }

                        if (myApprovalView.getData().getApprovalview() != null) {
                            binding.nameTxt.setText(StringUtils.toTitleCase(myApprovalView.getData().getApprovalview().getFirstName()));
                            binding.departmentTxt.setText(StringUtils.toSentenceCase(myApprovalView.getData().getApprovalview().getUserLevel()));
                            binding.bookingdateTxt.setText(myApprovalView.getData().getApprovalview().getUserCreateDate());
                            // The adapter is replaced only when there is at least one level. An
                            // empty or missing list leaves any earlier adapter in place.
                            if (myApprovalView.getData().getApprovalview().getSecondHierarchy() != null && !myApprovalView.getData().getApprovalview().getSecondHierarchy().isEmpty()) {
                                hierarchies = myApprovalView.getData().getApprovalview().getSecondHierarchy();
                                adapter = new ApprovalViewAdapter(this, hierarchies, "flight");
                                binding.statusRecyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }

                        }
                }
            }}catch (Exception e){e.printStackTrace();}
    }

    /**
     * Opens the detail screen for the approval level at the given position, passed as
     * heirarchy_order with source Approve.
     */
    public void callApprovalDetailView(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("source_info", "Approve");
        bundle.putInt("heirarchy_order", position);
        Navigator.getInstance().navigate(this, DetailedInfoActivity.class, bundle, false, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens the same detail screen with order -1, which sets the requester's own details apart
     * from a level index. Nothing happens until a request is loaded.
     */
    @Override
    public void showUserDetails() {
        if (approvalView != null) {
            Bundle bundle = new Bundle();
            bundle.putString("source_info", "Approve");
            bundle.putInt("heirarchy_order", -1);
            Navigator.getInstance().navigate(this, DetailedInfoActivity.class, bundle, false, false);
        }

    }

    /**
     * Loading and empty states are data-binding variables; starting a load hides any earlier error
     * state.
     */
    @Override
    public void showLoader() {
        binding.setIsLoading(true);
        binding.setIsEmpty(false);
    }

    @Override
    public void hideLoader() {
        binding.setIsLoading(false);
    }

    /**
     * Ends loading and switches the layout to its empty state, which shows the message.
     */
    @Override
    public void showError(String errorMessage) {
        binding.setIsLoading(false);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(errorMessage);
    }

    /**
     * Repeats the load with the ids kept from the intent extras.
     */
    @Override
    public void doRetry() {
        presenter.getApprovalView(requestId,product);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the singleton again so that a stored request is redrawn. On the first resume after
        // onCreate it is null unless the load has already finished.
        approvalView = SelectedRequest.getInstance().getMyApprovalView();
        if(approvalView!=null){
            showApprovalView(approvalView);
        }
    }

    @Override
    public void showRetry(boolean show) {
        binding.setShowretry(show);
    }
}
