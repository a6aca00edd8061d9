/*
 * Loads one hotel approval request by the "request_id" extra through HotelHierarchyPresenter,
 * keeps the result in the shared SelectedHotelApprovalView, and draws the requester header and the
 * list of approval levels. The detail screen reads that same stored request. Tapping the header
 * opens HotelCorporateDetailActivity with order -1, and callApprovalDetailView opens a given
 * level. onResume redraws from the store, so changes made on the detail screen show up on return.
 * The presenter reports loading, errors and retry back through the view methods.
 */
package com.caldevo.corporate.app.ui.hotelcorporate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.ApprovalViewAdapter;
import com.caldevo.corporate.app.data.remote.approvalview.Approvalview;
import com.caldevo.corporate.app.data.remote.approvalview.hotelcorporate.HotelApprovalView;
import com.caldevo.corporate.app.models.SelectedHotelApprovalView;
import com.caldevo.corporate.app.presenter.HotelHierarchyPresenter;
import com.caldevo.corporate.app.ui.LoginActivity;
import com.caldevo.corporate.app.ui.view.HotelHierarchyViews;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Hotel counterpart of ApprovalViewActivity: loads a hotel request (extras "view", "request_id",
 * "product") with its approval levels, keeps it in SelectedHotelApprovalView, and opens
 * HotelCorporateDetailActivity for the requester's part or a level.
 */
public class HotelHierarchyActivity extends BaseActivity implements HotelHierarchyViews {

    private HotelHierarchyPresenter presenter;
    private String requestId;
    private RecyclerView hierarchyList;
    private View progress;
    private TextView txtEmpty;
    private View btnRetry;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_hierarchy);
        hierarchyList = findViewById(R.id.hierarchyList);
        hierarchyList.setLayoutManager(new LinearLayoutManager(this));
        progress = findViewById(R.id.hierarchyProgress);
        txtEmpty = findViewById(R.id.txtHierarchyEmpty);
        btnRetry = findViewById(R.id.btnHierarchyRetry);
        // Retry repeats the same load with the request id taken from the extras.
        btnRetry.setOnClickListener(v -> presenter.getHotelHierarchy(requestId));
        findViewById(R.id.hotelUserHeader).setOnClickListener(v -> {
            // Until a request has been loaded and stored, tapping the header does nothing.
            if (SelectedHotelApprovalView.getInstance().getHotelApprovalView() != null) {
                callApprovalDetailView(-1);
            }
        });

        if (!PreferenceService.getInstance(this).isLoggedIn()) {
            Navigator.getInstance().navigate(this, LoginActivity.class, null, true, true);
            return;
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ((TextView) findViewById(R.id.txtHierarchyTitle)).setText(extras.getString("view"));
            requestId = extras.getString("request_id");
        }
        presenter = new HotelHierarchyPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        // The stored request is cleared before loading. Otherwise onResume, which runs right after
        // onCreate, would draw a previously opened request, and the header tap would open it.
        SelectedHotelApprovalView.getInstance().setHotelApprovalView(null);
        presenter.getHotelHierarchy(requestId);
    }

    /**
     * Redraws what is stored when coming back from the detail screen, where an action may have
     * reloaded it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HotelApprovalView stored = SelectedHotelApprovalView.getInstance().getHotelApprovalView();
        // Nothing is stored yet on the first resume, so the screen waits for showHotelHierarchy.
        if (stored != null) {
            draw(stored);
        }
    }

    /**
     * Opens one level (position) or, with -1, the requester's own part.
     */
    public void callApprovalDetailView(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("source_info", "Approve");
        // The key is spelled "heirarchy_order" to match what HotelCorporateDetailActivity reads.
        // Its value is -1 for the requester or the level's index in the second hierarchy list.
        bundle.putInt("heirarchy_order", position);
        Navigator.getInstance().navigate(this, HotelCorporateDetailActivity.class, bundle, false, false);
    }

    @Override
    public void showHotelHierarchy(HotelApprovalView hotelApprovalView) {
        // The result is stored before drawing, so the detail screen and later resumes see the same
        // object.
        SelectedHotelApprovalView.getInstance().setHotelApprovalView(hotelApprovalView);
        draw(hotelApprovalView);
    }

    private void draw(HotelApprovalView hotelApprovalView) {
        // A response without data or approvalview leaves the screen as it was.
        if (hotelApprovalView.getData() == null || hotelApprovalView.getData().getApprovalview() == null) {
            return;
        }
        Approvalview view = hotelApprovalView.getData().getApprovalview();
        ((TextView) findViewById(R.id.txtRequesterName)).setText(StringUtils.toTitleCase(view.getFirstName()));
        ((TextView) findViewById(R.id.txtRequesterLevel)).setText(StringUtils.toSentenceCase(view.getUserLevel()));
        ((TextView) findViewById(R.id.txtRequestDate)).setText(view.getUserCreateDate());
        if (view.getSecondHierarchy() != null) {
            // Each draw replaces the adapter. When the level list is missing, the previous adapter
            // stays in place.
            hierarchyList.setAdapter(new ApprovalViewAdapter(this, view.getSecondHierarchy(), "hotel"));
        }
    }

    @Override
    public void showLoader() {
        progress.setVisibility(View.VISIBLE);
        // Loading hides any earlier error text, and showError makes it visible again.
        txtEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideLoader() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        txtEmpty.setVisibility(View.VISIBLE);
        txtEmpty.setText(message);
    }

    @Override
    public void showRetry(boolean show) {
        btnRetry.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // presenter is null when onCreate returned early for the login redirect.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
